/*
 * View binding for activity_amrit_kirtan_headers_list: a RelativeLayout root whose only required
 * child is the RecyclerView rv1. inflate creates the views and bind verifies rv1 before returning
 * typed references to the root and the list.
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

public final class ActivityAmritKirtanHeadersListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull public final RecyclerView rv1;

    private ActivityAmritKirtanHeadersListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv1) {
        this.rootView = rootView;
        this.rv1 = rv1;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAmritKirtanHeadersListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater does not apply the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmritKirtanHeadersListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the parent adds it only on request, and a null
        // parent then fails.
        View root = inflater.inflate(R.layout.activity_amrit_kirtan_headers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmritKirtanHeadersListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to rv1, the one view this layout requires.
        missingId:
        {
            id = R.id.rv1;
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) break missingId;

            // ClassCastException here if the root is not a RelativeLayout.
            return new ActivityAmritKirtanHeadersListBinding((RelativeLayout) rootView, rv1);
        }
        // The missing view's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
