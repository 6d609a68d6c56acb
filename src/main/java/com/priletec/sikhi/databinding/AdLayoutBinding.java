/*
 * Holds typed references to the views of the banner slot layout: a root LinearLayout, two border
 * views and a FrameLayout container. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up each child by id and builds the binding only when all three are found.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

/**
 * Binding for R.layout.ad_layout, the banner slot: the container between its two border views.
 */
public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adBorderBottom;

  @NonNull
  public final View adBorderTop;

  @NonNull
  public final FrameLayout adViewContainer;

  private AdLayoutBinding(@NonNull LinearLayout rootView, @NonNull View adBorderBottom,
      @NonNull View adBorderTop, @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adBorderBottom = adBorderBottom;
    this.adBorderTop = adBorderTop;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id still holds
    // the id being looked up at that moment, so the message names the one that was missing.
    missingId: {
      id = R.id.ad_border_bottom;
      View adBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (adBorderBottom == null) {
        break missingId;
      }

      id = R.id.ad_border_top;
      View adBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (adBorderTop == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new AdLayoutBinding((LinearLayout) rootView, adBorderBottom, adBorderTop,
          adViewContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
