/*
 * Gives typed access to the activity_sikhism layout: a RelativeLayout root with one required
 * ListView, lvSikhism. bind is the only place instances are created, and it rejects a tree that
 * lacks the list; both inflate overloads end there.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivitySikhismBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvSikhism;

  private ActivitySikhismBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvSikhism) {
    this.rootView = rootView;
    this.lvSikhism = lvSikhism;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhismBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sikhism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhismBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the search so that, if lvSikhism is missing, the exception below
      // reports this id.
      id = R.id.lvSikhism;
      ListView lvSikhism = ViewBindings.findChildViewById(rootView, id);
      if (lvSikhism == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a RelativeLayout; any other type fails
      // here.
      return new ActivitySikhismBinding((RelativeLayout) rootView, lvSikhism);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
