/*
 * Connects the single_item_learn_punjabi_read3_layout layout to typed fields: a CardView root
 * holding one LinearLayout and four TextViews. inflate produces the root and passes it to bind,
 * and bind can also wrap a root the caller already has. bind checks the children by ID in the
 * order ll1, tv_english_pronunciation, tv_name_english, tv_name_punjabi_anmollipi,
 * tv_object_name_anmollipi, and stops at the first one that is absent with a NullPointerException
 * naming it. The private constructor runs only after all five lookups succeed, so each public
 * field of a returned binding is non-null.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemLearnPunjabiRead3LayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvEnglishPronunciation;

  @NonNull
  public final TextView tvNameEnglish;

  @NonNull
  public final TextView tvNamePunjabiAnmollipi;

  @NonNull
  public final TextView tvObjectNameAnmollipi;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private SingleItemLearnPunjabiRead3LayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout ll1, @NonNull TextView tvEnglishPronunciation,
      @NonNull TextView tvNameEnglish, @NonNull TextView tvNamePunjabiAnmollipi,
      @NonNull TextView tvObjectNameAnmollipi) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvEnglishPronunciation = tvEnglishPronunciation;
    this.tvNameEnglish = tvNameEnglish;
    this.tvNamePunjabiAnmollipi = tvNamePunjabiAnmollipi;
    this.tvObjectNameAnmollipi = tvObjectNameAnmollipi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemLearnPunjabiRead3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemLearnPunjabiRead3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_learn_punjabi_read3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemLearnPunjabiRead3LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // ll1 is looked up first, so when it is absent no other view is checked and the error names
      // ll1.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_english_pronunciation;
      TextView tvEnglishPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishPronunciation == null) {
        break missingId;
      }

      id = R.id.tv_name_english;
      TextView tvNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEnglish == null) {
        break missingId;
      }

      id = R.id.tv_name_punjabi_anmollipi;
      TextView tvNamePunjabiAnmollipi = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePunjabiAnmollipi == null) {
        break missingId;
      }

      // Final check; reaching it means the four views above were all found.
      id = R.id.tv_object_name_anmollipi;
      TextView tvObjectNameAnmollipi = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectNameAnmollipi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SingleItemLearnPunjabiRead3LayoutBinding((CardView) rootView, ll1,
          tvEnglishPronunciation, tvNameEnglish, tvNamePunjabiAnmollipi, tvObjectNameAnmollipi);
    }
    // id keeps the ID that failed; if only tv_object_name_anmollipi is absent, the message names
    // it after the four earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
