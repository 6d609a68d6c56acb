/*
 * Binds the activity_read_gurbani layout to typed fields: four image buttons, a LinearLayout, a
 * ListView and a TextView found under the root, plus the root itself. inflate builds the tree and
 * passes it to bind, which checks each required child by id in a fixed order. bind returns an
 * instance only when all of them were found; otherwise it throws naming the first absent id.
 * Unlike roots bound as a specific layout class, this root is kept as a plain View.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityReadGurbaniBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final View activityReadGurbani;

  @NonNull
  public final ImageButton ibtChangeAng;

  @NonNull
  public final ImageButton ibtNext;

  @NonNull
  public final ImageButton ibtPrev;

  @NonNull
  public final ImageButton ibtTatkra;

  @NonNull
  public final LinearLayout llcontrols;

  @NonNull
  public final ListView lvGurbani;

  @NonNull
  public final TextView tvAngNo;

  private ActivityReadGurbaniBinding(@NonNull View rootView, @NonNull View activityReadGurbani,
      @NonNull ImageButton ibtChangeAng, @NonNull ImageButton ibtNext,
      @NonNull ImageButton ibtPrev, @NonNull ImageButton ibtTatkra,
      @NonNull LinearLayout llcontrols, @NonNull ListView lvGurbani, @NonNull TextView tvAngNo) {
    this.rootView = rootView;
    this.activityReadGurbani = activityReadGurbani;
    this.ibtChangeAng = ibtChangeAng;
    this.ibtNext = ibtNext;
    this.ibtPrev = ibtPrev;
    this.ibtTatkra = ibtTatkra;
    this.llcontrols = llcontrols;
    this.lvGurbani = lvGurbani;
    this.tvAngNo = tvAngNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadGurbaniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadGurbaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view; addView then attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_read_gurbani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadGurbaniBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      // No cast is made, so the root's class is never checked; if it is not a ViewGroup,
      // findChildViewById returns null and the first lookup already breaks out.
      View activityReadGurbani = rootView;

      // Each step stores the id before searching, so a failed lookup leaves id naming exactly that
      // view.
      id = R.id.ibtChangeAng;
      ImageButton ibtChangeAng = ViewBindings.findChildViewById(rootView, id);
      if (ibtChangeAng == null) {
        break missingId;
      }

      id = R.id.ibtNext;
      ImageButton ibtNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtNext == null) {
        break missingId;
      }

      id = R.id.ibtPrev;
      ImageButton ibtPrev = ViewBindings.findChildViewById(rootView, id);
      if (ibtPrev == null) {
        break missingId;
      }

      id = R.id.ibtTatkra;
      ImageButton ibtTatkra = ViewBindings.findChildViewById(rootView, id);
      if (ibtTatkra == null) {
        break missingId;
      }

      id = R.id.llcontrols;
      LinearLayout llcontrols = ViewBindings.findChildViewById(rootView, id);
      if (llcontrols == null) {
        break missingId;
      }

      id = R.id.lvGurbani;
      ListView lvGurbani = ViewBindings.findChildViewById(rootView, id);
      if (lvGurbani == null) {
        break missingId;
      }

      id = R.id.tvAngNo;
      TextView tvAngNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAngNo == null) {
        break missingId;
      }

      // Only reached once all seven lookups succeeded.
      return new ActivityReadGurbaniBinding(rootView, activityReadGurbani, ibtChangeAng, ibtNext,
          ibtPrev, ibtTatkra, llcontrols, lvGurbani, tvAngNo);
    }
    // getResourceName converts the id to its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
