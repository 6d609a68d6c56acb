/*
 * Wraps the single_item_searched row: a root LinearLayout with TextViews for ang, shabad and
 * writer. bind finds the three children in that order and returns a binding only if all exist,
 * otherwise throwing a NullPointerException with the first unresolved id's resource name. The
 * inflate overloads inflate the row and pass it to bind.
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

/**
 * A view binding class for the layout resource R.layout.single_item_searched.
 */
public final class SingleItemSearchedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAng;

  @NonNull
  public final TextView tvShabad;

  @NonNull
  public final TextView tvWriter;

  private SingleItemSearchedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAng,
      @NonNull TextView tvShabad, @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.tvAng = tvAng;
    this.tvShabad = tvShabad;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSearchedBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the code past the block can report which view was missing.
    int id;
    missingId: {
      id = R.id.tvAng;
      TextView tvAng = ViewBindings.findChildViewById(rootView, id);
      if (tvAng == null) {
        break missingId;
      }

      id = R.id.tvShabad;
      TextView tvShabad = ViewBindings.findChildViewById(rootView, id);
      if (tvShabad == null) {
        break missingId;
      }

      id = R.id.tvWriter;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a non-LinearLayout root then fails
      // here with ClassCastException.
      return new SingleItemSearchedBinding((LinearLayout) rootView, tvAng, tvShabad, tvWriter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleItemSearchedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_searched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
