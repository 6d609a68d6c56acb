/*
 * Holds typed references to the views of the single_wallpaper_gt_layout layout: a LinearLayout
 * root with three ImageViews and a ProgressBar. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order. It builds the binding only when all four views exist, and
 * otherwise throws a NullPointerException naming the first ID it could not find. Callers use the
 * public final fields or getRoot after inflate or bind returns.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleWallpaperGtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivChangeWallpaper;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar pb1;

  private SingleWallpaperGtLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivChangeWallpaper, @NonNull ImageView ivShare,
      @NonNull ProgressBar pb1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivChangeWallpaper = ivChangeWallpaper;
    this.ivShare = ivShare;
    this.pb1 = pb1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleWallpaperGtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleWallpaperGtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can supply layout params while
    // attaching stays optional; a null parent with attachToParent true makes parent.addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.single_wallpaper_gt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleWallpaperGtLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // holds the ID being searched; e.g. if iv1 and ivChangeWallpaper are found but ivShare is not,
    // id equals R.id.ivShare at the throw.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivChangeWallpaper;
      ImageView ivChangeWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeWallpaper == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pb1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SingleWallpaperGtLayoutBinding((LinearLayout) rootView, iv1, ivChangeWallpaper,
          ivShare, pb1);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
