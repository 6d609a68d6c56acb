/*
 * Inflates the single_item_other_banis layout and keeps typed references to its LinearLayout root,
 * a CircleImageView and two text views. bind searches the image, then the English and Punjabi name
 * views, and creates the binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class SingleItemOtherBanisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the underscore ID R.id.iv_other_bani. The view under that ID must be a
   * CircleImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivOtherBani;

  @NonNull
  public final TextView tvBaniNameEng;

  @NonNull
  public final TextView tvBaniNamePunjabi;

  private SingleItemOtherBanisBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivOtherBani, @NonNull TextView tvBaniNameEng,
      @NonNull TextView tvBaniNamePunjabi) {
    this.rootView = rootView;
    this.ivOtherBani = ivOtherBani;
    this.tvBaniNameEng = tvBaniNameEng;
    this.tvBaniNamePunjabi = tvBaniNamePunjabi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemOtherBanisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemOtherBanisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself because attach is false. Attaching happens below via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_other_banis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemOtherBanisBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. For example, if iv_other_bani is present but
    // tvBaniNameEng is not, id equals R.id.tvBaniNameEng at the break and tvBaniNamePunjabi is
    // never searched.
    missingId: {
      id = R.id.iv_other_bani;
      CircleImageView ivOtherBani = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherBani == null) {
        break missingId;
      }

      id = R.id.tvBaniNameEng;
      TextView tvBaniNameEng = ViewBindings.findChildViewById(rootView, id);
      if (tvBaniNameEng == null) {
        break missingId;
      }

      id = R.id.tvBaniNamePunjabi;
      TextView tvBaniNamePunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaniNamePunjabi == null) {
        break missingId;
      }

      return new SingleItemOtherBanisBinding((LinearLayout) rootView, ivOtherBani, tvBaniNameEng,
          tvBaniNamePunjabi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
