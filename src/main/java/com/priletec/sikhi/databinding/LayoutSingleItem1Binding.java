/*
 * Binds a layout whose LinearLayout root holds a title and a subtitle TextView. bind casts the
 * root first, then looks up textview_subtitle and textview_title. The root is kept both as
 * getRoot() and as linearlayoutSingleitem1. A missing TextView produces a NullPointerException
 * naming its ID.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class LayoutSingleItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearlayoutSingleitem1;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  private LayoutSingleItem1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutSingleitem1, @NonNull TextView textviewSubtitle,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.linearlayoutSingleitem1 = linearlayoutSingleitem1;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false at the inflater so the layout's root is returned to bind; with
    // attachToParent true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleItem1Binding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before missing children are checked.
    LinearLayout linearlayoutSingleitem1 = (LinearLayout) rootView;

    int id;
    missingId: {
      // Subtitle is checked before title; if both are missing, the subtitle ID is the one
      // reported.
      id = R.id.textview_subtitle;
      TextView textviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      return new LayoutSingleItem1Binding((LinearLayout) rootView, linearlayoutSingleitem1,
          textviewSubtitle, textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
