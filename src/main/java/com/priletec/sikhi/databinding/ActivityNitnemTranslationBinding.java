/*
 * Binds the activity_nitnem_translation layout, whose root is a DrawerLayout holding an
 * AppBarLayout, a FloatingActionButton, a NavigationView and a RecyclerView. The inflate overloads
 * inflate it and pass the root to bind. bind looks up the four children by id, takes drawerLayout
 * from the root itself, and throws a NullPointerException naming the first child it cannot find.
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

public final class ActivityNitnemTranslationBinding implements ViewBinding {
  /**
   * The root is a DrawerLayout rather than a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ab1;

  /**
   * The same object as rootView: bind fills both from casts of the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton ibtMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNitnemTranslationBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout ab1, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton ibtMenu, @NonNull NavigationView navView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ab1 = ab1;
    this.drawerLayout = drawerLayout;
    this.ibtMenu = ibtMenu;
    this.navView = navView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNitnemTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNitnemTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nitnem_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNitnemTranslationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ab1;
      AppBarLayout ab1 = ViewBindings.findChildViewById(rootView, id);
      if (ab1 == null) {
        break missingId;
      }

      // The root carries the drawer id, and the child lookup only searches below the root, so it
      // is taken by a cast. The cast does not go through the id check, so a root of another type
      // throws ClassCastException, not the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ibtMenu;
      FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtMenu == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // If ab1, ibtMenu and nav_view are found but recycler_view is not, id is R.id.recycler_view
      // at the break, and only that name appears in the message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityNitnemTranslationBinding((DrawerLayout) rootView, ab1, drawerLayout,
          ibtMenu, navView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
