/*
 * Binds the activity_rozana_ek_shabad_history layout, a RelativeLayout root with one ListView
 * below it, to typed fields. inflate builds the tree and passes its root to bind, which finds the
 * list by id or throws naming that id.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityRozanaEkShabadHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lv1;

  private ActivityRozanaEkShabadHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lv1) {
    this.rootView = rootView;
    this.lv1 = lv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRozanaEkShabadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRozanaEkShabadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rozana_ek_shabad_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRozanaEkShabadHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      // With a single lookup, any failure reports this id.
      id = R.id.lv1;
      ListView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      // The cast happens after the lookup succeeds; a root that is not a RelativeLayout fails with
      // ClassCastException.
      return new ActivityRozanaEkShabadHistoryBinding((RelativeLayout) rootView, lv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of lv1's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
