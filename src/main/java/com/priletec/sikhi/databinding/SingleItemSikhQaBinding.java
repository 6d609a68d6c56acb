/*
 * Binds the single_item_sikh_qa layout, whose root is a CardView, to four TextViews holding a
 * question and an answer, each in English and in Punjabi. bind checks the four TextViews in order
 * and throws with the first missing ID. The ll1 field is the root CardView itself, so getRoot and
 * ll1 refer to the same view.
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

public final class SingleItemSikhQaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ll1;

  @NonNull
  public final TextView txtAnsEng;

  @NonNull
  public final TextView txtAnsPunjabi;

  @NonNull
  public final TextView txtQueEng;

  @NonNull
  public final TextView txtQuePunjabi;

  private SingleItemSikhQaBinding(@NonNull CardView rootView, @NonNull CardView ll1,
      @NonNull TextView txtAnsEng, @NonNull TextView txtAnsPunjabi, @NonNull TextView txtQueEng,
      @NonNull TextView txtQuePunjabi) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.txtAnsEng = txtAnsEng;
    this.txtAnsPunjabi = txtAnsPunjabi;
    this.txtQueEng = txtQueEng;
    this.txtQuePunjabi = txtQuePunjabi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSikhQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSikhQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. The root is added to the parent solely by
    // the addView below, when attachToParent is set.
    View root = inflater.inflate(R.layout.single_item_sikh_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemSikhQaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast of the root replaces a lookup, so ll1 is never missing. It requires the layout
      // root to be a CardView.
      CardView ll1 = (CardView) rootView;

      // Answers are searched before questions, in the order English answer, Punjabi answer,
      // English question, Punjabi question. The first one absent ends the search.
      id = R.id.txtAnsEng;
      TextView txtAnsEng = ViewBindings.findChildViewById(rootView, id);
      if (txtAnsEng == null) {
        break missingId;
      }

      id = R.id.txtAnsPunjabi;
      TextView txtAnsPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (txtAnsPunjabi == null) {
        break missingId;
      }

      id = R.id.txtQueEng;
      TextView txtQueEng = ViewBindings.findChildViewById(rootView, id);
      if (txtQueEng == null) {
        break missingId;
      }

      id = R.id.txtQuePunjabi;
      TextView txtQuePunjabi = ViewBindings.findChildViewById(rootView, id);
      if (txtQuePunjabi == null) {
        break missingId;
      }

      // The root CardView fills both the rootView and ll1 slots.
      return new SingleItemSikhQaBinding((CardView) rootView, ll1, txtAnsEng, txtAnsPunjabi,
          txtQueEng, txtQuePunjabi);
    }
    // The id holds the last ID searched, so the message names exactly the TextView whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
