/*
 * Binds the activity_read_sikh_glossary layout to typed fields: a DrawerLayout root holding a
 * navigation view, a floating action button, a RelativeLayout, a TextView and an ImageView. Both
 * inflate overloads build the tree and call bind. bind casts the root up front, then looks up each
 * of the five required children in field order, returning a fully set instance or throwing with
 * the first absent id.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityReadSikhGlossaryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The root itself, the same object as rootView, not a separate child.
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
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvstory;

  private ActivityReadSikhGlossaryBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton ibtMenu,
      @NonNull ImageView iv, @NonNull NavigationView navView, @NonNull RelativeLayout rl1,
      @NonNull TextView tvstory) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ibtMenu = ibtMenu;
    this.iv = iv;
    this.navView = navView;
    this.rl1 = rl1;
    this.tvstory = tvstory;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadSikhGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadSikhGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; the view is attached by addView on request, which then
    // needs parent non-null.
    View root = inflater.inflate(R.layout.activity_read_sikh_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadSikhGlossaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when all children are present.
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

      // The id is nav_view while the field is navView; the exception message reports the id name.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvstory;
      TextView tvstory = ViewBindings.findChildViewById(rootView, id);
      if (tvstory == null) {
        break missingId;
      }

      // Reached only if all five lookups returned non-null.
      return new ActivityReadSikhGlossaryBinding((DrawerLayout) rootView, drawerLayout, ibtMenu, iv,
          navView, rl1, tvstory);
    }
    // Resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
