/*
 * Gives typed access to the single_item_fav_shabad layout, whose root is a RelativeLayout holding
 * an ImageView and a TextView. inflate builds the views and passes the root to bind. bind checks
 * both children and returns the holder, or throws NullPointerException with the name of the first
 * missing id.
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

public final class SingleItemFavShabadBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, and getRoot returns that type, so callers get
   * RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibtFav;

  @NonNull
  public final TextView tvShabad;

  private SingleItemFavShabadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibtFav,
      @NonNull TextView tvShabad) {
    this.rootView = rootView;
    this.ibtFav = ibtFav;
    this.tvShabad = tvShabad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemFavShabadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemFavShabadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; a manual attach follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_fav_shabad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemFavShabadBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    // ibt_fav is checked before tvShabad. The root is cast only when the instance is built, so a
    // root of the wrong type fails after both lookups succeed.
    missingId: {
      id = R.id.ibt_fav;
      ImageView ibtFav = ViewBindings.findChildViewById(rootView, id);
      if (ibtFav == null) {
        break missingId;
      }

      id = R.id.tvShabad;
      TextView tvShabad = ViewBindings.findChildViewById(rootView, id);
      if (tvShabad == null) {
        break missingId;
      }

      return new SingleItemFavShabadBinding((RelativeLayout) rootView, ibtFav, tvShabad);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
