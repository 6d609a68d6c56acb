/*
 * Inflates the single_item_lvmain layout and keeps typed references to its CardView root and five
 * children: one image, one linear layout and three text views. Both inflate overloads end in bind,
 * which calls the private constructor only after finding every child. Callers then use the views
 * through the final fields and getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemLvmainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleEnglish;

  @NonNull
  public final TextView tvTitlePunjabi;

  private SingleItemLvmainBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout ll1, @NonNull TextView tvDescription, @NonNull TextView tvTitleEnglish,
      @NonNull TextView tvTitlePunjabi) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.tvDescription = tvDescription;
    this.tvTitleEnglish = tvTitleEnglish;
    this.tvTitlePunjabi = tvTitlePunjabi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemLvmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemLvmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root takes layout params from it while the
    // inflater still returns the inflated view itself. Attaching is done by hand below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.single_item_lvmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemLvmainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing child.
    // For example, if ivLogo is found but ll1 is not, the exception names ll1 and the three text
    // views are never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleEnglish;
      TextView tvTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tvTitlePunjabi;
      TextView tvTitlePunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePunjabi == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type fails here with
      // ClassCastException.
      return new SingleItemLvmainBinding((CardView) rootView, ivLogo, ll1, tvDescription,
          tvTitleEnglish, tvTitlePunjabi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
