/*
 * Binds the activity_read_newspaper layout to typed fields: a FrameLayout root holding two
 * floating action buttons, a LinearLayout, a ProgressBar and a WebView. The inflate overloads
 * create the tree and pass it to bind. bind searches for each of the five required children in
 * field order and returns a fully set instance, or throws a NullPointerException naming the first
 * id that was not found.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;

public final class ActivityReadNewspaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView wvnewsdetails;

  private ActivityReadNewspaperBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabClose,
      @NonNull LinearLayout ll1, @NonNull ProgressBar progress, @NonNull WebView wvnewsdetails) {
    this.rootView = rootView;
    this.fab = fab;
    this.fabClose = fabClose;
    this.ll1 = ll1;
    this.progress = progress;
    this.wvnewsdetails = wvnewsdetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, if given, only supplies layout params, and addView
    // attaches on request, which then needs parent non-null.
    View root = inflater.inflate(R.layout.activity_read_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadNewspaperBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    // Falling out of this block means some lookup failed, with id still holding the id of that
    // view.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.wvnewsdetails;
      WebView wvnewsdetails = ViewBindings.findChildViewById(rootView, id);
      if (wvnewsdetails == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a root of another type fails
      // with ClassCastException instead.
      return new ActivityReadNewspaperBinding((FrameLayout) rootView, fab, fabClose, ll1, progress,
          wvnewsdetails);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
