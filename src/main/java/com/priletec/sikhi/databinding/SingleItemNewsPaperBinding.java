/*
 * Inflates the single_item_news_paper layout and keeps typed references to its LinearLayout root
 * and four children: a CardView, an image and two text views. bind looks them up in a fixed order
 * and builds the binding only when all four exist. Otherwise it throws a NullPointerException
 * naming the first absent ID.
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

public final class SingleItemNewsPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the card_view ID inside the root; getRoot returns the enclosing LinearLayout, not
   * this card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNewsPaperName;

  private SingleItemNewsPaperBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivLogo, @NonNull TextView tvLanguage, @NonNull TextView tvNewsPaperName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivLogo = ivLogo;
    this.tvLanguage = tvLanguage;
    this.tvNewsPaperName = tvNewsPaperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater hands back the row rather than the
    // parent. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.single_item_news_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemNewsPaperBinding bind(@NonNull View rootView) {
    int id;
    // IDs here use underscore resource names, such as R.id.iv_logo for ivLogo, and id is
    // reassigned before each lookup so a break reports the first one absent. With card_view and
    // iv_logo found but tv_language missing, the message names tv_language and tv_news_paper_name
    // is never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_news_paper_name;
      TextView tvNewsPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPaperName == null) {
        break missingId;
      }

      return new SingleItemNewsPaperBinding((LinearLayout) rootView, cardView, ivLogo,
          tvLanguage, tvNewsPaperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
