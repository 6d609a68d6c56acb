/*
 * Ties the activity_kirtan_radio layout to typed references for a FrameLayout, a ListView and a
 * TextView under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind
 * looks up the three views in order and returns an immutable holder only when all are present.
 * Otherwise it throws with the name of the first ID it could not find.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityKirtanRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityMyList;

  @NonNull
  public final ListView lv1;

  @NonNull
  public final TextView tvDownloadLiveKirtan;

  private ActivityKirtanRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityMyList, @NonNull ListView lv1,
      @NonNull TextView tvDownloadLiveKirtan) {
    this.rootView = rootView;
    this.activityMyList = activityMyList;
    this.lv1 = lv1;
    this.tvDownloadLiveKirtan = tvDownloadLiveKirtan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKirtanRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKirtanRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so that only the explicit addView attaches the root.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kirtan_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKirtanRadioBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // id holds whichever ID was searched last, so the code after the block can report the first
    // view that was missing.
    missingId: {
      // The resource ID is activity_my_list while the field is activityMyList; renaming the layout
      // ID requires changing this line.
      id = R.id.activity_my_list;
      FrameLayout activityMyList = ViewBindings.findChildViewById(rootView, id);
      if (activityMyList == null) {
        break missingId;
      }

      id = R.id.lv1;
      ListView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.tvDownloadLiveKirtan;
      TextView tvDownloadLiveKirtan = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLiveKirtan == null) {
        break missingId;
      }

      return new ActivityKirtanRadioBinding((RelativeLayout) rootView, activityMyList, lv1,
          tvDownloadLiveKirtan);
    }
    // Example: if lv1 exists but the TextView does not, id is R.id.tvDownloadLiveKirtan at the
    // break. The message ends with a name of the form package:id/tvDownloadLiveKirtan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
