/*
 * Wraps the single_item_punjabi_alphabets item, whose root is a CardView containing one required
 * letter TextView. bind casts the root, looks up tvLetter, and either returns the binding or
 * throws naming the missing id; the inflate overloads build the view and then call bind.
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
 * A view binding class for the layout resource R.layout.single_item_punjabi_alphabets.
 */
public final class SingleItemPunjabiAlphabetsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * References the same CardView as rootView, taken from the cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvLetter;

  private SingleItemPunjabiAlphabetsBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvLetter = tvLetter;
  }

  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SingleItemPunjabiAlphabetsBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a root of any other type fails with ClassCastException even
    // if tvLetter is present.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new SingleItemPunjabiAlphabetsBinding((CardView) rootView, cardView, tvLetter);
    }
    // Only reachable when tvLetter was not found; getResourceName turns the id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleItemPunjabiAlphabetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemPunjabiAlphabetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_punjabi_alphabets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
