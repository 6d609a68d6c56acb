/*
 * Inflates the single_item_motivational_story layout and keeps its LinearLayout root and one text
 * view. bind searches only for the text view. The ll1 field is the root itself, so ll1 and getRoot
 * return the same object.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemMotivationalStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvtitle;

  private SingleItemMotivationalStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemMotivationalStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemMotivationalStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the row itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.single_item_motivational_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemMotivationalStoryBinding bind(@NonNull View rootView) {
    // No lookup is made for ll1: it is the root cast to LinearLayout. A root of another type fails
    // here with ClassCastException rather than the missing-view error.
    LinearLayout ll1 = (LinearLayout) rootView;

    int id = R.id.tvtitle;
    TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
    // Only tvtitle can be missing; its resource name goes into the NullPointerException message.
    if (tvtitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SingleItemMotivationalStoryBinding((LinearLayout) rootView, ll1, tvtitle);
  }
}
