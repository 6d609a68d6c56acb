/*
 * Gives typed access to the single_item_gurdwara_live layout: its root LinearLayout, an ImageView
 * thumbnail and three TextViews, txtAddress, txtChannel and txtName. inflate builds the views and
 * passes the root to bind. bind checks the four children in order and returns the holder, or
 * throws NullPointerException with the resource name of the first child it did not find.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemGurdwaraLiveBinding implements ViewBinding {
  /**
   * Only set from the cast in bind, so getRoot returns the exact view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, unlike the CircleImageView fields in the neighbouring bindings, so any
   * ImageView subclass in the layout will satisfy it.
   */
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtName;

  private SingleItemGurdwaraLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull TextView txtAddress, @NonNull TextView txtChannel,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.txtAddress = txtAddress;
    this.txtChannel = txtChannel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemGurdwaraLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemGurdwaraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.single_item_gurdwara_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemGurdwaraLiveBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    // The lookup order is ivThumbnail, txtAddress, txtChannel, txtName, and the first null decides
    // which id the exception names.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtChannel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-id message.
      return new SingleItemGurdwaraLiveBinding((LinearLayout) rootView, ivThumbnail, txtAddress,
          txtChannel, txtName);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
