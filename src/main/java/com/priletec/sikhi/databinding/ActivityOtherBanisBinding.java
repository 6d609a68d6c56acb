/*
 * Gives typed access to the views of the activity_other_banis layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds the single required ListView by ID,
 * casts the root to RelativeLayout and wraps both. If the list is absent, bind throws a
 * NullPointerException that names the missing resource.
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

/**
 * Other banis
 */
public final class ActivityOtherBanisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvOtherBanis;

  private ActivityOtherBanisBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvOtherBanis) {
    this.rootView = rootView;
    this.lvOtherBanis = lvOtherBanis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBanisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBanisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent only supplies layout params, and the root is
    // added by hand when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_other_banis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBanisBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lvOtherBanis;
      ListView lvOtherBanis = ViewBindings.findChildViewById(rootView, id);
      if (lvOtherBanis == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityOtherBanisBinding((RelativeLayout) rootView, lvOtherBanis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
