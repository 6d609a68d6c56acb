/*
 * Gives typed access to the activity_sikh_news_details layout, whose root is a LinearLayout
 * holding one required WebView. bind is the single construction path; the inflate overloads
 * inflate the layout and pass its root to bind.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivitySikhNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvnewsdetails;

  private ActivitySikhNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvnewsdetails) {
    this.rootView = rootView;
    this.wvnewsdetails = wvnewsdetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false keeps the root detached while still letting the
    // parent supply layout params. It is attached only by the addView below.
    View root = inflater.inflate(R.layout.activity_sikh_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhNewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wvnewsdetails;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // id, and the null check below depends on that.
      WebView wvnewsdetails = ViewBindings.findChildViewById(rootView, id);
      if (wvnewsdetails == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; calling bind on any other root type
      // fails here with ClassCastException.
      return new ActivitySikhNewsDetailsBinding((LinearLayout) rootView, wvnewsdetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
