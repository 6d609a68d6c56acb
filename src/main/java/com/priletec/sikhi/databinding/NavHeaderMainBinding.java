/*
 * Gives typed access to the navigation header layout, whose LinearLayout root doubles as
 * llDrawerHeader and holds one required TextView. Callers inflate the layout resource or hand an
 * inflated root to bind. bind needs only one lookup, for textView, and throws if it is absent.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrawerHeader;

  @NonNull
  public final TextView textView;

  /**
   * Private, reached only from bind, which passes rootView twice, as root and as llDrawerHeader.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrawerHeader, @NonNull TextView textView) {
    this.rootView = rootView;
    this.llDrawerHeader = llDrawerHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the header root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // llDrawerHeader is the root view itself, so it needs no id or lookup. Only textView sets
      // id, so it is the only name the exception can report.
      LinearLayout llDrawerHeader = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and llDrawerHeader refer to the same object.
      return new NavHeaderMainBinding((LinearLayout) rootView, llDrawerHeader, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
