/*
 * Inflates the single_item_nitnem_audio1 layout and keeps typed references to its LinearLayout
 * root, a CircleImageView and two text views. bind finds those three children by ID, reuses the
 * root itself as the ll1 field, then builds the binding. The first child not found ends the search
 * with a NullPointerException naming its ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SingleItemNitnemAudio1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under ivLogo must be a CircleImageView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private SingleItemNitnemAudio1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayout ll1, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemNitnemAudio1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemNitnemAudio1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_nitnem_audio1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemNitnemAudio1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // ll1 is the root cast to LinearLayout rather than a looked-up child, so no ID is recorded
      // for it. A root of the wrong type fails with ClassCastException instead of the missing-view
      // error.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SingleItemNitnemAudio1Binding((LinearLayout) rootView, ivLogo, ll1, tvDescription,
          tvName);
    }
    // Reached only after a break. getResourceName converts the stored ID into its full resource
    // name for the message; for example, it gives R.id.tvName's name when only the name view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
