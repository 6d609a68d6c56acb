/*
 * Connects the single_item_history_rozana_ek_shabad layout to typed fields: a LinearLayout root,
 * an ImageView, two TextViews and ll1. inflate produces the root and passes it to bind, which
 * checks the three child views by ID in order and throws on the first that is absent. ll1 is not
 * looked up; it is the root itself, so it and getRoot() return the same object. A returned binding
 * therefore holds only non-null views.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemHistoryRozanaEkShabadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShabad;

  /**
   * Private; only bind constructs it, after each lookup has succeeded.
   */
  private SingleItemHistoryRozanaEkShabadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout ll1, @NonNull TextView tvDate,
      @NonNull TextView tvShabad) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.tvDate = tvDate;
    this.tvShabad = tvShabad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemHistoryRozanaEkShabadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemHistoryRozanaEkShabadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.single_item_history_rozana_ek_shabad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemHistoryRozanaEkShabadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so this step cannot lead to the
      // missing-view error; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvShabad;
      TextView tvShabad = ViewBindings.findChildViewById(rootView, id);
      if (tvShabad == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ll1.
      return new SingleItemHistoryRozanaEkShabadBinding((LinearLayout) rootView, ivLogo, ll1,
          tvDate, tvShabad);
    }
    // If, say, ivLogo and tvDate exist but tvShabad does not, id is tvShabad's ID when the break
    // lands here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
