/*
 * View binding for activity_complete_bani: a CoordinatorLayout root holding the AppBarLayout ab1
 * and a RecyclerView found by the recycler_view id. inflate produces the view tree, and bind
 * checks the app bar first, then the list; it throws at the first one missing, so every binding it
 * returns has both views.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.priletec.sikhi.R;

public final class ActivityCompleteBaniBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull public final AppBarLayout ab1;
    @NonNull public final RecyclerView recyclerView;

    private ActivityCompleteBaniBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout ab1,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ab1 = ab1;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompleteBaniBinding inflate(@NonNull LayoutInflater inflater) {
        // Called without a parent, the inflater leaves the root's layout_ attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteBaniBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the parent receives the view only when attachToParent is
        // true, which requires that parent not be null.
        View root = inflater.inflate(R.layout.activity_complete_bani, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteBaniBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break jumps out it still names the child that
        // was not found; a missing ab1 is reported even if the list is missing too.
        missingId:
        {
            id = R.id.ab1;
            AppBarLayout ab1 = ViewBindings.findChildViewById(rootView, id);
            if (ab1 == null) break missingId;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;

            // ClassCastException here if the root is not a CoordinatorLayout.
            return new ActivityCompleteBaniBinding((CoordinatorLayout) rootView, ab1, recyclerView);
        }
        // The resource name of the missing id becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
