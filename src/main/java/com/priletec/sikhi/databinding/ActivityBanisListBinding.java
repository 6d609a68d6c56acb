/*
 * View binding for activity_banis_list: a RelativeLayout root with one required RecyclerView,
 * looked up by the recycler_view id. bind returns a binding only when that list is present;
 * otherwise it throws, naming the missing id.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityBanisListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull public final RecyclerView recyclerView;

    private ActivityBanisListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBanisListBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater gets no parent here, so layout_ attributes on the root of the layout are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBanisListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the manual addView below does so only when asked,
        // and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_banis_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBanisListBinding bind(@NonNull View rootView) {
        int id;
        // A break can only mean recycler_view was not found, and id still holds that value for the
        // message.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;

            // Casting the root throws ClassCastException if the layout does not start with a
            // RelativeLayout.
            return new ActivityBanisListBinding((RelativeLayout) rootView, recyclerView);
        }
        // Turns the missing integer id into a readable resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
