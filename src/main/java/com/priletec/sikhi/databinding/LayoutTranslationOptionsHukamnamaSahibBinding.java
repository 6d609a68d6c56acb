/*
 * Gives typed access to a translation options layout for the Hukamnama Sahib screen: a
 * LinearLayout root with a title, three checkboxes for English translation, Lariwar and Punjabi
 * translation, and an OK button. Callers either inflate the layout resource, which feeds the new
 * root into bind, or pass an already inflated root to bind directly. bind resolves each child once
 * and returns only when all five were found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class LayoutTranslationOptionsHukamnamaSahibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOK;

  @NonNull
  public final CheckBox cbEnglishTranslation;

  @NonNull
  public final CheckBox cbLariwar;

  @NonNull
  public final CheckBox cbPunjabiTranslation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the single path to an instance, and every argument it receives has
   * already been checked for null.
   */
  private LayoutTranslationOptionsHukamnamaSahibBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOK, @NonNull CheckBox cbEnglishTranslation, @NonNull CheckBox cbLariwar,
      @NonNull CheckBox cbPunjabiTranslation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOK = btOK;
    this.cbEnglishTranslation = cbEnglishTranslation;
    this.cbLariwar = cbLariwar;
    this.cbPunjabiTranslation = cbPunjabiTranslation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslationOptionsHukamnamaSahibBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the view detached and its root layout
    // params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslationOptionsHukamnamaSahibBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself and makes it return the layout
    // root. Attaching is then done by hand, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_translation_options_hukamnama_sahib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslationOptionsHukamnamaSahibBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // The order is btOK, cb_english_translation, cb_lariwar, cb_punjabi_translation, tvTitle.
      // For example, if cb_lariwar is missing, the two earlier lookups succeed, id is left at
      // R.id.cb_lariwar, and cb_punjabi_translation is never searched for.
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

      id = R.id.cb_lariwar;
      CheckBox cbLariwar = ViewBindings.findChildViewById(rootView, id);
      if (cbLariwar == null) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups succeed.
      return new LayoutTranslationOptionsHukamnamaSahibBinding((LinearLayout) rootView, btOK,
          cbEnglishTranslation, cbLariwar, cbPunjabiTranslation, tvTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
