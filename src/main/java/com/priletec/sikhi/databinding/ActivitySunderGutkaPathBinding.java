package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

/**
 * A view binding class for the {@code activity_sunder_gutka_path.xml} layout.
 */
public final class ActivitySunderGutkaPathBinding implements ViewBinding {
    
    /** The root view of the binding, a {@link DrawerLayout}. */
    private final DrawerLayout rootView;
    
    /** The app bar layout. */
    public final AppBarLayout ab1;
    
    /** The drawer layout, same as the root view. */
    public final DrawerLayout drawerLayout;
    
    /** The menu floating action button. */
    public final FloatingActionButton ibtMenu;
    
    /** The navigation drawer menu view. */
    public final NavigationView navView;
    
    /** The recycler view of the layout. */
    public final RecyclerView rv1;

    /**
     * Constructor for the view binding class.
     *
     * @param rootView The root {@link DrawerLayout} view.
     * @param ab1 The {@link AppBarLayout} containing the app bar.
     * @param drawerLayout The {@link DrawerLayout} for navigation.
     * @param ibtMenu The {@link FloatingActionButton} for the menu.
     * @param navView The {@link NavigationView} for drawer navigation.
     * @param rv1 The {@link RecyclerView} used in the UI.
     */
    private ActivitySunderGutkaPathBinding(
            DrawerLayout rootView,
            AppBarLayout ab1,
            DrawerLayout drawerLayout,
            FloatingActionButton ibtMenu,
            NavigationView navView,
            RecyclerView rv1
    ) {
        // Only bind calls this private constructor, after checking every child for null. rootView
        // and drawerLayout are always the same object.
        this.rootView = rootView;
        this.ab1 = ab1;
        this.drawerLayout = drawerLayout;
        this.ibtMenu = ibtMenu;
        this.navView = navView;
        this.rv1 = rv1;
    }

    /**
     * Returns the root view of the binding.
     *
     * @return The root {@link DrawerLayout}.
     */
    @Override
    public DrawerLayout getRoot() {
        // This is the same object as drawerLayout, because bind passes the root view for both.
        return rootView;
    }

    /**
     * Inflates the {@code activity_sunder_gutka_path.xml} layout and binds the view components.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link ActivitySunderGutkaPathBinding}.
     */
    public static ActivitySunderGutkaPathBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code activity_sunder_gutka_path.xml} layout, optionally attaching it to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent Optional parent view to attach the binding to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of {@link ActivitySunderGutkaPathBinding}.
     */
    public static ActivitySunderGutkaPathBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        // The parent is still used to build the root's layout params, and attaching is done below
        // instead.
        View root = inflater.inflate(R.layout.activity_sunder_gutka_path, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@link View} to the corresponding UI components.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ActivitySunderGutkaPathBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    public static ActivitySunderGutkaPathBinding bind(View rootView) {
        // id is reassigned before each lookup, so missingId names the view that was just searched
        // for.
        int id;

        // Children are looked up in a fixed order. The first missing one ends the bind, and later
        // ones are never checked.
        id = R.id.ab1; // AppBarLayout ID
        AppBarLayout ab1 = ViewBindings.findChildViewById(rootView, id);
        if (ab1 == null) {
            throw missingId(rootView, id);
        }

        // The cast throws ClassCastException if the root is not a DrawerLayout. Because it comes
        // after the ab1 lookup, a missing ab1 is reported before a wrong root type.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        id = R.id.ibtMenu; // FloatingActionButton ID
        FloatingActionButton ibtMenu = ViewBindings.findChildViewById(rootView, id);
        if (ibtMenu == null) {
            throw missingId(rootView, id);
        }

        id = R.id.nav_view; // NavigationView ID
        NavigationView navView = ViewBindings.findChildViewById(rootView, id);
        if (navView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rv1; // RecyclerView ID
        RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
        if (rv1 == null) {
            throw missingId(rootView, id);
        }

        // rootView and drawerLayout receive the same DrawerLayout instance.
        return new ActivitySunderGutkaPathBinding(
                (DrawerLayout) rootView,
                ab1,
                drawerLayout,
                ibtMenu,
                navView,
                rv1
        );
    }

    /**
     * Creates the {@link NullPointerException} for a missing required view.
     *
     * @param rootView The root view where the missing ID is located.
     * @param missingId The resource ID of the missing view.
     * @return A {@link NullPointerException} with a descriptive message.
     */
    private static NullPointerException missingId(View rootView, int missingId) {
        // The full resource name has the form package:id/rv1. The call throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: " + resName);
    }
}
