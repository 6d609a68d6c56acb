/*
 * Binds the activity_detail_sikh_gurdwara layout: a RelativeLayout root with an ImageView iv and a
 * TextView tvstory below it. The inflate overloads create the tree and pass it to bind. bind also
 * works on a tree inflated elsewhere. bind checks both children in turn and builds the binding
 * only when both exist. Otherwise it throws NullPointerException naming the first id not found.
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

public final class ActivityDetailSikhGurdwaraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvstory;

  private ActivityDetailSikhGurdwaraBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDetailSikhGurdwaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSikhGurdwaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_detail_sikh_gurdwara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSikhGurdwaraBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // Lookups run in field order. If both views are absent, the message names iv, not tvstory.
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

      // The root itself is cast, not looked up, so a root of another type fails here with
      // ClassCastException.
      return new ActivityDetailSikhGurdwaraBinding((RelativeLayout) rootView, iv, tvstory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
