/*
 * Holds typed references to the views of the activity_learn_punjabi_read2 layout: a RelativeLayout
 * root and the RecyclerView rv1. Callers either inflate the layout through an inflate overload,
 * which ends in bind, or pass a root inflated elsewhere straight to bind; bind looks for rv1 below
 * the root and fails with rv1's resource name if it is absent.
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

public final class ActivityLearnPunjabiRead2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  private ActivityLearnPunjabiRead2Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityLearnPunjabiRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnPunjabiRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still lets it build matching
    // layout params, and attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learn_punjabi_read2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnPunjabiRead2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityLearnPunjabiRead2Binding((RelativeLayout) rootView, rv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
