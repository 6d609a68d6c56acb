/*
 * Binds the activity_read_daily_updates_by_category layout to typed fields: a DrawerLayout root
 * holding a navigation view, a floating action button, an image button, a text view, a
 * LinearLayout, a RelativeLayout and an ImageView. Both inflate overloads build the view tree and
 * pass its root to bind. bind casts the root, looks up each required child by id, and either
 * returns an instance with every field set or throws naming the id it could not find. No field is
 * null once an instance exists.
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

public final class ActivityReadDailyUpdatesByCategoryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * searching the children.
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

  @NonNull
  public final ImageButton setwallpaper;

  @NonNull
  public final TextView tvstory;

  private ActivityReadDailyUpdatesByCategoryBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityReadDailyUpdatesByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadDailyUpdatesByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_daily_updates_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadDailyUpdatesByCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    // Lookups run in field order, so when several views are absent the first one in that order is
    // the one reported.
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException, before any child
      // lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ibtMenu;
      // findChildViewById searches below the root, not the root itself.
      FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtMenu == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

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

      return new ActivityReadDailyUpdatesByCategoryBinding((DrawerLayout) rootView, drawerLayout,
          ibtMenu, iv, navView, parentLinearLayout, rl1, setwallpaper, tvstory);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
