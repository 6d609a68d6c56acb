/*
 * Gives typed access to a single quote item layout: a LinearLayout root with one required
 * TextView, tvtitle. inflate loads the layout resource and passes its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind returns a binding only when tvtitle is found;
 * otherwise it throws naming that id.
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

public final class SingleGurbaniQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private, reached only from bind once tvtitle has been found.
   */
  private SingleGurbaniQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleGurbaniQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated item is detached and its root layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleGurbaniQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because it never attaches. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.single_gurbani_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleGurbaniQuoteBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // tvtitle is the only required child, so a thrown exception always names it.
      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here.
      return new SingleGurbaniQuoteBinding((LinearLayout) rootView, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
