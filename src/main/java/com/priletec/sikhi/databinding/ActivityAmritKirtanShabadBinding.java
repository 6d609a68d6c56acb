/*
 * View binding for activity_amrit_kirtan_shabad, whose root is a DrawerLayout holding an app bar,
 * a floating menu button, a NavigationView and a RecyclerView. bind checks the four children in a
 * fixed order and stops at the first one that is absent. The root is exposed twice, as getRoot and
 * as the drawerLayout field, both pointing at the same view.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

public final class ActivityAmritKirtanShabadBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull public final AppBarLayout ab1;
    /**
     * The same object as rootView, because the layout's root is itself the drawer.
     */
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final FloatingActionButton ibtMenu;
    @NonNull public final NavigationView navView;
    @NonNull public final RecyclerView recyclerView;

    private ActivityAmritKirtanShabadBinding(@NonNull DrawerLayout rootView,
            @NonNull AppBarLayout ab1,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FloatingActionButton ibtMenu,
            @NonNull NavigationView navView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ab1 = ab1;
        this.drawerLayout = drawerLayout;
        this.ibtMenu = ibtMenu;
        this.navView = navView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAmritKirtanShabadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater skips the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmritKirtanShabadBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; addView runs only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_amrit_kirtan_shabad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmritKirtanShabadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ab1, ibtMenu, nav_view, recycler_view; id is updated before
        // each one, so a break reports the first missing child and those after it are never
        // checked.
        missingId:
        {
            id = R.id.ab1;
            AppBarLayout ab1 = ViewBindings.findChildViewById(rootView, id);
            if (ab1 == null) break missingId;

            // No lookup is needed for the drawer: the root is cast to it, and the cast throws
            // ClassCastException if the root is any other type. id is left unchanged at this step.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.ibtMenu;
            FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
            if (ibtMenu == null) break missingId;

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) break missingId;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;

            // drawerLayout is passed twice, filling both the root and the drawerLayout field.
            return new ActivityAmritKirtanShabadBinding(drawerLayout, ab1,
                    drawerLayout, ibtMenu, navView, recyclerView);
        }
        // Shows the resource name of the missing id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
