/*
 * Binds a layout made of a LinearLayout root and fourteen TextViews. Both inflate overloads end in
 * bind, which looks up each TextView in a fixed order, stopping at the first missing one and
 * throwing a NullPointerException with its resource name. When all are present it builds a holder
 * whose fields are final, so the references stay fixed for the binding's life. The root is exposed
 * through both getRoot() and linearlayoutSingleitem2.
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

public final class LayoutSingleItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView larivaarGurmukhi;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout linearlayoutSingleitem2;

  @NonNull
  public final TextView translationEnBdb;

  @NonNull
  public final TextView translationEnMs;

  @NonNull
  public final TextView translationEnSsk;

  @NonNull
  public final TextView translationEsSn;

  @NonNull
  public final TextView translationPuBdb;

  @NonNull
  public final TextView translationPuFt;

  @NonNull
  public final TextView translationPuMs;

  @NonNull
  public final TextView translationPuSs;

  @NonNull
  public final TextView transliterationEnglish;

  @NonNull
  public final TextView transliterationHindi;

  @NonNull
  public final TextView transliterationIpa;

  @NonNull
  public final TextView transliterationUr;

  @NonNull
  public final TextView verseGurmukhi;

  /**
   * Parameters are positional and fourteen share the TextView type, so type checking cannot catch
   * two swapped arguments; the order here must match the call in bind.
   */
  private LayoutSingleItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView larivaarGurmukhi, @NonNull LinearLayout linearlayoutSingleitem2,
      @NonNull TextView translationEnBdb, @NonNull TextView translationEnMs,
      @NonNull TextView translationEnSsk, @NonNull TextView translationEsSn,
      @NonNull TextView translationPuBdb, @NonNull TextView translationPuFt,
      @NonNull TextView translationPuMs, @NonNull TextView translationPuSs,
      @NonNull TextView transliterationEnglish, @NonNull TextView transliterationHindi,
      @NonNull TextView transliterationIpa, @NonNull TextView transliterationUr,
      @NonNull TextView verseGurmukhi) {
    this.rootView = rootView;
    this.larivaarGurmukhi = larivaarGurmukhi;
    this.linearlayoutSingleitem2 = linearlayoutSingleitem2;
    this.translationEnBdb = translationEnBdb;
    this.translationEnMs = translationEnMs;
    this.translationEnSsk = translationEnSsk;
    this.translationEsSn = translationEsSn;
    this.translationPuBdb = translationPuBdb;
    this.translationPuFt = translationPuFt;
    this.translationPuMs = translationPuMs;
    this.translationPuSs = translationPuSs;
    this.transliterationEnglish = transliterationEnglish;
    this.transliterationHindi = transliterationHindi;
    this.transliterationIpa = transliterationIpa;
    this.transliterationUr = transliterationUr;
    this.verseGurmukhi = verseGurmukhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and stays unattached.
   */
  @NonNull
  public static LayoutSingleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at the inflater so the returned view is the layout's own root, which bind
    // needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_single_item_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleItem2Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, after a break, it holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      // Looked up first, so if it is missing the error names it even when later views are missing
      // as well.
      id = R.id.larivaar_gurmukhi;
      TextView larivaarGurmukhi = ViewBindings.findChildViewById(rootView, id);
      if (larivaarGurmukhi == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after larivaar_gurmukhi was found. If that view is absent, the
      // NullPointerException comes first.
      LinearLayout linearlayoutSingleitem2 = (LinearLayout) rootView;

      id = R.id.translation_en_bdb;
      TextView translationEnBdb = ViewBindings.findChildViewById(rootView, id);
      if (translationEnBdb == null) {
        break missingId;
      }

      id = R.id.translation_en_ms;
      TextView translationEnMs = ViewBindings.findChildViewById(rootView, id);
      if (translationEnMs == null) {
        break missingId;
      }

      id = R.id.translation_en_ssk;
      TextView translationEnSsk = ViewBindings.findChildViewById(rootView, id);
      if (translationEnSsk == null) {
        break missingId;
      }

      id = R.id.translation_es_sn;
      TextView translationEsSn = ViewBindings.findChildViewById(rootView, id);
      if (translationEsSn == null) {
        break missingId;
      }

      id = R.id.translation_pu_bdb;
      TextView translationPuBdb = ViewBindings.findChildViewById(rootView, id);
      if (translationPuBdb == null) {
        break missingId;
      }

      id = R.id.translation_pu_ft;
      TextView translationPuFt = ViewBindings.findChildViewById(rootView, id);
      if (translationPuFt == null) {
        break missingId;
      }

      id = R.id.translation_pu_ms;
      TextView translationPuMs = ViewBindings.findChildViewById(rootView, id);
      if (translationPuMs == null) {
        break missingId;
      }

      id = R.id.translation_pu_ss;
      TextView translationPuSs = ViewBindings.findChildViewById(rootView, id);
      if (translationPuSs == null) {
        break missingId;
      }

      id = R.id.transliteration_english;
      TextView transliterationEnglish = ViewBindings.findChildViewById(rootView, id);
      if (transliterationEnglish == null) {
        break missingId;
      }

      id = R.id.transliteration_hindi;
      TextView transliterationHindi = ViewBindings.findChildViewById(rootView, id);
      if (transliterationHindi == null) {
        break missingId;
      }

      id = R.id.transliteration_ipa;
      TextView transliterationIpa = ViewBindings.findChildViewById(rootView, id);
      if (transliterationIpa == null) {
        break missingId;
      }

      id = R.id.transliteration_ur;
      TextView transliterationUr = ViewBindings.findChildViewById(rootView, id);
      if (transliterationUr == null) {
        break missingId;
      }

      // Last check: a layout lacking only verse_gurmukhi passes thirteen lookups and then fails
      // here, reporting verse_gurmukhi.
      id = R.id.verse_gurmukhi;
      TextView verseGurmukhi = ViewBindings.findChildViewById(rootView, id);
      if (verseGurmukhi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed once as rootView
      // and again as linearlayoutSingleitem2.
      return new LayoutSingleItem2Binding((LinearLayout) rootView, larivaarGurmukhi,
          linearlayoutSingleitem2, translationEnBdb, translationEnMs, translationEnSsk,
          translationEsSn, translationPuBdb, translationPuFt, translationPuMs, translationPuSs,
          transliterationEnglish, transliterationHindi, transliterationIpa, transliterationUr,
          verseGurmukhi);
    }
    // Runs only after a break; the numeric ID is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
