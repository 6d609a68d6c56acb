/*
 * Binds the activity_nitnem_traslation_list layout: a RelativeLayout root with a TextView author
 * and a ListView lvPathList1. Both inflate overloads defer to bind after inflating. bind checks
 * author before lvPathList1, so when both are absent the error names author.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityNitnemTraslationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ListView lvPathList1;

  private ActivityNitnemTraslationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView author, @NonNull ListView lvPathList1) {
    this.rootView = rootView;
    this.author = author;
    this.lvPathList1 = lvPathList1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNitnemTraslationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNitnemTraslationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind work on the inflated layout's own root. When attachToParent is true
    // the view is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.activity_nitnem_traslation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNitnemTraslationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.lvPathList1;
      ListView lvPathList1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPathList1 == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the root cast needs the layout's top view to
      // be a RelativeLayout, or it throws ClassCastException.
      return new ActivityNitnemTraslationListBinding((RelativeLayout) rootView, author,
          lvPathList1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
