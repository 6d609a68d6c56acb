/*
 * Binds the activity_nitnem_audio layout: a RelativeLayout root holding the ListView lvPathList.
 * Either inflate overload inflates the layout, attaches it to parent only when asked, and hands
 * the root to bind. bind returns the binding, or throws a NullPointerException naming lvPathList
 * if it is not below the root.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityNitnemAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvPathList;

  private ActivityNitnemAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvPathList) {
    this.rootView = rootView;
    this.lvPathList = lvPathList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNitnemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNitnemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent is passed only for layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_nitnem_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNitnemAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.lvPathList;
      ListView lvPathList = ViewBindings.findChildViewById(rootView, id);
      if (lvPathList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type getRoot returns.
      return new ActivityNitnemAudioBinding((RelativeLayout) rootView, lvPathList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
