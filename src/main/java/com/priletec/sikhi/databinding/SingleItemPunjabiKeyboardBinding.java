/*
 * Wraps the single_item_punjabi_keyboard item: a CardView root and one letter TextView, laid out
 * in code the same way as the alphabet item but tied to its own layout resource. The inflate
 * overloads create the view and delegate to bind, which returns a binding only when tvLetter is
 * found.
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

/**
 * A view binding class for the layout resource R.layout.single_item_punjabi_keyboard.
 */
public final class SingleItemPunjabiKeyboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root CardView itself, so this field and getRoot() return the same view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvLetter;

  private SingleItemPunjabiKeyboardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvLetter = tvLetter;
  }

  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SingleItemPunjabiKeyboardBinding bind(@NonNull View rootView) {
    // A root that is not a CardView throws ClassCastException here, before tvLetter is searched
    // for.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new SingleItemPunjabiKeyboardBinding((CardView) rootView, cardView, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleItemPunjabiKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemPunjabiKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the card itself; attaching is done afterwards
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.single_item_punjabi_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
