/*
 * Holds typed references to the hukamnama image-options layout: two Buttons, four CheckBoxes and
 * the LinearLayout root. Inflation goes through bind, which fetches each child in a fixed order
 * and stops at the first one absent, reporting that ID in a NullPointerException. The root is cast
 * to LinearLayout and exposed twice, as getRoot() and as rg1, so both refer to one object.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class LayoutShareHukamnamaImageOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final CheckBox rb1;

  @NonNull
  public final CheckBox rb2;

  @NonNull
  public final CheckBox rb3;

  @NonNull
  public final CheckBox rb4;

  @NonNull
  public final LinearLayout rg1;

  private LayoutShareHukamnamaImageOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull Button ok, @NonNull CheckBox rb1, @NonNull CheckBox rb2,
      @NonNull CheckBox rb3, @NonNull CheckBox rb4, @NonNull LinearLayout rg1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg1 = rg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHukamnamaImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHukamnamaImageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout parameters while
    // still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_share_hukamnama_image_options, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHukamnamaImageOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on a break id names the view that was
    // not found. Checks run cancel, ok, then rb1 to rb4, so when several are absent the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rb1;
      CheckBox rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      CheckBox rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      CheckBox rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      CheckBox rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      // rg1 is the root layout itself
      LinearLayout rg1 = (LinearLayout) rootView;

      return new LayoutShareHukamnamaImageOptionsBinding((LinearLayout) rootView, cancel, ok, rb1,
          rb2, rb3, rb4, rg1);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
