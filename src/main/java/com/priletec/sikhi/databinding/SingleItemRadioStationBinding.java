/*
 * Wraps the single_item_radio_station row: a root LinearLayout with a circular channel icon (a
 * CircleImageView from the hdodenhof library) and TextViews for channel description, name and
 * number. bind resolves the four children in that order, breaking out at the first one not found
 * and throwing a NullPointerException that names it. The inflate overloads create the row and pass
 * it to bind, so every returned binding has all four views.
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

/**
 * A view binding class for the layout resource R.layout.single_item_radio_station.
 */
public final class SingleItemRadioStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the assignment in bind casts the found view to it; a plain
   * ImageView with this id would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivRadioChannelIcon;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNo;

  private SingleItemRadioStationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivRadioChannelIcon, @NonNull TextView tvChannelDescription,
      @NonNull TextView tvChannelName, @NonNull TextView tvChannelNo) {
    this.rootView = rootView;
    this.ivRadioChannelIcon = ivRadioChannelIcon;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelName = tvChannelName;
    this.tvChannelNo = tvChannelNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemRadioStationBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.ivRadioChannelIcon;
      CircleImageView ivRadioChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioChannelIcon == null) {
        break missingId;
      }

      id = R.id.tvChannelDescription;
      TextView tvChannelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDescription == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvChannelNo;
      TextView tvChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNo == null) {
        break missingId;
      }

      // Casting the root only after all four lookups means a missing child is reported before a
      // wrong root type.
      return new SingleItemRadioStationBinding((LinearLayout) rootView, ivRadioChannelIcon,
          tvChannelDescription, tvChannelName, tvChannelNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleItemRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the row view; addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.single_item_radio_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
