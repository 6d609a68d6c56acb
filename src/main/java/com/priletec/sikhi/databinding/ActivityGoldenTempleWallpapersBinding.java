/*
 * Gives typed access to the activity_golden_temple_wallpapers layout: a RelativeLayout root and a
 * RecyclerView held in the field lv. inflate builds the tree and then calls bind. bind finds lv or
 * throws NullPointerException naming its id, so the private constructor only ever gets a non-null
 * lv. getRoot returns the RelativeLayout for use as content.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityGoldenTempleWallpapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lv;

  private ActivityGoldenTempleWallpapersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldenTempleWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldenTempleWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to the parent
    // below, which therefore must not be null.
    View root = inflater.inflate(R.layout.activity_golden_temple_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldenTempleWallpapersBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // lv is searched for among the root's descendants. The field is a RecyclerView even though
      // the id is lv.
      RecyclerView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        id = R.id.lv;
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose root is not a
      // RelativeLayout.
      return new ActivityGoldenTempleWallpapersBinding((RelativeLayout) rootView, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
