/*
 * Connects the single_item_guru layout to typed fields: a LinearLayout root and two required
 * TextViews. The inflate overloads inflate the layout and hand its root to bind, and bind can also
 * be called on a root that is already inflated. bind is the only caller of the private constructor
 * and checks each child first, so a returned binding never holds a null view.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemGuruBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuruInfo;

  @NonNull
  public final TextView tvGuruName;

  /**
   * Private, so every instance passes through bind after all of its lookups have succeeded.
   */
  private SingleItemGuruBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuruInfo,
      @NonNull TextView tvGuruName) {
    this.rootView = rootView;
    this.tvGuruInfo = tvGuruInfo;
    this.tvGuruName = tvGuruName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemGuruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemGuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters; passing
    // true with a null parent fails with a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.single_item_guru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemGuruBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvGuruInfo;
      TextView tvGuruInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuruInfo == null) {
        break missingId;
      }

      id = R.id.tvGuruName;
      TextView tvGuruName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuruName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SingleItemGuruBinding((LinearLayout) rootView, tvGuruInfo, tvGuruName);
    }
    // id still holds the ID that failed; for example, if tvGuruInfo is found but tvGuruName is
    // not, the message carries the resource name of tvGuruName's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
