/*
 * Holds direct references to the root LinearLayout and six TextViews of the
 * single_item_shabad_line layout, so callers can reach them without repeated view lookups. The
 * inflate overloads build the view tree from the layout resource, optionally add it to a parent,
 * and pass it to bind. bind finds each child by ID, stops at the first one that is absent, and
 * constructs the holder only when all six exist. Every reference is final and is set once in the
 * private constructor, so an instance stays tied to one view tree.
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

public final class SingleItemShabadLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDevnagri;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvGurmukhi;

  @NonNull
  public final TextView tvHindi;

  @NonNull
  public final TextView tvPunjabi;

  @NonNull
  public final TextView tvTransliterationEnglish;

  private SingleItemShabadLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevnagri,
      @NonNull TextView tvEnglish, @NonNull TextView tvGurmukhi, @NonNull TextView tvHindi,
      @NonNull TextView tvPunjabi, @NonNull TextView tvTransliterationEnglish) {
    this.rootView = rootView;
    this.tvDevnagri = tvDevnagri;
    this.tvEnglish = tvEnglish;
    this.tvGurmukhi = tvGurmukhi;
    this.tvHindi = tvHindi;
    this.tvPunjabi = tvPunjabi;
    this.tvTransliterationEnglish = tvTransliterationEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemShabadLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, LayoutInflater has no container to resolve the root's
    // XML layout attributes against, so the returned root carries no parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemShabadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for that container. Attaching
    // is always done by the explicit addView below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.single_item_shabad_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemShabadLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a view is absent, the break leaves id
    // pointing at that view for the message below, so lookups run in this fixed order and stop at
    // the first miss.
    missingId: {
      id = R.id.tvDevnagri;
      TextView tvDevnagri = ViewBindings.findChildViewById(rootView, id);
      if (tvDevnagri == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvGurmukhi;
      TextView tvGurmukhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGurmukhi == null) {
        break missingId;
      }

      id = R.id.tvHindi;
      TextView tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      id = R.id.tvPunjabi;
      TextView tvPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvPunjabi == null) {
        break missingId;
      }

      id = R.id.tvTransliterationEnglish;
      TextView tvTransliterationEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTransliterationEnglish == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding any other view type fails
      // here with ClassCastException, after all six children have been found.
      return new SingleItemShabadLineBinding((LinearLayout) rootView, tvDevnagri, tvEnglish,
          tvGurmukhi, tvHindi, tvPunjabi, tvTransliterationEnglish);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form. For example, a tree whose first four lookups succeed but that has no
    // tvPunjabi reports the tvPunjabi ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
