/*
 * Gives typed access to the activity_read_daily_updates layout. Its DrawerLayout root holds a
 * floating menu button, an image, a navigation view, a linear layout, a relative layout, an image
 * button and a text view. inflate builds the tree and passes its root to bind. bind looks up those
 * seven children by ID in field order and wraps them with the root, or throws a
 * NullPointerException naming the first absent one. drawerLayout is the root itself, so it and
 * getRoot() refer to one object.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

public final class ActivityReadDailyUpdatesBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID. bind casts the root into it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton ibtMenu;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * An ImageButton, not a plain Button. The view with the setwallpaper ID must match this type, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton setwallpaper;

  @NonNull
  public final TextView tvstory;

  private ActivityReadDailyUpdatesBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton ibtMenu,
      @NonNull ImageView iv, @NonNull NavigationView navView,
      @NonNull LinearLayout parentLinearLayout, @NonNull RelativeLayout rl1,
      @NonNull ImageButton setwallpaper, @NonNull TextView tvstory) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ibtMenu = ibtMenu;
    this.iv = iv;
    this.navView = navView;
    this.parentLinearLayout = parentLinearLayout;
    this.rl1 = rl1;
    this.setwallpaper = setwallpaper;
    this.tvstory = tvstory;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadDailyUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadDailyUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_read_daily_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadDailyUpdatesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Cast first, so a root that is not a DrawerLayout throws ClassCastException before any
      // lookup. No null check applies to the root.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ibtMenu;
      FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtMenu == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Uses the nav_view ID for the navView field.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.parentLinearLayout;
      LinearLayout parentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.setwallpaper;
      ImageButton setwallpaper = ViewBindings.findChildViewById(rootView, id);
      if (setwallpaper == null) {
        break missingId;
      }

      id = R.id.tvstory;
      TextView tvstory = ViewBindings.findChildViewById(rootView, id);
      if (tvstory == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field of the binding is null.
      return new ActivityReadDailyUpdatesBinding((DrawerLayout) rootView, drawerLayout, ibtMenu, iv,
          navView, parentLinearLayout, rl1, setwallpaper, tvstory);
    }
    // id names the failed view. For example, with ibtMenu and iv found but nav_view absent, the
    // message carries the nav_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
