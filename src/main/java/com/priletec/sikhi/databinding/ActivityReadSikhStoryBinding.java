/*
 * Binds the activity_read_sikh_story layout, a RelativeLayout root with an ImageView and a
 * TextView below it, to typed fields. inflate creates the tree and calls bind, which looks up both
 * children and returns an instance with both set, or throws a NullPointerException naming the id
 * it failed to find.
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

public final class ActivityReadSikhStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvstory;

  private ActivityReadSikhStoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvstory) {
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
  public static ActivityReadSikhStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadSikhStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_read_sikh_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadSikhStoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      // Searched before tvstory, so this id is reported when both are absent.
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

      // Casting after the lookups means a wrong root type surfaces as ClassCastException rather
      // than a missing-id error.
      return new ActivityReadSikhStoryBinding((RelativeLayout) rootView, iv, tvstory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
