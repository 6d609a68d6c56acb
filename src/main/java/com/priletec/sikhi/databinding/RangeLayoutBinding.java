/*
 * Gives typed access to a range layout: a LinearLayout root holding one spinner, spinner_layout.
 * inflate loads the layout resource and passes its root to bind, and callers with an already
 * inflated view can call bind directly. bind returns a binding only when the spinner is found;
 * otherwise it throws a NullPointerException with the spinner's resource name.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class RangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerLayout;

  /**
   * Private, so bind is the only way to construct an instance, and it supplies a spinner it has
   * already found.
   */
  private RangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerLayout) {
    this.rootView = rootView;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and its root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root and not parent. With attachToParent true, parent must
    // not be null for addView.
    View root = inflater.inflate(R.layout.range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // There is only one required child, so when the exception is thrown it always names
      // spinner_layout.
      id = R.id.spinner_layout;
      AppCompatSpinner spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new RangeLayoutBinding((LinearLayout) rootView, spinnerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
