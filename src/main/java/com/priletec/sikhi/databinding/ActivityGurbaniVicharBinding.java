/*
 * Binds the activity_gurbani_vichar layout: a RelativeLayout root, a ListView lv and a Material
 * FloatingActionButton next. The inflate overloads inflate the layout and pass it on to bind. bind
 * looks up lv, then next, and builds the binding only when both are present. If either is absent
 * it throws NullPointerException carrying that id's resource name, so callers never see a
 * half-filled binding.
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

public final class ActivityGurbaniVicharBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final FloatingActionButton next;

  private ActivityGurbaniVicharBinding(@NonNull RelativeLayout rootView, @NonNull ListView lv,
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
  public static ActivityGurbaniVicharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGurbaniVicharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent then calls addView on it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gurbani_vichar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGurbaniVicharBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      ListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        id = R.id.lv;
        break missingId;
      }

      // Reached only after lv was found. If both lv and next are absent, lv is the id named in the
      // exception.
      FloatingActionButton next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        id = R.id.next;
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityGurbaniVicharBinding((RelativeLayout) rootView, lv, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
