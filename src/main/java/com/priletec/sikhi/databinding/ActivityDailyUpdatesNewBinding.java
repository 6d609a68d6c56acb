/*
 * Gives typed access to the activity_daily_updates_new layout: a RelativeLayout root and a
 * RecyclerView with id rv1. Both inflate overloads end in bind, which looks rv1 up below the root
 * and throws if it is absent. A returned binding therefore never holds null. getRoot returns the
 * view to hand to setContentView or to a parent.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityDailyUpdatesNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  private ActivityDailyUpdatesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyUpdatesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyUpdatesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. A true attachToParent adds the root afterwards, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_updates_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyUpdatesNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, R.id.rv1);
      if (rv1 == null) {
        id = R.id.rv1;
        break missingId;
      }

      // Throws ClassCastException when bind is given the root of a layout that is not a
      // RelativeLayout.
      return new ActivityDailyUpdatesNewBinding((RelativeLayout) rootView, rv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
