/*
 * Binds the single_item_daily_updates layout, holding its root LinearLayout, a CircleImageView
 * logo from the hdodenhof circleimageview library, and the tvCategory and tvtitle TextViews.
 * inflate creates the views and calls bind. bind resolves each child in order and either returns
 * the holder or throws NullPointerException naming the first child it did not find, so no field of
 * a returned instance is null.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SingleItemDailyUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view with this id has to be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  /**
   * The same object as rootView, filled by casting the root.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvtitle;

  private SingleItemDailyUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayout ll1, @NonNull TextView tvCategory,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.tvCategory = tvCategory;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemDailyUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without LayoutParams made for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemDailyUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root; the attach that follows requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_item_daily_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemDailyUpdatesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      // ivLogo is checked before the root is cast. A missing logo is therefore reported even when
      // the root is of the wrong type, and a wrong root type only fails after the logo is found.
      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The id and the field are both spelled tvtitle, with a lower-case t, so references to
      // either have to match that spelling.
      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new SingleItemDailyUpdatesBinding((LinearLayout) rootView, ivLogo, ll1, tvCategory,
          tvtitle);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
