/*
 * Ties the activity_gurdwara_live layout to typed references for a FrameLayout, a ListView, a
 * ProgressBar and two FloatingActionButtons. inflate creates the tree and hands its root to bind,
 * which looks up the five views in a fixed order and builds an immutable holder around them and
 * the RelativeLayout root. If any view is absent, binding stops and throws instead of returning a
 * partly filled object.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;

public final class ActivityGurdwaraLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ListView lvVideos;

  @NonNull
  public final FloatingActionButton next;

  @NonNull
  public final ProgressBar pbvideoslist;

  @NonNull
  public final FloatingActionButton prev;

  private ActivityGurdwaraLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ListView lvVideos, @NonNull FloatingActionButton next,
      @NonNull ProgressBar pbvideoslist, @NonNull FloatingActionButton prev) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.lvVideos = lvVideos;
    this.next = next;
    this.pbvideoslist = pbvideoslist;
    this.prev = prev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGurdwaraLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGurdwaraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout parameters. Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gurdwara_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGurdwaraLiveBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so after a break id holds the ID that was not found.
    // Lookups stop at the first miss, so only one missing view is reported per call even if
    // several are absent.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lvVideos;
      ListView lvVideos = ViewBindings.findChildViewById(rootView, id);
      if (lvVideos == null) {
        break missingId;
      }

      id = R.id.next;
      FloatingActionButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pbvideoslist;
      ProgressBar pbvideoslist = ViewBindings.findChildViewById(rootView, id);
      if (pbvideoslist == null) {
        break missingId;
      }

      id = R.id.prev;
      FloatingActionButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // The two FloatingActionButtons share a type, so passing them in the wrong order would still
      // compile but bind next and prev to each other's views. The order here matches the
      // constructor's parameters.
      return new ActivityGurdwaraLiveBinding((RelativeLayout) rootView, frameLayout, lvVideos, next,
          pbvideoslist, prev);
    }
    // Example: if the ListView is absent, id still holds R.id.lvVideos after the break.
    // getResourceName turns it into a name of the form package:id/lvVideos, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
