/*
 * Inflates the single_item_other_apps layout and keeps typed references to its LinearLayout root,
 * an image and two text views. bind finds desc, logo and title in that order and builds the
 * binding only if all exist. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemOtherAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private SingleItemOtherAppsBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params while the return value
    // stays the row. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.single_item_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemOtherAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here use the plain names desc, logo and title. A row missing both desc and
      // logo reports desc, since the search stops at the first null.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SingleItemOtherAppsBinding((LinearLayout) rootView, desc, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
