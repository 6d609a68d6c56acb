package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

/**
 * A view binding class for the {@code activity_waheguru_simran_list.xml} layout.
 */
public final class ActivityWaheguruSimranListBinding implements ViewBinding {
    
    /** The root view of the binding, a {@link RelativeLayout}. */
    private final RelativeLayout rootView;
    
    /** The recycler view of the layout. */
    public final RecyclerView rv1;

    /**
     * Constructor for the view binding class.
     *
     * @param rootView The root {@link RelativeLayout} view.
     * @param rv1 The {@link RecyclerView}.
     */
    private ActivityWaheguruSimranListBinding(RelativeLayout rootView, RecyclerView rv1) {
        // Only bind calls this private constructor, after rv1 has been checked for null.
        this.rootView = rootView;
        this.rv1 = rv1;
    }

    /**
     * Returns the root view of the binding.
     *
     * @return The root {@link RelativeLayout}.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code activity_waheguru_simran_list.xml} layout and binds the view components.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link ActivityWaheguruSimranListBinding}.
     */
    public static ActivityWaheguruSimranListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code activity_waheguru_simran_list.xml} layout, optionally attaching it to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent Optional parent view to attach the binding to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of {@link ActivityWaheguruSimranListBinding}.
     */
    public static ActivityWaheguruSimranListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        // Attaching, if asked for, happens below through addView.
        View root = inflater.inflate(R.layout.activity_waheguru_simran_list, parent, false);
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
     * @return A new instance of {@link ActivityWaheguruSimranListBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    public static ActivityWaheguruSimranListBinding bind(View rootView) {
        int id;

        // rv1 is the only required child, so a missing rv1 is the only missing-view error this
        // bind can raise.
        id = R.id.rv1; // RecyclerView ID
        RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
        if (rv1 == null) {
            throw missingId(rootView, id);
        }

        // The cast runs after the lookup and throws ClassCastException if the root is not a
        // RelativeLayout.
        return new ActivityWaheguruSimranListBinding((RelativeLayout) rootView, rv1);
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
