/*
 * Gives typed access to a days list layout: a LinearLayout root holding a ListView, lvSikhDays,
 * and a month TextView, tvMonthNanakshahi. Callers inflate the layout resource, which passes the
 * new root to bind, or call bind on a view they inflated themselves. bind looks up the list first
 * and the text view second, and returns an instance only if both are present.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SikhdaysLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSikhDays;

  @NonNull
  public final TextView tvMonthNanakshahi;

  /**
   * Private, so only bind constructs it, and only with both children already found.
   */
  private SikhdaysLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSikhDays,
      @NonNull TextView tvMonthNanakshahi) {
    this.rootView = rootView;
    this.lvSikhDays = lvSikhDays;
    this.tvMonthNanakshahi = tvMonthNanakshahi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SikhdaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and its root layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SikhdaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. Manual attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sikhdays_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SikhdaysLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // If lvSikhDays is missing, the break fires before tvMonthNanakshahi is searched, so only
      // the list is named even when both are absent.
      id = R.id.lvSikhDays;
      ListView lvSikhDays = ViewBindings.findChildViewById(rootView, id);
      if (lvSikhDays == null) {
        break missingId;
      }

      id = R.id.tvMonthNanakshahi;
      TextView tvMonthNanakshahi = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNanakshahi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new SikhdaysLayoutBinding((LinearLayout) rootView, lvSikhDays, tvMonthNanakshahi);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
