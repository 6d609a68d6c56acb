/*
 * Binds the Sikh history options layout, a LinearLayout root with two Buttons, btEng and btPun.
 * inflate loads the layout, optionally adds it to a parent, then calls bind, which requires both
 * buttons and throws a NullPointerException naming the first missing one.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class LayoutSikhHistoryOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEng;

  @NonNull
  public final Button btPun;

  private LayoutSikhHistoryOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btEng,
      @NonNull Button btPun) {
    this.rootView = rootView;
    this.btEng = btEng;
    this.btPun = btPun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSikhHistoryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root stays unattached and
    // takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSikhHistoryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sikh_history_options, parent, false);
    // Adding after inflation needs a non-null parent; a null parent with attachToParent true fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSikhHistoryOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btEng;
      Button btEng = ViewBindings.findChildViewById(rootView, id);
      if (btEng == null) {
        break missingId;
      }

      // Reached only when btEng was found, so if both buttons are absent the error names btEng.
      id = R.id.btPun;
      Button btPun = ViewBindings.findChildViewById(rootView, id);
      if (btPun == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutSikhHistoryOptionsBinding((LinearLayout) rootView, btEng, btPun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
