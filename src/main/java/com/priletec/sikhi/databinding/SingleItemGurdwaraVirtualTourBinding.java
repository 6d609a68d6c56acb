/*
 * Binds the single_item_gurdwara_virtual_tour layout, holding its root LinearLayout, a
 * CircleImageView logo, and the tvDescription and tvName TextViews. inflate creates the tree and
 * hands the root to bind. bind resolves each child once and either returns the holder or throws
 * NullPointerException naming the first child it did not find, so a returned instance has every
 * field set.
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

public final class SingleItemGurdwaraVirtualTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view with this id must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  /**
   * The same object as rootView, filled by casting the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private SingleItemGurdwaraVirtualTourBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayout ll1,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemGurdwaraVirtualTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without LayoutParams made for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemGurdwaraVirtualTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root rather than parent; the manual attach
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_gurdwara_virtual_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemGurdwaraVirtualTourBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      // The logo is checked before the root is cast. A missing ivLogo is therefore reported even
      // when the root has the wrong type, and a wrong root type only fails after the logo is
      // found.
      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when ivLogo, tvDescription and tvName were all found and the root cast
      // succeeded.
      return new SingleItemGurdwaraVirtualTourBinding((LinearLayout) rootView, ivLogo, ll1,
          tvDescription, tvName);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
