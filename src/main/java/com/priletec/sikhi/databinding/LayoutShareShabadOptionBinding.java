/*
 * Binds the shabad share-option layout: a LinearLayout root with one Button and two RadioButtons.
 * inflate loads the layout and delegates to bind, which finds btok, rbline and rbpara in that
 * order. It either returns a holder with all three or throws a NullPointerException naming the
 * first missing ID.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class LayoutShareShabadOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btok;

  @NonNull
  public final RadioButton rbline;

  @NonNull
  public final RadioButton rbpara;

  private LayoutShareShabadOptionBinding(@NonNull LinearLayout rootView, @NonNull Button btok,
      @NonNull RadioButton rbline, @NonNull RadioButton rbpara) {
    this.rootView = rootView;
    this.btok = btok;
    this.rbline = rbline;
    this.rbpara = rbpara;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareShabadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareShabadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater so that the inflated root, not parent, comes back to
    // bind; attaching happens below.
    View root = inflater.inflate(R.layout.layout_share_shabad_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareShabadOptionBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding its ID. The success path
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btok;
      Button btok = ViewBindings.findChildViewById(rootView, id);
      if (btok == null) {
        break missingId;
      }

      id = R.id.rbline;
      RadioButton rbline = ViewBindings.findChildViewById(rootView, id);
      if (rbline == null) {
        break missingId;
      }

      id = R.id.rbpara;
      RadioButton rbpara = ViewBindings.findChildViewById(rootView, id);
      if (rbpara == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutShareShabadOptionBinding((LinearLayout) rootView, btok, rbline, rbpara);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
