/*
 * Gives typed access to the root LinearLayout and the tvEn and tvName TextViews of the
 * single_item_amrit_kirtan_header layout. Both inflate overloads end in bind. bind checks tvEn and
 * then tvName, and either builds the instance or throws a NullPointerException naming the first id
 * it did not find. So every public field is non-null once an instance exists.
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

public final class SingleItemAmritKirtanHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvName;

  private SingleItemAmritKirtanHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull TextView tvEn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvEn = tvEn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemAmritKirtanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and its LayoutParams are not
    // made for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemAmritKirtanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root rather than parent; the manual attach
    // below then requires a non-null parent.
    View root = inflater.inflate(R.layout.single_item_amrit_kirtan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemAmritKirtanHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before either id is checked.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvEn;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SingleItemAmritKirtanHeaderBinding((LinearLayout) rootView, ll1, tvEn, tvName);
    }
    // id holds whichever of the two lookups failed first, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
