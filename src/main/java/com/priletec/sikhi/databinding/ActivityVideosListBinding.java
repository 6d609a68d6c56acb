package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;

/**
 * A view binding class for the {@code activity_videos_list.xml} layout.
 */
public final class ActivityVideosListBinding implements ViewBinding {
    
    /** The root view of the binding, a {@link RelativeLayout}. */
    private final RelativeLayout rootView;
    
    /** The frame layout of the layout. */
    public final FrameLayout frameLayout;
    
    /** The list view for the videos. */
    public final ListView lvVideos;
    
    /** The "next" floating action button. */
    public final FloatingActionButton next;
    
    /** The progress bar of the videos list. */
    public final ProgressBar pbvideoslist;
    
    /** The "previous" floating action button. */
    public final FloatingActionButton prev;

    /**
     * Constructor for the view binding class.
     *
     * @param rootView The root {@link RelativeLayout} view.
     * @param frameLayout The {@link FrameLayout}.
     * @param lvVideos The {@link ListView} for the videos.
     * @param next The "next" {@link FloatingActionButton}.
     * @param pbvideoslist The {@link ProgressBar} of the videos list.
     * @param prev The "previous" {@link FloatingActionButton}.
     */
    private ActivityVideosListBinding(
            RelativeLayout rootView,
            FrameLayout frameLayout,
            ListView lvVideos,
            FloatingActionButton next,
            ProgressBar pbvideoslist,
            FloatingActionButton prev
    ) {
        // Only bind calls this private constructor, and only after all five lookups have
        // succeeded, so no public field is null.
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.lvVideos = lvVideos;
        this.next = next;
        this.pbvideoslist = pbvideoslist;
        this.prev = prev;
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
     * Inflates the {@code activity_videos_list.xml} layout and binds the view components.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link ActivityVideosListBinding}.
     */
    public static ActivityVideosListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code activity_videos_list.xml} layout, optionally attaching it to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent Optional parent view to attach the binding to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of {@link ActivityVideosListBinding}.
     */
    public static ActivityVideosListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        // The parent is still used to build the root's layout params, and attaching is done below
        // instead.
        View root = inflater.inflate(R.layout.activity_videos_list, parent, false);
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
     * @return A new instance of {@link ActivityVideosListBinding}.
     * @throws NullPointerException if any required view is missing.
     */
    public static ActivityVideosListBinding bind(View rootView) {
        // id is reassigned before each lookup, so missingId names the view that was just searched
        // for.
        int id;

        // All five views are required, both buttons included. They are checked in this order, and
        // the first missing one ends the bind.
        id = R.id.frameLayout; // FrameLayout ID
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.lvVideos; // ListView ID
        ListView lvVideos = ViewBindings.findChildViewById(rootView, id);
        if (lvVideos == null) {
            throw missingId(rootView, id);
        }

        id = R.id.next; // Next FloatingActionButton ID
        FloatingActionButton next = ViewBindings.findChildViewById(rootView, id);
        if (next == null) {
            throw missingId(rootView, id);
        }

        id = R.id.pbvideoslist; // ProgressBar ID
        ProgressBar pbvideoslist = ViewBindings.findChildViewById(rootView, id);
        if (pbvideoslist == null) {
            throw missingId(rootView, id);
        }

        id = R.id.prev; // Previous FloatingActionButton ID
        FloatingActionButton prev = ViewBindings.findChildViewById(rootView, id);
        if (prev == null) {
            throw missingId(rootView, id);
        }

        // The RelativeLayout cast comes after all lookups. A missing child is reported before a
        // root of the wrong type, which throws ClassCastException here.
        return new ActivityVideosListBinding(
                (RelativeLayout) rootView,
                frameLayout,
                lvVideos,
                next,
                pbvideoslist,
                prev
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
        // The full resource name has the form package:id/next. The call throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: " + resName);
    }
}
