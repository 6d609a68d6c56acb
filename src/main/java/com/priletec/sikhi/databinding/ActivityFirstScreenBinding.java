/*
 * Gives typed access to the activity_first_screen layout: a LinearLayout root holding a
 * ProgressBar and four TextViews. Callers get an instance from inflate, which inflates and then
 * delegates to bind, or from bind on an existing tree. bind looks up all five children in a fixed
 * order and stops at the first absent one. Only after all five are found does it call the private
 * constructor, so each field of a returned binding is non-null.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityFirstScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPunjabi;

  @NonNull
  public final TextView tvTagLine;

  private ActivityFirstScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvPunjabi, @NonNull TextView tvTagLine) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvPunjabi = tvPunjabi;
    this.tvTagLine = tvTagLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching. The root then gets
   * default layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below does the attaching, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstScreenBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // Checks run in the order progressBar, textView3, textView4, tvPunjabi, tvTagLine. If, say,
      // textView4 and tvTagLine are both absent, textView4 is reported and tvTagLine is never
      // searched.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        id = R.id.textView3;
        break missingId;
      }

      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }

      TextView tvPunjabi = ViewBindings.findChildViewById(rootView, R.id.tvPunjabi);
      if (tvPunjabi == null) {
        id = R.id.tvPunjabi;
        break missingId;
      }

      TextView tvTagLine = ViewBindings.findChildViewById(rootView, R.id.tvTagLine);
      if (tvTagLine == null) {
        id = R.id.tvTagLine;
        break missingId;
      }

      return new ActivityFirstScreenBinding((LinearLayout) rootView, progressBar, textView3,
          textView4, tvPunjabi, tvTagLine);
    }
    // getResourceName gives the full "package:type/entry" form of the id. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
