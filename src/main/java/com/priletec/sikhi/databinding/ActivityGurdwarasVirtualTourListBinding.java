/*
 * Ties the activity_gurdwaras_virtual_tour_list layout to a typed reference for its RecyclerView,
 * rv1. inflate creates the view tree and delegates to bind, which finds rv1 beneath the
 * RelativeLayout root and returns an immutable holder. If rv1 is missing, bind throws with the
 * resource name of the absent ID.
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

public final class ActivityGurdwarasVirtualTourListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  private ActivityGurdwarasVirtualTourListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityGurdwarasVirtualTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGurdwarasVirtualTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the parent only supplies layout parameters,
    // and the explicit addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_gurdwaras_virtual_tour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGurdwarasVirtualTourListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root cannot satisfy this
      // lookup. A root that is not a ViewGroup makes it return null.
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // the missing-view exception below.
      return new ActivityGurdwarasVirtualTourListBinding((RelativeLayout) rootView, rv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
