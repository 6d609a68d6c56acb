/*
 * Gives typed access to the activity_single_page2 layout, whose root is a DrawerLayout. bind looks
 * up four required children (ab1, ibtMenu, nav_view, recycler_view) by id and throws on the first
 * one it cannot find. The drawerLayout field needs no lookup because it is the root itself. Both
 * inflate overloads end in bind.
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

public final class ActivitySinglePage2Binding implements ViewBinding {
  /**
   * The same object as drawerLayout; both come from casting the root in bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ab1;

  /**
   * Holds the root itself, so it is never found by id and can never be the reason bind throws.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton ibtMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySinglePage2Binding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout ab1,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton ibtMenu,
      @NonNull NavigationView navView, @NonNull RecyclerView recyclerView) {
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
  public static ActivitySinglePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_page2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which is dereferenced here unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ab1;
      AppBarLayout ab1 = ViewBindings.findChildViewById(rootView, id);
      if (ab1 == null) {
        break missingId;
      }

      // The root itself is used as drawerLayout rather than being looked up among its children, so
      // this step cannot break out. It is a plain cast and throws ClassCastException if the root
      // is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ibtMenu;
      FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtMenu == null) {
        break missingId;
      }

      // The id is nav_view while the field is navView. The error message uses the resource name,
      // so it reads nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySinglePage2Binding((DrawerLayout) rootView, ab1, drawerLayout, ibtMenu,
          navView, recyclerView);
    }
    // id here is the last one assigned before a break. For example, when only the RecyclerView is
    // absent, the first three lookups pass and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
