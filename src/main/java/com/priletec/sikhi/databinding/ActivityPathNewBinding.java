/*
 * Gives typed access to the activity_path_new layout, whose root is a DrawerLayout holding an app
 * bar, a floating menu button, a navigation view and a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind looks up each child by ID in field order and wraps them all, or
 * throws a NullPointerException naming the first one absent. drawerLayout is the root itself, so
 * it and getRoot() refer to one object.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

public final class ActivityPathNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ab1;

  /**
   * Same object as rootView. bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton ibtMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rv1;

  private ActivityPathNewBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout ab1,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton ibtMenu,
      @NonNull NavigationView navView, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.ab1 = ab1;
    this.drawerLayout = drawerLayout;
    this.ibtMenu = ibtMenu;
    this.navView = navView;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_path_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPathNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ab1;
      AppBarLayout ab1 = ViewBindings.findChildViewById(rootView, id);
      if (ab1 == null) {
        break missingId;
      }

      // The cast runs after ab1 is found. A missing ab1 is therefore reported before a wrong root
      // type would raise ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ibtMenu;
      FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtMenu == null) {
        break missingId;
      }

      // Looked up by the nav_view ID, while the field name is navView.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      return new ActivityPathNewBinding((DrawerLayout) rootView, ab1, drawerLayout, ibtMenu,
          navView, rv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
