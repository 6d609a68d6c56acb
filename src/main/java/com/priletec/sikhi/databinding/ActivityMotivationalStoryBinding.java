/*
 * Binds the activity_motivational_story layout: a RelativeLayout root with a ListView lv and a
 * FloatingActionButton next. The inflate overloads inflate the layout without letting the inflater
 * attach it, add it to parent themselves when asked, and pass the root to bind. bind finds lv,
 * then next, and builds the binding only when both exist.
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

public final class ActivityMotivationalStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final FloatingActionButton next;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds views that bind
   * has checked to be non-null.
   */
  private ActivityMotivationalStoryBinding(@NonNull RelativeLayout rootView, @NonNull ListView lv,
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
  public static ActivityMotivationalStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotivationalStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_motivational_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotivationalStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.next;
      FloatingActionButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new ActivityMotivationalStoryBinding((RelativeLayout) rootView, lv, next);
    }
    // Reached only through a break. At that point id holds the id of the view that was not found,
    // lv or next, and getResources turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
