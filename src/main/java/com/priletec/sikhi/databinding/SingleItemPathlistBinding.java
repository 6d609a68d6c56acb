/*
 * Wraps the single_item_pathlist row, exposing its root LinearLayout and two TextViews for English
 * and Punjabi path names. inflate creates the row and hands it to bind, which resolves both
 * children by id and only then builds the object; bind can also be called directly on a row view
 * that already exists.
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

/**
 * A view binding class for the layout resource R.layout.single_item_pathlist.
 */
public final class SingleItemPathlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPathNameInEnglish;

  @NonNull
  public final TextView tvPathNameInPunjabi;

  private SingleItemPathlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPathNameInEnglish, @NonNull TextView tvPathNameInPunjabi) {
    this.rootView = rootView;
    this.tvPathNameInEnglish = tvPathNameInEnglish;
    this.tvPathNameInPunjabi = tvPathNameInPunjabi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemPathlistBinding bind(@NonNull View rootView) {
    // Records the id under lookup; when a lookup breaks out of the block, this value names the
    // missing view in the exception.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when no descendant has the id, which triggers
      // the break.
      id = R.id.tvPathNameInEnglish;
      TextView tvPathNameInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvPathNameInEnglish == null) {
        break missingId;
      }

      id = R.id.tvPathNameInPunjabi;
      TextView tvPathNameInPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvPathNameInPunjabi == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-LinearLayout root that has
      // both children fails here with ClassCastException.
      return new SingleItemPathlistBinding((LinearLayout) rootView, tvPathNameInEnglish,
          tvPathNameInPunjabi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleItemPathlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemPathlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_pathlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
