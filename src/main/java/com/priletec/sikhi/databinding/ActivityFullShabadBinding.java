/*
 * Binds the activity_full_shabad layout: a RelativeLayout root exposed twice, as rootView and as
 * activityFullShabad, with six children below it. These are a LinearLayout, a ListView, two
 * ImageButtons and two TextViews. inflate builds the tree and calls bind. bind checks the six
 * children one after another and returns a binding only when all of them exist. The first absent
 * id ends the method with a NullPointerException carrying that id's resource name.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityFullShabadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, also reachable through getRoot().
   */
  @NonNull
  public final RelativeLayout activityFullShabad;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final ListView lvFullShabad;

  @NonNull
  public final ImageButton nextShabad;

  @NonNull
  public final ImageButton prevShabad;

  @NonNull
  public final TextView tvhelp;

  @NonNull
  public final TextView tvinfo;

  private ActivityFullShabadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFullShabad, @NonNull LinearLayout llinfo,
      @NonNull ListView lvFullShabad, @NonNull ImageButton nextShabad,
      @NonNull ImageButton prevShabad, @NonNull TextView tvhelp, @NonNull TextView tvinfo) {
    this.rootView = rootView;
    this.activityFullShabad = activityFullShabad;
    this.llinfo = llinfo;
    this.lvFullShabad = lvFullShabad;
    this.nextShabad = nextShabad;
    this.prevShabad = prevShabad;
    this.tvhelp = tvhelp;
    this.tvinfo = tvinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The caller must add the root to a window or parent itself.
   */
  @NonNull
  public static ActivityFullShabadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullShabadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params suited to it. A true
    // attachToParent then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_full_shabad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullShabadBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child is checked.
      RelativeLayout activityFullShabad = (RelativeLayout) rootView;

      // Order matters for the error: llinfo, lvFullShabad, nextShabad, prevShabad, tvhelp, tvinfo.
      // With both nextShabad and tvinfo absent, only nextShabad is reported.
      LinearLayout llinfo = ViewBindings.findChildViewById(rootView, R.id.llinfo);
      if (llinfo == null) {
        id = R.id.llinfo;
        break missingId;
      }

      ListView lvFullShabad = ViewBindings.findChildViewById(rootView, R.id.lvFullShabad);
      if (lvFullShabad == null) {
        id = R.id.lvFullShabad;
        break missingId;
      }

      ImageButton nextShabad = ViewBindings.findChildViewById(rootView, R.id.nextShabad);
      if (nextShabad == null) {
        id = R.id.nextShabad;
        break missingId;
      }

      ImageButton prevShabad = ViewBindings.findChildViewById(rootView, R.id.prevShabad);
      if (prevShabad == null) {
        id = R.id.prevShabad;
        break missingId;
      }

      TextView tvhelp = ViewBindings.findChildViewById(rootView, R.id.tvhelp);
      if (tvhelp == null) {
        id = R.id.tvhelp;
        break missingId;
      }

      TextView tvinfo = ViewBindings.findChildViewById(rootView, R.id.tvinfo);
      if (tvinfo == null) {
        id = R.id.tvinfo;
        break missingId;
      }

      // rootView and activityFullShabad receive the same view.
      return new ActivityFullShabadBinding((RelativeLayout) rootView, activityFullShabad, llinfo,
          lvFullShabad, nextShabad, prevShabad, tvhelp, tvinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
