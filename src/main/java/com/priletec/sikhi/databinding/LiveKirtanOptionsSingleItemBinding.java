/*
 * Binds a list item layout whose root is itself a single TextView, so the binding holds that one
 * view twice: once as the root and once as tvlkname. There are no child lookups, so bind can fail
 * only on a null view or on a root that is not a TextView.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priletec.sikhi.R;

public final class LiveKirtanOptionsSingleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvlkname;

  private LiveKirtanOptionsSingleItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvlkname) {
    this.rootView = rootView;
    this.tvlkname = tvlkname;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveKirtanOptionsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveKirtanOptionsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.live_kirtan_options_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveKirtanOptionsSingleItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this is the only null guard, and it reports the
    // parameter name rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvlkname is the root itself and not a descendant, so getRoot and tvlkname return the same
    // object. A non-TextView root throws ClassCastException here.
    TextView tvlkname = (TextView) rootView;

    return new LiveKirtanOptionsSingleItemBinding((TextView) rootView, tvlkname);
  }
}
