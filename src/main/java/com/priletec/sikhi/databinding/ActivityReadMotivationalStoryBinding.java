/*
 * Binds the activity_read_motivational_story layout, a RelativeLayout root with an ImageView and a
 * TextView below it, to typed fields. inflate builds the tree and hands it to bind, which looks up
 * both children and either returns an instance with both set or throws naming the absent id.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityReadMotivationalStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvstory;

  private ActivityReadMotivationalStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvstory) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvstory = tvstory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMotivationalStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMotivationalStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_read_motivational_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMotivationalStoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      // Searched first, so if both views are absent this id is the one reported.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvstory;
      TextView tvstory = ViewBindings.findChildViewById(rootView, id);
      if (tvstory == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error.
      return new ActivityReadMotivationalStoryBinding((RelativeLayout) rootView, iv, tvstory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
