/*
 * Binds the single_item_sikh_glossary layout to its root LinearLayout and two TextViews, a title
 * and a subtitle. inflate builds the tree and bind fills the references. The ll1 field is the root
 * itself rather than a child found by ID, so only the two TextViews can be reported missing.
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

public final class SingleItemSikhGlossaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvtitle;

  private SingleItemSikhGlossaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull TextView tvSubTitle, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvSubTitle = tvSubTitle;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSikhGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSikhGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the parent only affects how the root's
    // layout params are built.
    View root = inflater.inflate(R.layout.single_item_sikh_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemSikhGlossaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so it cannot be null and needs no id. ll1 and
      // getRoot therefore return the same object, and the cast fails if the root is not a
      // LinearLayout.
      LinearLayout ll1 = (LinearLayout) rootView;

      // Subtitle is searched before title, so a tree missing both reports the tvSubTitle ID.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as ll1.
      return new SingleItemSikhGlossaryBinding((LinearLayout) rootView, ll1, tvSubTitle, tvtitle);
    }
    // This is reached only by a break from one of the two TextView lookups, because the root cast
    // has no break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
