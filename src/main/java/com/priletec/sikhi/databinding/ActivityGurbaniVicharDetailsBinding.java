/*
 * Binds the activity_gurbani_vichar_details layout: a RelativeLayout root with an ImageView iv and
 * a TextView tvstory. inflate creates the tree and hands it to bind, or a caller passes an
 * existing tree to bind directly. bind resolves iv first and then tvstory. It calls the private
 * constructor only when both are found, so every returned binding has non-null fields.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityGurbaniVicharDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvstory;

  private ActivityGurbaniVicharDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvstory) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvstory = tvstory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGurbaniVicharDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with default layout params. The caller adds it, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGurbaniVicharDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached. addView below attaches it only on request, and
    // throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.activity_gurbani_vichar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGurbaniVicharDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // If iv is missing, the search stops here and tvstory is not looked up.
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      TextView tvstory = ViewBindings.findChildViewById(rootView, R.id.tvstory);
      if (tvstory == null) {
        id = R.id.tvstory;
        break missingId;
      }

      // The cast fails with ClassCastException on a root of another type.
      return new ActivityGurbaniVicharDetailsBinding((RelativeLayout) rootView, iv, tvstory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
