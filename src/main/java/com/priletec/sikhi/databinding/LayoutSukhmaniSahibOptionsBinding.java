/*
 * Binds the Sukhmani Sahib options layout, a LinearLayout root with two children, btLine and
 * btPara. bind looks them up in that order and throws a NullPointerException naming the first one
 * absent.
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

public final class LayoutSukhmaniSahibOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID; callers needing
   * button-specific methods must cast.
   */
  @NonNull
  public final View btLine;

  @NonNull
  public final View btPara;

  private LayoutSukhmaniSahibOptionsBinding(@NonNull LinearLayout rootView, @NonNull View btLine,
      @NonNull View btPara) {
    this.rootView = rootView;
    this.btLine = btLine;
    this.btPara = btPara;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSukhmaniSahibOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSukhmaniSahibOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the optional attach below then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sukhmani_sahib_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSukhmaniSahibOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a break, id keeps the ID being searched, which the failure path turns into a resource
      // name.
      id = R.id.btLine;
      View btLine = ViewBindings.findChildViewById(rootView, id);
      if (btLine == null) {
        break missingId;
      }

      id = R.id.btPara;
      View btPara = ViewBindings.findChildViewById(rootView, id);
      if (btPara == null) {
        break missingId;
      }

      return new LayoutSukhmaniSahibOptionsBinding((LinearLayout) rootView, btLine, btPara);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
