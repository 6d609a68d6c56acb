/*
 * Connects the single_item_learn_punjabi_base layout to typed fields: a CardView root holding an
 * ImageView, a LinearLayout and two TextViews. An inflate overload inflates the layout and passes
 * the root to bind, or a caller supplies an inflated root to bind directly. bind finds the four
 * children by ID in the order iv_logo, ll1, tv_title_english, tv_title_punjabi, and the first one
 * absent ends the search with an exception naming it. Every public field of a returned binding is
 * therefore non-null.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemLearnPunjabiBaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvTitleEnglish;

  @NonNull
  public final TextView tvTitlePunjabi;

  /**
   * Private; instances exist only through bind.
   */
  private SingleItemLearnPunjabiBaseBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout ll1, @NonNull TextView tvTitleEnglish,
      @NonNull TextView tvTitlePunjabi) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.tvTitleEnglish = tvTitleEnglish;
    this.tvTitlePunjabi = tvTitlePunjabi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemLearnPunjabiBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemLearnPunjabiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null for the addView
    // call below.
    View root = inflater.inflate(R.layout.single_item_learn_punjabi_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemLearnPunjabiBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // ll1 is a child found by ID, not the root, so it can be missing like any other view here.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_title_english;
      TextView tvTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tv_title_punjabi;
      TextView tvTitlePunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePunjabi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new SingleItemLearnPunjabiBaseBinding((CardView) rootView, ivLogo, ll1, tvTitleEnglish,
          tvTitlePunjabi);
    }
    // id names the lookup that broke out; if iv_logo is absent, nothing after it is checked and
    // the message names iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
