/*
 * Inflates the single_item_nitnem_translation layout and keeps typed references to its
 * LinearLayout root and three text views. bind looks up the English translation, Gurmukhi and
 * Punjabi translation views in that order and builds the binding only when all are present. Any
 * other outcome ends in a NullPointerException naming the first missing ID. Each inflate call
 * creates a new row with its own binding.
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

public final class SingleItemNitnemTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnglishTranslation;

  @NonNull
  public final TextView tvGurmukhi;

  @NonNull
  public final TextView tvPunjabiTranslation;

  private SingleItemNitnemTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnglishTranslation, @NonNull TextView tvGurmukhi,
      @NonNull TextView tvPunjabiTranslation) {
    this.rootView = rootView;
    this.tvEnglishTranslation = tvEnglishTranslation;
    this.tvGurmukhi = tvGurmukhi;
    this.tvPunjabiTranslation = tvPunjabiTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemNitnemTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false so it returns the new row. The row is then added to
   * parent by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static SingleItemNitnemTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_nitnem_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemNitnemTranslationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEnglishTranslation;
      TextView tvEnglishTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishTranslation == null) {
        break missingId;
      }

      id = R.id.tvGurmukhi;
      TextView tvGurmukhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGurmukhi == null) {
        break missingId;
      }

      id = R.id.tvPunjabiTranslation;
      TextView tvPunjabiTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvPunjabiTranslation == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root's type; another type fails with
      // ClassCastException.
      return new SingleItemNitnemTranslationBinding((LinearLayout) rootView, tvEnglishTranslation,
          tvGurmukhi, tvPunjabiTranslation);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
