/*
 * Gives typed access to the activity_random_shabad layout: a RelativeLayout root holding a list
 * and two text views. inflate builds the tree and passes its root to bind. bind looks up the three
 * children by ID in field order and wraps them with the root, or throws a NullPointerException
 * naming the first absent one. activityFullShabad is the root itself, so it and getRoot() refer to
 * one object.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityRandomShabadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout activityFullShabad;

  @NonNull
  public final ListView lvFullShabad;

  @NonNull
  public final TextView tvhelp;

  @NonNull
  public final TextView tvinfo;

  private ActivityRandomShabadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFullShabad, @NonNull ListView lvFullShabad,
      @NonNull TextView tvhelp, @NonNull TextView tvinfo) {
    this.rootView = rootView;
    this.activityFullShabad = activityFullShabad;
    this.lvFullShabad = lvFullShabad;
    this.tvhelp = tvhelp;
    this.tvinfo = tvinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomShabadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomShabadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added by hand, so parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_random_shabad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomShabadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child is looked up. The
      // root itself needs no null check.
      RelativeLayout activityFullShabad = (RelativeLayout) rootView;

      id = R.id.lvFullShabad;
      ListView lvFullShabad = ViewBindings.findChildViewById(rootView, id);
      if (lvFullShabad == null) {
        break missingId;
      }

      id = R.id.tvhelp;
      TextView tvhelp = ViewBindings.findChildViewById(rootView, id);
      if (tvhelp == null) {
        break missingId;
      }

      // With lvFullShabad and tvhelp present but tvinfo absent, id still holds tvinfo when the
      // block is left, so the message names it.
      id = R.id.tvinfo;
      TextView tvinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvinfo == null) {
        break missingId;
      }

      return new ActivityRandomShabadBinding((RelativeLayout) rootView, activityFullShabad,
          lvFullShabad, tvhelp, tvinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
