/*
 * Binds the activity_read_nitnem_translation layout, a RelativeLayout root with a ListView and a
 * TextView below it, to typed fields. inflate creates the tree and passes its root to bind, which
 * finds both children by id and returns an instance with both set or throws naming the one it
 * could not find.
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

public final class ActivityReadNitnemTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvPathList1;

  @NonNull
  public final TextView tvpageno;

  private ActivityReadNitnemTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvPathList1, @NonNull TextView tvpageno) {
    this.rootView = rootView;
    this.lvPathList1 = lvPathList1;
    this.tvpageno = tvpageno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNitnemTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNitnemTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; addView attaches on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_read_nitnem_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadNitnemTranslationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      // Checked before tvpageno, so if both are absent lvPathList1 is the one reported.
      id = R.id.lvPathList1;
      ListView lvPathList1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPathList1 == null) {
        break missingId;
      }

      id = R.id.tvpageno;
      TextView tvpageno = ViewBindings.findChildViewById(rootView, id);
      if (tvpageno == null) {
        break missingId;
      }

      // The cast waits until both lookups succeed; a root that is not a RelativeLayout then fails
      // with ClassCastException.
      return new ActivityReadNitnemTranslationBinding((RelativeLayout) rootView, lvPathList1,
          tvpageno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
