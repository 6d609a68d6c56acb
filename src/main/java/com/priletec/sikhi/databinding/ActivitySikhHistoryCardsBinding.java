/*
 * Gives typed access to the activity_sikh_history_cards layout: its RelativeLayout root, a
 * GridView and a FloatingActionButton. Both inflate overloads end in bind, which looks each child
 * up by id and throws if one is absent, so a returned binding always holds all three views.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;

public final class ActivitySikhHistoryCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView lv;

  @NonNull
  public final FloatingActionButton next;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check.
   */
  private ActivitySikhHistoryCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView lv, @NonNull FloatingActionButton next) {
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
  public static ActivitySikhHistoryCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhHistoryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView below, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sikh_history_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhHistoryCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id naming the first absent view. If lv
    // is missing, next is never searched.
    missingId: {
      id = R.id.lv;
      GridView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.next;
      FloatingActionButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new ActivitySikhHistoryCardsBinding((RelativeLayout) rootView, lv, next);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // A root that is not a RelativeLayout fails earlier, at the cast in the return, with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
