/*
 * View binding for activity_amrit_kirtan_header_subitems_list, a RelativeLayout root with a single
 * required RecyclerView, rv1. bind confirms that rv1 exists below the root and wraps both views; a
 * missing rv1 ends in an exception rather than a binding with a null field.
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

public final class ActivityAmritKirtanHeaderSubitemsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull public final RecyclerView rv1;

    private ActivityAmritKirtanHeaderSubitemsListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rv1) {
        this.rootView = rootView;
        this.rv1 = rv1;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAmritKirtanHeaderSubitemsListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater leaves the root's layout_ attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmritKirtanHeaderSubitemsListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; it joins the parent only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_amrit_kirtan_header_subitems_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmritKirtanHeaderSubitemsListBinding bind(@NonNull View rootView) {
        int id;
        // With only one child to check, any break here means rv1 itself is missing, and id still
        // holds its value.
        missingId:
        {
            id = R.id.rv1;
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) break missingId;

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new ActivityAmritKirtanHeaderSubitemsListBinding((RelativeLayout) rootView, rv1);
        }
        // Builds the error text from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
