/*
 * Binds the single_item_sikhdays_holidays layout to its root LinearLayout and three TextViews for
 * a date, a description and a Nanakshahi day. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind requires all three children and returns a holder whose final
 * references stay tied to that tree.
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

public final class SingleItemSikhdaysHolidaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateEng;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvDayNanakshahi;

  private SingleItemSikhdaysHolidaysBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateEng, @NonNull TextView tvDayDesc, @NonNull TextView tvDayNanakshahi) {
    this.rootView = rootView;
    this.tvDateEng = tvDateEng;
    this.tvDayDesc = tvDayDesc;
    this.tvDayNanakshahi = tvDayNanakshahi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSikhdaysHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root whose layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSikhdaysHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately below, so
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.single_item_sikhdays_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemSikhdaysHolidaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as date, description, then Nanakshahi day. id records each ID before its search,
    // so a break identifies the first view not found.
    missingId: {
      id = R.id.tvDateEng;
      TextView tvDateEng = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEng == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvDayNanakshahi;
      TextView tvDayNanakshahi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNanakshahi == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast requires the root to be
      // a LinearLayout.
      return new SingleItemSikhdaysHolidaysBinding((LinearLayout) rootView, tvDateEng, tvDayDesc,
          tvDayNanakshahi);
    }
    // If, for instance, tvDayDesc is absent, tvDayNanakshahi is never searched and the exception
    // names tvDayDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
