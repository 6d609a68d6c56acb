/*
 * Gives typed access to the activity_sikhism_details layout: a RelativeLayout root containing one
 * required WebView, wvTakhts. Inflating through either overload and calling bind directly both run
 * the same check that the WebView exists before a binding is returned.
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

public final class ActivitySikhismDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the WebView that bind found under the root; never null.
   */
  @NonNull
  public final WebView wvTakhts;

  private ActivitySikhismDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView wvTakhts) {
    this.rootView = rootView;
    this.wvTakhts = wvTakhts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhismDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhismDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent, checked below, decides whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.activity_sikhism_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhismDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wvTakhts;
      WebView wvTakhts = ViewBindings.findChildViewById(rootView, id);
      if (wvTakhts == null) {
        break missingId;
      }

      return new ActivitySikhismDetailsBinding((RelativeLayout) rootView, wvTakhts);
    }
    // Builds the message from the full resource name of id, which here is always the wvTakhts id,
    // the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
