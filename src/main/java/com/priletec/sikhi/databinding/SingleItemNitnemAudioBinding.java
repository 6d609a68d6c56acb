/*
 * Inflates the single_item_nitnem_audio layout and keeps typed references to its LinearLayout
 * root, an ImageView and two text views. The inflate overloads lead to bind, which searches the
 * three children in order (ivDownload, then the English and Punjabi name views) and only then
 * calls the private constructor. The first child not found stops the search and is named in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemNitnemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvPathNameInEnglish;

  @NonNull
  public final TextView tvPathNameInPunjabi;

  /**
   * Private, so every instance comes from bind with all three children non-null.
   */
  private SingleItemNitnemAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownload, @NonNull TextView tvPathNameInEnglish,
      @NonNull TextView tvPathNameInPunjabi) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.tvPathNameInEnglish = tvPathNameInEnglish;
    this.tvPathNameInPunjabi = tvPathNameInPunjabi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemNitnemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null and attachToParent false, as the one-argument overload passes, the row gets
   * no layout params from a parent and is left detached.
   */
  @NonNull
  public static SingleItemNitnemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_nitnem_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemNitnemAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, a layout lacking only tvPathNameInPunjabi
    // gets past the first two checks and breaks with id equal to R.id.tvPathNameInPunjabi.
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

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

      return new SingleItemNitnemAudioBinding((LinearLayout) rootView, ivDownload,
          tvPathNameInEnglish, tvPathNameInPunjabi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
