/*
 * Gives typed access to the activity_sikh_que_ans layout: a RelativeLayout root with one required
 * RecyclerView held in recyclerViewGurdwaras. bind is the only construction path and throws if
 * that view is missing; the inflate overloads inflate the layout first and then delegate to bind.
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

public final class ActivitySikhQueAnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGurdwaras;

  private ActivitySikhQueAnsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewGurdwaras) {
    this.rootView = rootView;
    this.recyclerViewGurdwaras = recyclerViewGurdwaras;
  }

  /**
   * Returns the root that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhQueAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhQueAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed so the inflated root gets matching layout params, but false
    // defers attaching to the explicit addView step.
    View root = inflater.inflate(R.layout.activity_sikh_que_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhQueAnsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerViewGurdwaras;
      RecyclerView recyclerViewGurdwaras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGurdwaras == null) {
        break missingId;
      }

      return new ActivitySikhQueAnsBinding((RelativeLayout) rootView, recyclerViewGurdwaras);
    }
    // Reached only through a break. The full resource name is looked up from the root's resources,
    // so the message names the absent view, ending in id/recyclerViewGurdwaras.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
