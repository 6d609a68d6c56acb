/*
 * Binds the single_item_shabad_lines layout to its root LinearLayout and three TextViews, so the
 * three can be filled without repeated lookups. inflate creates the tree and may add it to a
 * parent. bind then searches for each required child in turn and throws if any is absent, so a
 * returned binding always has all three references set.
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

public final class SingleItemShabadLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvGurmukhi;

  @NonNull
  public final TextView tvPunjabi;

  private SingleItemShabadLinesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnglish,
      @NonNull TextView tvGurmukhi, @NonNull TextView tvPunjabi) {
    this.rootView = rootView;
    this.tvEnglish = tvEnglish;
    this.tvGurmukhi = tvGurmukhi;
    this.tvPunjabi = tvPunjabi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemShabadLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemShabadLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attachment happens solely
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_item_shabad_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemShabadLinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order English, Gurmukhi, Punjabi. id always holds the ID last searched,
    // so a break reports the first view missing in that order.
    missingId: {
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

      id = R.id.tvPunjabi;
      TextView tvPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvPunjabi == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new SingleItemShabadLinesBinding((LinearLayout) rootView, tvEnglish, tvGurmukhi,
          tvPunjabi);
    }
    // If, say, tvGurmukhi is absent, tvPunjabi is never searched and the exception names the
    // tvGurmukhi resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
