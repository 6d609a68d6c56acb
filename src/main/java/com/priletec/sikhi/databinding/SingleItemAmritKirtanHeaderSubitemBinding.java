/*
 * Binds the single_item_amrit_kirtan_header_subitem layout, keeping its root LinearLayout together
 * with the tvEnglish and tvGurmukhi TextViews. inflate creates the views and hands the root to
 * bind. bind looks up each required child and either builds the immutable holder or throws
 * NullPointerException with the resource name of the first child it did not find.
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

public final class SingleItemAmritKirtanHeaderSubitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvGurmukhi;

  private SingleItemAmritKirtanHeaderSubitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull TextView tvEnglish, @NonNull TextView tvGurmukhi) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvEnglish = tvEnglish;
    this.tvGurmukhi = tvGurmukhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemAmritKirtanHeaderSubitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's LayoutParams are not built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemAmritKirtanHeaderSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; attaching, if asked
    // for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_amrit_kirtan_header_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemAmritKirtanHeaderSubitemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    // tvEnglish is checked before tvGurmukhi. If both are missing, only tvEnglish is named in the
    // exception.
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException before
      // any id is checked.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvGurmukhi;
      TextView tvGurmukhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGurmukhi == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new SingleItemAmritKirtanHeaderSubitemBinding((LinearLayout) rootView, ll1, tvEnglish,
          tvGurmukhi);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
