package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

/**
 * A view binding class for the {@code activity_sukhmani_sahib_pagewise.xml} layout.
 */
public final class ActivitySukhmaniSahibPagewiseBinding implements ViewBinding {

    /** The root view of the binding, a {@link DrawerLayout}. */
    private final DrawerLayout rootView;

    /** The drawer layout that represents the root view. */
    public final DrawerLayout drawerLayout;

    /** The list view of the layout. */
    public final ListView lvPathList1;

    /** The navigation drawer view. */
    public final NavigationView navView;

    /** The page number text view. */
    public final TextView tvpageno;

    /**
     * Constructor for the view binding class.
     *
     * @param rootView The root {@link DrawerLayout} view.
     * @param drawerLayout The {@link DrawerLayout} for navigation.
     * @param lvPathList1 The {@link ListView}.
     * @param navView The {@link NavigationView} for drawer navigation.
     * @param tvpageno The page number {@link TextView}.
     */
    private ActivitySukhmaniSahibPagewiseBinding(
            DrawerLayout rootView,
            DrawerLayout drawerLayout,
            ListView lvPathList1,
            NavigationView navView,
            TextView tvpageno
    ) {
        // Only bind calls this private constructor, after checking every child for null. rootView
        // and drawerLayout are always the same object.
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.lvPathList1 = lvPathList1;
        this.navView = navView;
        this.tvpageno = tvpageno;
    }

    /**
     * Returns the root view of the binding.
     *
     * @return The root {@link DrawerLayout}.
     */
    @Override
    public DrawerLayout getRoot() {
        // This is the same object as drawerLayout.
        return rootView;
    }

    /**
     * Inflates the {@code activity_sukhmani_sahib_pagewise.xml} layout and binds the view components.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link ActivitySukhmaniSahibPagewiseBinding}.
     */
    public static ActivitySukhmaniSahibPagewiseBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code activity_sukhmani_sahib_pagewise.xml} layout, optionally attaching it to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent Optional parent view to attach the binding to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of {@link ActivitySukhmaniSahibPagewiseBinding}.
     */
    public static ActivitySukhmaniSahibPagewiseBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        // The parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_sukhmani_sahib_pagewise, parent, false);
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
     * @return A new instance of {@link ActivitySukhmaniSahibPagewiseBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    public static ActivitySukhmaniSahibPagewiseBinding bind(View rootView) {
        // The DrawerLayout cast below runs before any lookup. A root of the wrong type therefore
        // throws ClassCastException before any missing child is reported.
        int id;

        // The root view of the layout is already the DrawerLayout
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        // The lookups run in a fixed order. The first missing view ends the bind, so only that one
        // is named.
        id = R.id.lvPathList1; // ListView ID
        ListView lvPathList1 = ViewBindings.findChildViewById(rootView, id);
        if (lvPathList1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.nav_view; // NavigationView ID
        NavigationView navView = ViewBindings.findChildViewById(rootView, id);
        if (navView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvpageno; // TextView ID
        TextView tvpageno = ViewBindings.findChildViewById(rootView, id);
        if (tvpageno == null) {
            throw missingId(rootView, id);
        }

        // The same DrawerLayout is passed as both rootView and drawerLayout.
        return new ActivitySukhmaniSahibPagewiseBinding(
                drawerLayout,
                drawerLayout,
                lvPathList1,
                navView,
                tvpageno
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
        // The full resource name has the form package:id/tvpageno. The call throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: " + resName);
    }
}
