/*
 * Binds the activity_favorite_shabad layout: a LinearLayout root and a RecyclerView rvFav inside
 * it. inflate creates the tree and passes it to bind. bind resolves the views, and rvFav is the
 * only one that needs a lookup. A missing rvFav ends in NullPointerException with its resource
 * name.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityFavoriteShabadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvFav;

  private ActivityFavoriteShabadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll2, @NonNull RecyclerView rvFav) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.rvFav = rvFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteShabadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteShabadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_favorite_shabad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteShabadBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // ll2 is not searched for: it is the root view itself. If the root is not a LinearLayout,
      // this cast throws ClassCastException before rvFav is checked.
      LinearLayout ll2 = (LinearLayout) rootView;

      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, R.id.rvFav);
      if (rvFav == null) {
        id = R.id.rvFav;
        break missingId;
      }

      // ll2 and the root argument are the same object, so getRoot() and ll2 return identical
      // views.
      return new ActivityFavoriteShabadBinding((LinearLayout) rootView, ll2, rvFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
