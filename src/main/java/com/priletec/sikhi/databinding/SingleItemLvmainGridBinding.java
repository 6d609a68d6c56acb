/*
 * Inflates the single_item_lvmain_grid layout and keeps typed references to its CardView root plus
 * three children: an image, a linear layout and one text view. The inflate overloads end in bind,
 * which creates the binding only once all three children are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class SingleItemLvmainGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvTitleEnglish;

  private SingleItemLvmainGridBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout ll1, @NonNull TextView tvTitleEnglish) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.tvTitleEnglish = tvTitleEnglish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemLvmainGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemLvmainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.single_item_lvmain_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemLvmainGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, getResourceName turns the failing ID
    // into a readable name for the message.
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

      id = R.id.tvTitleEnglish;
      TextView tvTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnglish == null) {
        break missingId;
      }

      // Casting the root assumes it is a CardView; anything else raises ClassCastException.
      return new SingleItemLvmainGridBinding((CardView) rootView, ivLogo, ll1, tvTitleEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
