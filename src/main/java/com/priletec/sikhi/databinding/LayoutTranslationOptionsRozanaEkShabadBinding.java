/*
 * Gives typed access to a translation options layout for the Rozana Ek Shabad screen: a
 * LinearLayout root holding a title, English and Punjabi translation checkboxes and an OK button.
 * inflate loads the layout resource and passes its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind finds the four children in a fixed order and throws on the first
 * absent one, so a returned binding has every field set.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class LayoutTranslationOptionsRozanaEkShabadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOK;

  @NonNull
  public final CheckBox cbEnglishTranslation;

  @NonNull
  public final CheckBox cbPunjabiTranslation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind constructs instances, and only after all four children were found.
   */
  private LayoutTranslationOptionsRozanaEkShabadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOK, @NonNull CheckBox cbEnglishTranslation,
      @NonNull CheckBox cbPunjabiTranslation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOK = btOK;
    this.cbEnglishTranslation = cbEnglishTranslation;
    this.cbPunjabiTranslation = cbPunjabiTranslation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslationOptionsRozanaEkShabadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslationOptionsRozanaEkShabadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and not parent. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_translation_options_rozana_ek_shabad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslationOptionsRozanaEkShabadBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run btOK, cb_english_translation, cb_punjabi_translation, tvTitle. For example,
      // with the English checkbox absent, id is left at R.id.cb_english_translation and the
      // message names it.
      id = R.id.btOK;
      Button btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.cb_english_translation;
      CheckBox cbEnglishTranslation = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglishTranslation == null) {
        break missingId;
      }

      id = R.id.cb_punjabi_translation;
      CheckBox cbPunjabiTranslation = ViewBindings.findChildViewById(rootView, id);
      if (cbPunjabiTranslation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new LayoutTranslationOptionsRozanaEkShabadBinding((LinearLayout) rootView, btOK,
          cbEnglishTranslation, cbPunjabiTranslation, tvTitle);
    }
    // Only a break reaches here, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
