/*
 * Gives typed access to the activity_path_list layout, whose root is a RelativeLayout holding one
 * required ListView. inflate builds the tree and passes its root to bind. bind finds the list by
 * ID and wraps both, or throws a NullPointerException naming the resource when the list is absent.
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

public final class ActivityPathListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvPathList1;

  private ActivityPathListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvPathList1) {
    this.rootView = rootView;
    this.lvPathList1 = lvPathList1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent by hand. If attachToParent is true while
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_path_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPathListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lvPathList1;
      ListView lvPathList1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPathList1 == null) {
        break missingId;
      }

      return new ActivityPathListBinding((RelativeLayout) rootView, lvPathList1);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
