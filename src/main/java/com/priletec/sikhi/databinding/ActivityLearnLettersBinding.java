/*
 * Ties the activity_learn_letters layout to typed references for its root RelativeLayout and its
 * GridView. inflate builds the tree and passes it to bind, which stores the root twice, as
 * rootView and activityLearnLetters, and finds the GridView below it. If the GridView is absent,
 * bind throws with that view's resource name.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityLearnLettersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout activityLearnLetters;

  @NonNull
  public final GridView gvLearnLetters;

  private ActivityLearnLettersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLearnLetters, @NonNull GridView gvLearnLetters) {
    this.rootView = rootView;
    this.activityLearnLetters = activityLearnLetters;
    this.gvLearnLetters = gvLearnLetters;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnLettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters. The addView below attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_learn_letters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnLettersBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only descendants. A root
      // that is not a RelativeLayout throws ClassCastException here, before any ID is assigned.
      RelativeLayout activityLearnLetters = (RelativeLayout) rootView;

      // This is the only place id is assigned, and it happens before the only break. So id always
      // holds a value when the error path reads it.
      id = R.id.gv_learn_letters;
      GridView gvLearnLetters = ViewBindings.findChildViewById(rootView, id);
      if (gvLearnLetters == null) {
        break missingId;
      }

      // The first two arguments are the same view cast twice, so getRoot and activityLearnLetters
      // return one object.
      return new ActivityLearnLettersBinding((RelativeLayout) rootView, activityLearnLetters,
          gvLearnLetters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
