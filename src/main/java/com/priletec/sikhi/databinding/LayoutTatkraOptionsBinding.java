/*
 * Binds the tatkra options layout, a LinearLayout root with two children, bt1 and bt2, held as
 * plain Views. inflate loads the layout and calls bind, which finds bt1 then bt2 and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class LayoutTatkraOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so any view class with this ID binds without a type check.
   */
  @NonNull
  public final View bt1;

  @NonNull
  public final View bt2;

  private LayoutTatkraOptionsBinding(@NonNull LinearLayout rootView, @NonNull View bt1,
      @NonNull View bt2) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTatkraOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTatkraOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root; a caller passing
    // attachToParent true must also give a non-null parent.
    View root = inflater.inflate(R.layout.layout_tatkra_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTatkraOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt1;
      View bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      View bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new LayoutTatkraOptionsBinding((LinearLayout) rootView, bt1, bt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
