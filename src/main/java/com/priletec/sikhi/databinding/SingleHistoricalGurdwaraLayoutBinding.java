/*
 * Gives typed access to a single item layout: a LinearLayout root with one required TextView,
 * tvtitle, found by the same id SingleGurbaniQuoteBinding uses but in a different layout resource.
 * inflate loads that resource and hands its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind returns an instance only when tvtitle is present, and otherwise throws
 * naming it.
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

public final class SingleHistoricalGurdwaraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private so that instances exist only after bind has found tvtitle.
   */
  private SingleHistoricalGurdwaraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleHistoricalGurdwaraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item is not attached and its root layout params stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleHistoricalGurdwaraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the item root is returned. Adding to parent then happens by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_historical_gurdwara_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleHistoricalGurdwaraLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // There is a single lookup, so when the exception fires, id always holds R.id.tvtitle.
      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, and any other root type throws ClassCastException.
      return new SingleHistoricalGurdwaraLayoutBinding((LinearLayout) rootView, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
