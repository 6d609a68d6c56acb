/*
 * Gives typed access to the single_item_calendar layout: its root LinearLayout, two date
 * TextViews, and four children typed only as View (masya, otherSikhEvent, puniya, sangrand).
 * inflate builds the tree and passes its root to bind. bind checks the six children in a fixed
 * order and stops at the first one missing, reporting it by resource name. An instance therefore
 * always has all eight fields set.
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

public final class SingleItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout ll11;

  /**
   * Typed as plain View, so only View-level calls are available on this field and the three that
   * follow, unless the caller casts.
   */
  @NonNull
  public final View masya;

  @NonNull
  public final View otherSikhEvent;

  @NonNull
  public final View puniya;

  @NonNull
  public final View sangrand;

  @NonNull
  public final TextView tvEngDate;

  @NonNull
  public final TextView tvNanakshahiDate;

  private SingleItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll11,
      @NonNull View masya, @NonNull View otherSikhEvent, @NonNull View puniya,
      @NonNull View sangrand, @NonNull TextView tvEngDate, @NonNull TextView tvNanakshahiDate) {
    this.rootView = rootView;
    this.ll11 = ll11;
    this.masya = masya;
    this.otherSikhEvent = otherSikhEvent;
    this.puniya = puniya;
    this.sangrand = sangrand;
    this.tvEngDate = tvEngDate;
    this.tvNanakshahiDate = tvNanakshahiDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without
    // container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent; the separate
    // attach needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemCalendarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    // The lookup order is masya, other_sikh_event, puniya, sangrand, tvEngDate, tvNanakshahiDate,
    // and the first null decides which id the exception names.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout ll11 = (LinearLayout) rootView;

      id = R.id.masya;
      View masya = ViewBindings.findChildViewById(rootView, id);
      if (masya == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camel case, so a text
      // search for one spelling does not find the other.
      id = R.id.other_sikh_event;
      View otherSikhEvent = ViewBindings.findChildViewById(rootView, id);
      if (otherSikhEvent == null) {
        break missingId;
      }

      id = R.id.puniya;
      View puniya = ViewBindings.findChildViewById(rootView, id);
      if (puniya == null) {
        break missingId;
      }

      id = R.id.sangrand;
      View sangrand = ViewBindings.findChildViewById(rootView, id);
      if (sangrand == null) {
        break missingId;
      }

      id = R.id.tvEngDate;
      TextView tvEngDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEngDate == null) {
        break missingId;
      }

      id = R.id.tvNanakshahiDate;
      TextView tvNanakshahiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNanakshahiDate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new SingleItemCalendarBinding((LinearLayout) rootView, ll11, masya, otherSikhEvent,
          puniya, sangrand, tvEngDate, tvNanakshahiDate);
    }
    // getResourceName turns the failing id into its readable name, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
