/*
 * Gives typed access to the activity_sikh_que_ans_category layout: a RelativeLayout root and one
 * required RecyclerView, recyclerViewSikhQueAnsCategory. Callers get an instance by inflating
 * through one of the two inflate methods or by calling bind on an existing tree, and both paths
 * check that the RecyclerView is present.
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

public final class ActivitySikhQueAnsCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final RecyclerView recyclerViewSikhQueAnsCategory;

  private ActivitySikhQueAnsCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewSikhQueAnsCategory) {
    this.rootView = rootView;
    this.recyclerViewSikhQueAnsCategory = recyclerViewSikhQueAnsCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhQueAnsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is created detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhQueAnsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sikh_que_ans_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhQueAnsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the view is absent, the break leaves id at this value, so the exception names
      // recyclerViewSikhQueAnsCategory.
      id = R.id.recyclerViewSikhQueAnsCategory;
      RecyclerView recyclerViewSikhQueAnsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSikhQueAnsCategory == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a tree whose top view is not a RelativeLayout
      // fails here instead of in the error path below.
      return new ActivitySikhQueAnsCategoryBinding((RelativeLayout) rootView,
          recyclerViewSikhQueAnsCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
