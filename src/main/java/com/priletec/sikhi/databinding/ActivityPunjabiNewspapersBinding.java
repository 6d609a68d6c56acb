/*
 * Gives typed access to the activity_punjabi_newspapers layout, a RelativeLayout root holding one
 * required GridView. inflate builds the tree and passes its root to bind. bind finds the grid by
 * ID and wraps both, or throws a NullPointerException naming the resource when the grid is absent.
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

public final class ActivityPunjabiNewspapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as GridView. The view with ID lv_news_papers must be a GridView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridView lvNewsPapers;

  private ActivityPunjabiNewspapersBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView lvNewsPapers) {
    this.rootView = rootView;
    this.lvNewsPapers = lvNewsPapers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunjabiNewspapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunjabiNewspapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, the root is added by hand, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_punjabi_newspapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunjabiNewspapersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_news_papers;
      GridView lvNewsPapers = ViewBindings.findChildViewById(rootView, id);
      if (lvNewsPapers == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the grid
      // was already found.
      return new ActivityPunjabiNewspapersBinding((RelativeLayout) rootView, lvNewsPapers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
