package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.priletec.sikhi.R;

/**
 * A view binding class for the {@code activity_youtube_player.xml} layout.
 */
public final class ActivityYoutubePlayerBinding implements ViewBinding {
    
    /** The root view of the binding, a {@link RelativeLayout}. */
    private final RelativeLayout rootView;
    
    /** The title text view. */
    public final TextView txtTitle;
    
    /** The YouTube player view. */
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Constructor for the view binding class.
     *
     * @param rootView The root {@link RelativeLayout} view.
     * @param txtTitle The title {@link TextView}.
     * @param youtubePlayerView The {@link YouTubePlayerView}.
     */
    private ActivityYoutubePlayerBinding(
            RelativeLayout rootView,
            TextView txtTitle,
            YouTubePlayerView youtubePlayerView
    ) {
        // Only bind calls this private constructor, after both children have been checked for
        // null.
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.youtubePlayerView = youtubePlayerView;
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
     * Inflates the {@code activity_youtube_player.xml} layout and binds the view components.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link ActivityYoutubePlayerBinding}.
     */
    public static ActivityYoutubePlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code activity_youtube_player.xml} layout, optionally attaching it to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent Optional parent view to attach the binding to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of {@link ActivityYoutubePlayerBinding}.
     */
    public static ActivityYoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        // Attaching, if asked for, happens below through addView.
        View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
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
     * @return A new instance of {@link ActivityYoutubePlayerBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    public static ActivityYoutubePlayerBinding bind(View rootView) {
        // id is reassigned before each lookup, so missingId names the view that was just searched
        // for.
        int id;

        // txtTitle is checked before the player view, so when both are missing only txtTitle is
        // reported.
        id = R.id.txtTitle; // TextView ID
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.youtube_player_view; // YouTubePlayerView ID
        YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
        if (youtubePlayerView == null) {
            throw missingId(rootView, id);
        }

        // The RelativeLayout cast comes after both lookups. A missing child is reported before a
        // root of the wrong type, which throws ClassCastException here.
        return new ActivityYoutubePlayerBinding(
                (RelativeLayout) rootView,
                txtTitle,
                youtubePlayerView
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
        // The full resource name has the form package:id/youtube_player_view. The call throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: " + resName);
    }
}
