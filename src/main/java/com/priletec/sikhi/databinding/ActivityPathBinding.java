/*
 * Gives typed access to the views of the activity_path layout: a drawer, a floating menu button,
 * two linear layouts, a heading list, a navigation view and a scroll view. inflate builds the tree
 * from the layout and hands its root to bind. bind fetches each required child by ID in field
 * order and stops at the first one absent. That stop raises a NullPointerException carrying the
 * resource name of the missing view, so a partly built binding is never returned.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

public final class ActivityPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final FloatingActionButton ibtMenu;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Not looked up by ID. It is the root view itself, so ll2 and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ListView lvheading;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ScrollView scrollviewPath;

  private ActivityPathBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerlayout,
      @NonNull FloatingActionButton ibtMenu, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull ListView lvheading, @NonNull NavigationView navView,
      @NonNull ScrollView scrollviewPath) {
    this.rootView = rootView;
    this.drawerlayout = drawerlayout;
    this.ibtMenu = ibtMenu;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.lvheading = lvheading;
    this.navView = navView;
    this.scrollviewPath = scrollviewPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. Passing true for
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPathBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always holds the last ID tried, so a break reports that view. With drawerlayout, ibtMenu
    // and ll1 present but lvheading absent, the message names lvheading.
    missingId: {
      id = R.id.drawerlayout;
      DrawerLayout drawerlayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerlayout == null) {
        break missingId;
      }

      id = R.id.ibtMenu;
      FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtMenu == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root needs no null check. If it is not a LinearLayout, the cast throws
      // ClassCastException before any later lookup runs.
      LinearLayout ll2 = (LinearLayout) rootView;

      id = R.id.lvheading;
      ListView lvheading = ViewBindings.findChildViewById(rootView, id);
      if (lvheading == null) {
        break missingId;
      }

      // The resource ID is nav_view even though the field is navView.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.scrollview_path;
      ScrollView scrollviewPath = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPath == null) {
        break missingId;
      }

      return new ActivityPathBinding((LinearLayout) rootView, drawerlayout, ibtMenu, ll1, ll2,
          lvheading, navView, scrollviewPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
