/*
 * Ties the activity_guru_detail layout to a typed reference for its WebView. inflate creates the
 * tree and passes it to bind, which finds wvGuruDetails below the RelativeLayout root and wraps
 * both in an immutable holder. The only failure paths are a missing WebView, reported by resource
 * name, or a root of another type.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityGuruDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView wvGuruDetails;

  private ActivityGuruDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView wvGuruDetails) {
    this.rootView = rootView;
    this.wvGuruDetails = wvGuruDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuruDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuruDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attachment happens only through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guru_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuruDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wvGuruDetails;
      // Only descendants of rootView are searched. A WebView placed as the root itself would not
      // be found, and binding would throw.
      WebView wvGuruDetails = ViewBindings.findChildViewById(rootView, id);
      if (wvGuruDetails == null) {
        break missingId;
      }

      return new ActivityGuruDetailBinding((RelativeLayout) rootView, wvGuruDetails);
    }
    // getResourceName gives a name of the form package:id/wvGuruDetails, so the message names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
