/*
 * Binds the single_item_gurdwara layout, keeping its root LinearLayout, a CircleImageView logo,
 * and three TextViews: txtCityState, txtNameEnglish and txtNamePunjabi. inflate creates the tree
 * and calls bind. bind looks up each child in a fixed order and either builds the holder or throws
 * NullPointerException naming the first id it did not find. An instance therefore never has a null
 * field.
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

public final class SingleItemGurdwaraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view with this id must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  /**
   * The same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView txtCityState;

  @NonNull
  public final TextView txtNameEnglish;

  @NonNull
  public final TextView txtNamePunjabi;

  private SingleItemGurdwaraBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLogo,
      @NonNull LinearLayout ll1, @NonNull TextView txtCityState, @NonNull TextView txtNameEnglish,
      @NonNull TextView txtNamePunjabi) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.txtCityState = txtCityState;
    this.txtNameEnglish = txtNameEnglish;
    this.txtNamePunjabi = txtNamePunjabi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemGurdwaraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is detached and has no LayoutParams made for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemGurdwaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than parent; attaching separately
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_gurdwara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemGurdwaraBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      // The order is ivLogo, then the root cast, then txtCityState, txtNameEnglish and
      // txtNamePunjabi. A missing logo is reported before a wrong root type is detected, and among
      // the TextViews the first missing one is the one named.
      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.txtCityState;
      TextView txtCityState = ViewBindings.findChildViewById(rootView, id);
      if (txtCityState == null) {
        break missingId;
      }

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

      // Reached only when all four lookups found their views and the root cast succeeded.
      return new SingleItemGurdwaraBinding((LinearLayout) rootView, ivLogo, ll1, txtCityState,
          txtNameEnglish, txtNamePunjabi);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
