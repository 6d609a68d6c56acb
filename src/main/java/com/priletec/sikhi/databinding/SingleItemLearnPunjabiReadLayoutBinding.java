/*
 * Connects the single_item_learn_punjabi_read_layout layout to typed fields: a CardView root
 * holding an ImageButton, an ImageView, two LinearLayouts and five TextViews. The inflate
 * overloads inflate the layout and send the root to bind, and bind can also be called on a root
 * that is already inflated. bind finds the nine children by ID in one fixed sequence; the first
 * one absent ends the labelled block, and the ID it was checking goes into a NullPointerException
 * message. The private constructor is called only after all nine lookups succeed, so no public
 * field of a returned binding is null.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemLearnPunjabiReadLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibAudio;

  @NonNull
  public final ImageView ivImageUrl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvCategoryEnglish;

  @NonNull
  public final TextView tvEnglishPronunciation;

  @NonNull
  public final TextView tvNameEnglish;

  @NonNull
  public final TextView tvNamePunjabiAnmollipi;

  @NonNull
  public final TextView tvObjectNameAnmollipi;

  /**
   * Private; the parameters must be passed in this order, which matches the lookup order in bind,
   * and only bind calls it.
   */
  private SingleItemLearnPunjabiReadLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageButton ibAudio, @NonNull ImageView ivImageUrl, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llHeader, @NonNull TextView tvCategoryEnglish,
      @NonNull TextView tvEnglishPronunciation, @NonNull TextView tvNameEnglish,
      @NonNull TextView tvNamePunjabiAnmollipi, @NonNull TextView tvObjectNameAnmollipi) {
    this.rootView = rootView;
    this.ibAudio = ibAudio;
    this.ivImageUrl = ivImageUrl;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.tvCategoryEnglish = tvCategoryEnglish;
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
  public static SingleItemLearnPunjabiReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemLearnPunjabiReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent supplies only layout parameters; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_item_learn_punjabi_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemLearnPunjabiReadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The audio button is checked first, so when it is absent the error names ibAudio and
      // nothing else is looked up.
      id = R.id.ibAudio;
      ImageButton ibAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibAudio == null) {
        break missingId;
      }

      id = R.id.iv_image_url;
      ImageView ivImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUrl == null) {
        break missingId;
      }

      // Both LinearLayouts are children found by ID, not the root, so either can be missing and
      // trigger the error.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Example: if ll_header is absent, the lookups for ibAudio, iv_image_url and ll_bottom
      // succeed, id is set to ll_header's ID, this lookup returns null, and the break skips the
      // five TextView checks below.
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_category_english;
      TextView tvCategoryEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEnglish == null) {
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

      // Last of the nine checks; reaching it means the eight views above were all found.
      id = R.id.tv_object_name_anmollipi;
      TextView tvObjectNameAnmollipi = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectNameAnmollipi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SingleItemLearnPunjabiReadLayoutBinding((CardView) rootView, ibAudio, ivImageUrl,
          llBottom, llHeader, tvCategoryEnglish, tvEnglishPronunciation, tvNameEnglish,
          tvNamePunjabiAnmollipi, tvObjectNameAnmollipi);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
