/*
 * Gives typed access to the activity_player layout: two buttons, an image, several linear and
 * relative layouts, a list, a SeekBar and six text views under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind looks up the sixteen non-root views by ID in field
 * order and wraps them with the root, or throws a NullPointerException naming the first absent
 * one. activityPlayer is the root itself, so it shares one object with getRoot().
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout activityPlayer;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt4;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from the layout_rozana_shabad ID, while the field uses the camel-case form.
   */
  @NonNull
  public final LinearLayout layoutRozanaShabad;

  @NonNull
  public final LinearLayout llcontrols;

  @NonNull
  public final LinearLayout lltemp;

  @NonNull
  public final ListView lvFullShabad;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView songCurrentDurationLabel;

  /**
   * Typed as SeekBar. The view with the songProgressBar ID must be a SeekBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar songProgressBar;

  @NonNull
  public final TextView songTotalDurationLabel;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvinfo;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPlayer, @NonNull Button bt2, @NonNull Button bt4,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutRozanaShabad,
      @NonNull LinearLayout llcontrols, @NonNull LinearLayout lltemp, @NonNull ListView lvFullShabad,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlTime,
      @NonNull TextView songCurrentDurationLabel, @NonNull SeekBar songProgressBar,
      @NonNull TextView songTotalDurationLabel, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvinfo) {
    this.rootView = rootView;
    this.activityPlayer = activityPlayer;
    this.bt2 = bt2;
    this.bt4 = bt4;
    this.imageView = imageView;
    this.layoutRozanaShabad = layoutRozanaShabad;
    this.llcontrols = llcontrols;
    this.lltemp = lltemp;
    this.lvFullShabad = lvFullShabad;
    this.rl1 = rl1;
    this.rlTime = rlTime;
    this.songCurrentDurationLabel = songCurrentDurationLabel;
    this.songProgressBar = songProgressBar;
    this.songTotalDurationLabel = songTotalDurationLabel;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvinfo = tvinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added by hand,
    // so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so the break carries the ID of the view that failed.
    // With both tv3 and tvinfo missing, the message names tv3, because it is checked first.
    missingId: {
      // Taken straight from the root and not checked for null. A root of another type throws
      // ClassCastException before any lookup.
      LinearLayout activityPlayer = (LinearLayout) rootView;

      id = R.id.bt2;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. That is why the root-bound field above uses a cast instead of a lookup.
      Button bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt4;
      Button bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_rozana_shabad;
      LinearLayout layoutRozanaShabad = ViewBindings.findChildViewById(rootView, id);
      if (layoutRozanaShabad == null) {
        break missingId;
      }

      id = R.id.llcontrols;
      LinearLayout llcontrols = ViewBindings.findChildViewById(rootView, id);
      if (llcontrols == null) {
        break missingId;
      }

      id = R.id.lltemp;
      LinearLayout lltemp = ViewBindings.findChildViewById(rootView, id);
      if (lltemp == null) {
        break missingId;
      }

      id = R.id.lvFullShabad;
      ListView lvFullShabad = ViewBindings.findChildViewById(rootView, id);
      if (lvFullShabad == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.songCurrentDurationLabel;
      TextView songCurrentDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songCurrentDurationLabel == null) {
        break missingId;
      }

      id = R.id.songProgressBar;
      SeekBar songProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (songProgressBar == null) {
        break missingId;
      }

      id = R.id.songTotalDurationLabel;
      TextView songTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (songTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvinfo;
      TextView tvinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvinfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, so every field of the binding is non-null.
      return new ActivityPlayerBinding((LinearLayout) rootView, activityPlayer, bt2, bt4, imageView,
          layoutRozanaShabad, llcontrols, lltemp, lvFullShabad, rl1, rlTime, songCurrentDurationLabel,
          songProgressBar, songTotalDurationLabel, tv2, tv3, tv4, tvinfo);
    }
    // getResourceName converts the numeric id into its resource name for the message. For example,
    // it gives the name of bt4 when bt2 exists but bt4 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
