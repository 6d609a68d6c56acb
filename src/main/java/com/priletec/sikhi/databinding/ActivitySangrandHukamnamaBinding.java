/*
 * Gives typed access to the views of the activity_sangrand_hukamnama layout, whose root is a
 * DrawerLayout. inflate builds the view tree and passes it to bind. bind checks llButtons,
 * nav_view and tvstory in that order and stops at the first one missing. Only bind calls the
 * private constructor, so every instance holds all five references.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

public final class ActivitySangrandHukamnamaBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking it
   * up.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvstory;

  private ActivitySangrandHukamnamaBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerlayout, @NonNull LinearLayout llButtons,
      @NonNull NavigationView navView, @NonNull TextView tvstory) {
    this.rootView = rootView;
    this.drawerlayout = drawerlayout;
    this.llButtons = llButtons;
    this.navView = navView;
    this.tvstory = tvstory;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySangrandHukamnamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySangrandHukamnamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sangrand_hukamnama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySangrandHukamnamaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order below. If llButtons is found but nav_view is not, the message names
    // nav_view and tvstory is never looked up.
    missingId: {
      // The root is taken as the drawer with no lookup, so it can never be reported missing. A
      // root of another type fails here with ClassCastException before any id is checked.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvstory;
      TextView tvstory = ViewBindings.findChildViewById(rootView, id);
      if (tvstory == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as the drawerlayout field.
      return new ActivitySangrandHukamnamaBinding((DrawerLayout) rootView, drawerlayout, llButtons,
          navView, tvstory);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
