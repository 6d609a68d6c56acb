/*
 * Binds the activity_nanakshahi_calendar layout, whose RelativeLayout root holds a GridView, a
 * ListView, two ImageViews and eleven TextViews, seven of them tvDay1 to tvDay7. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up sixteen child views one
 * after another, takes rlNanakshahiCal from the root itself, and passes everything to the private
 * constructor. The first view that cannot be found stops the lookups and raises a
 * NullPointerException naming its id.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityNanakshahiCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gv1;

  @NonNull
  public final ListView listSikhDays;

  @NonNull
  public final TextView massya;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView pooranmashi;

  @NonNull
  public final ImageView prev;

  /**
   * The same object as rootView, since bind gets it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlNanakshahiCal;

  @NonNull
  public final TextView sangrand;

  /**
   * tvDay1 to tvDay7 are seven separate fields, each found by its own id in bind, not a list or
   * array.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvMonth;

  private ActivityNanakshahiCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gv1, @NonNull ListView listSikhDays, @NonNull TextView massya,
      @NonNull ImageView next, @NonNull TextView other, @NonNull TextView pooranmashi,
      @NonNull ImageView prev, @NonNull RelativeLayout rlNanakshahiCal, @NonNull TextView sangrand,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
      @NonNull TextView tvDay7, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.gv1 = gv1;
    this.listSikhDays = listSikhDays;
    this.massya = massya;
    this.next = next;
    this.other = other;
    this.pooranmashi = pooranmashi;
    this.prev = prev;
    this.rlNanakshahiCal = rlNanakshahiCal;
    this.sangrand = sangrand;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNanakshahiCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params for the root from, so
    // they stay unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNanakshahiCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // when asked for, happens separately and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nanakshahi_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNanakshahiCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.gv1;
      GridView gv1 = ViewBindings.findChildViewById(rootView, id);
      if (gv1 == null) {
        break missingId;
      }

      id = R.id.list_sikh_days;
      ListView listSikhDays = ViewBindings.findChildViewById(rootView, id);
      if (listSikhDays == null) {
        break missingId;
      }

      id = R.id.massya;
      TextView massya = ViewBindings.findChildViewById(rootView, id);
      if (massya == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries the id, and this assignment casts it to
      // ImageView. A view of another type under this id throws ClassCastException here, not the
      // NullPointerException below.
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pooranmashi;
      TextView pooranmashi = ViewBindings.findChildViewById(rootView, id);
      if (pooranmashi == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // The root carries this id itself, and the child lookup searches only below the root, so the
      // view is taken by a cast. No id is set for it, so a failure here is a ClassCastException
      // rather than a named missing view.
      RelativeLayout rlNanakshahiCal = (RelativeLayout) rootView;

      id = R.id.sangrand;
      TextView sangrand = ViewBindings.findChildViewById(rootView, id);
      if (sangrand == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      // tvMonth is the sixteenth and last lookup; if only it is missing, the fifteen earlier
      // lookups succeed and the message names tvMonth.
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ActivityNanakshahiCalendarBinding((RelativeLayout) rootView, gv1, listSikhDays,
          massya, next, other, pooranmashi, prev, rlNanakshahiCal, sangrand, tvDay1, tvDay2, tvDay3,
          tvDay4, tvDay5, tvDay6, tvDay7, tvMonth);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
