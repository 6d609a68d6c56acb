/*
 * Binds the single_item_sikh_qa_category layout to its root LinearLayout, a CircleImageView logo
 * from the hdodenhof circleimageview library, and English and Punjabi name TextViews. inflate
 * builds the tree and bind collects the references, throwing if the logo or either name view is
 * absent. The ll1 field is the root itself.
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

public final class SingleItemSikhQaCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView txtNameEnglish;

  @NonNull
  public final TextView txtNamePunjabi;

  private SingleItemSikhQaCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayout ll1, @NonNull TextView txtNameEnglish,
      @NonNull TextView txtNamePunjabi) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.txtNameEnglish = txtNameEnglish;
    this.txtNamePunjabi = txtNamePunjabi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSikhQaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSikhQaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The optional addView below does that, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_sikh_qa_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemSikhQaCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The logo is checked first. Because the lookup is typed, a view with this ID that is not a
      // CircleImageView fails with ClassCastException instead of being reported missing.
      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This is a plain cast of the root placed between lookups. It does not touch id and cannot
      // break, so a later miss still reports the correct TextView ID.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.txtNameEnglish;
      TextView txtNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEnglish == null) {
        break missingId;
      }

      id = R.id.txtNamePunjabi;
      TextView txtNamePunjabi = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePunjabi == null) {
        break missingId;
      }

      // The root is passed both as the holder's root and as ll1, so both fields point to one view.
      return new SingleItemSikhQaCategoryBinding((LinearLayout) rootView, ivLogo, ll1,
          txtNameEnglish, txtNamePunjabi);
    }
    // For example, a tree with a logo and an English name but no Punjabi name reports the
    // txtNamePunjabi resource here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
