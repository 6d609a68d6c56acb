/*
 * Gives typed access to the scriptures range layout: a LinearLayout root holding one spinner,
 * found by the same spinner_layout id that RangeLayoutBinding uses. The two classes differ in the
 * layout resource that inflate loads. inflate hands the new root to bind, and bind returns an
 * instance only when the spinner exists; otherwise it throws naming spinner_layout.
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

public final class RangeLayoutScripturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerLayout;

  /**
   * Private so that instances come only from bind after the spinner lookup succeeded.
   */
  private RangeLayoutScripturesBinding(@NonNull LinearLayout rootView,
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
  public static RangeLayoutScripturesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and no attaching, leaving the root's XML layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeLayoutScripturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach and returns the layout root itself. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.range_layout_scriptures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeLayoutScripturesBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // The spinner is the single required child, so id is always R.id.spinner_layout when the
      // block is left.
      id = R.id.spinner_layout;
      AppCompatSpinner spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, and a different root type throws ClassCastException
      // here.
      return new RangeLayoutScripturesBinding((LinearLayout) rootView, spinnerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
