/*
 * Connects the single_item_hukams52_layout layout to typed fields: a CardView root and five
 * required TextViews. The inflate overloads inflate the layout and forward the root to bind, and
 * bind also accepts a root that is already inflated. bind looks up each TextView by ID in a fixed
 * order, leaves the labelled block at the first one that is absent, and turns the ID it was
 * checking into an exception message. A binding is built only after all five lookups succeed, so
 * its public fields are never null.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemHukams52LayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView englishTranslation;

  @NonNull
  public final TextView englishTransliteration;

  @NonNull
  public final TextView hindiTranslation;

  @NonNull
  public final TextView hukamnama;

  /**
   * Holds the TextView whose layout ID is R.id.id; bind uses id as the name of its int local, so
   * there it holds this view in id_.
   */
  @NonNull
  public final TextView id;

  /**
   * Private, so each instance comes from bind once every TextView has been found.
   */
  private SingleItemHukams52LayoutBinding(@NonNull CardView rootView,
      @NonNull TextView englishTranslation, @NonNull TextView englishTransliteration,
      @NonNull TextView hindiTranslation, @NonNull TextView hukamnama, @NonNull TextView id) {
    this.rootView = rootView;
    this.englishTranslation = englishTranslation;
    this.englishTransliteration = englishTransliteration;
    this.hindiTranslation = hindiTranslation;
    this.hukamnama = hukamnama;
    this.id = id;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemHukams52LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemHukams52LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater; true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.single_item_hukams52_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemHukams52LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are absent: the
      // first one in this sequence.
      id = R.id.english_translation;
      TextView englishTranslation = ViewBindings.findChildViewById(rootView, id);
      if (englishTranslation == null) {
        break missingId;
      }

      id = R.id.english_transliteration;
      TextView englishTransliteration = ViewBindings.findChildViewById(rootView, id);
      if (englishTransliteration == null) {
        break missingId;
      }

      id = R.id.hindi_translation;
      TextView hindiTranslation = ViewBindings.findChildViewById(rootView, id);
      if (hindiTranslation == null) {
        break missingId;
      }

      id = R.id.hukamnama;
      TextView hukamnama = ViewBindings.findChildViewById(rootView, id);
      if (hukamnama == null) {
        break missingId;
      }

      // Here the int local is set to the layout ID named id, which differs from the field of the
      // same name.
      id = R.id.id;
      // Named id_ because both the int local and the field already use id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SingleItemHukams52LayoutBinding((CardView) rootView, englishTranslation,
          englishTransliteration, hindiTranslation, hukamnama, id_);
    }
    // For example, if the four earlier TextViews exist but the one with ID id does not, the
    // message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
