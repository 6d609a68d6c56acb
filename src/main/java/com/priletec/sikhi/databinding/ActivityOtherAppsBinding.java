/*
 * Binds the activity_other_apps layout: a RelativeLayout root, also exposed as activityOtherApps,
 * and a ListView lv inside it. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks only lv by lookup and throws a NullPointerException naming lv if it is missing.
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

public final class ActivityOtherAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView and what getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityOtherApps;

  @NonNull
  public final ListView lv;

  private ActivityOtherAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOtherApps, @NonNull ListView lv) {
    this.rootView = rootView;
    this.activityOtherApps = activityOtherApps;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root holds this id itself and lies outside the child search, so it is cast first. This
      // happens before id is set, so a root that is not a RelativeLayout throws ClassCastException
      // rather than reaching the message below.
      RelativeLayout activityOtherApps = (RelativeLayout) rootView;

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivityOtherAppsBinding((RelativeLayout) rootView, activityOtherApps, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
