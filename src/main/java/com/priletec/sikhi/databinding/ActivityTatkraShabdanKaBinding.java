package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

/**
 * A view binding class for the {@code activity_tatkra_shabdan_ka.xml} layout.
 */
public final class ActivityTatkraShabdanKaBinding implements ViewBinding {

    /** The root view of the binding, a {@link RelativeLayout}. */
    private final RelativeLayout rootView;

    /** The recycler view of the layout. */
    public final RecyclerView rv1;

    /** The first title text view in the layout. */
    public final TextView tvTitle1;

    /** The second title text view in the layout. */
    public final TextView tvTitle2;

    /**
     * Constructor for the view binding class.
     *
     * @param rootView The root {@link RelativeLayout} view.
     * @param rv1 The {@link RecyclerView}.
     * @param tvTitle1 The {@link TextView} displaying the first title.
     * @param tvTitle2 The {@link TextView} displaying the second title.
     */
    private ActivityTatkraShabdanKaBinding(
            RelativeLayout rootView,
            RecyclerView rv1,
            TextView tvTitle1,
            TextView tvTitle2
    ) {
        // Only bind calls this private constructor, and only after every lookup has succeeded, so
        // no public field is null.
        this.rootView = rootView;
        this.rv1 = rv1;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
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
     * Inflates the {@code activity_tatkra_shabdan_ka.xml} layout and binds the view components.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link ActivityTatkraShabdanKaBinding}.
     */
    public static ActivityTatkraShabdanKaBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code activity_tatkra_shabdan_ka.xml} layout, optionally attaching it to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent Optional parent view to attach the binding to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of {@link ActivityTatkraShabdanKaBinding}.
     */
    public static ActivityTatkraShabdanKaBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        // Attaching, if asked for, happens below through addView.
        View root = inflater.inflate(R.layout.activity_tatkra_shabdan_ka, parent, false);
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
     * @return A new instance of {@link ActivityTatkraShabdanKaBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    public static ActivityTatkraShabdanKaBinding bind(View rootView) {
        // id is reassigned before each lookup, so missingId names the view that was just searched
        // for.
        int id;

        // The lookups run in a fixed order, and only the first missing view is reported.
        id = R.id.rv1; // RecyclerView ID
        RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
        if (rv1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTitle1; // TextView 1 ID
        TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTitle2; // TextView 2 ID
        TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle2 == null) {
            throw missingId(rootView, id);
        }

        // The RelativeLayout cast comes after all lookups. A missing child is reported before a
        // root of the wrong type, which throws ClassCastException here.
        return new ActivityTatkraShabdanKaBinding(
                (RelativeLayout) rootView,
                rv1,
                tvTitle1,
                tvTitle2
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
