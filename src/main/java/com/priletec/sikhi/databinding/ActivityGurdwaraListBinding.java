/*
 * Ties the activity_gurdwara_list layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which finds the one RecyclerView below the root and stores both in
 * an immutable holder. Callers read recyclerViewGurdwaras and getRoot from the returned object. A
 * missing view ends binding with an exception that names the absent ID.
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

public final class ActivityGurdwaraListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGurdwaras;

  private ActivityGurdwaraListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewGurdwaras) {
    this.rootView = rootView;
    this.recyclerViewGurdwaras = recyclerViewGurdwaras;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGurdwaraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGurdwaraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done separately below. So parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gurdwara_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGurdwaraListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerViewGurdwaras;
      RecyclerView recyclerViewGurdwaras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGurdwaras == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGurdwaraListBinding((RelativeLayout) rootView, recyclerViewGurdwaras);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
