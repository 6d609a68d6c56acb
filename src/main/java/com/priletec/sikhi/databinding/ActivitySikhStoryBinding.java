/*
 * Gives typed access to the activity_sikh_story layout: a RelativeLayout root holding a ListView
 * and a FloatingActionButton, both required. bind checks them in order, lv then next, and throws
 * naming the first one it cannot find. The inflate overloads feed their inflated root into bind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;

public final class ActivitySikhStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final FloatingActionButton next;

  /**
   * Private constructor; callers go through bind, so both views are already checked.
   */
  private ActivitySikhStoryBinding(@NonNull RelativeLayout rootView, @NonNull ListView lv,
      @NonNull FloatingActionButton next) {
    this.rootView = rootView;
    this.lv = lv;
    this.next = next;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately. The inflater gets the parent for layout params only, and
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sikh_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what makes a later break report next rather than lv.
      id = R.id.next;
      FloatingActionButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new ActivitySikhStoryBinding((RelativeLayout) rootView, lv, next);
    }
    // Example: a root with lv present but no next reaches here with id set to the next id, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
