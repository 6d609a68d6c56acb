/*
 * Gives typed access to the activity_sikh_gurus layout, a RelativeLayout root holding the ListView
 * lvSikhGurus. inflate builds the tree and calls bind. bind finds lvSikhGurus and either wraps it
 * with the root or throws with its resource name.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivitySikhGurusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvSikhGurus;

  private ActivitySikhGurusBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvSikhGurus) {
    this.rootView = rootView;
    this.lvSikhGurus = lvSikhGurus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhGurusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhGurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sikh_gurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhGurusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // A found list returns from inside the block. A null lookup breaks out to the error path with
    // id still lvSikhGurus.
    missingId: {
      id = R.id.lvSikhGurus;
      ListView lvSikhGurus = ViewBindings.findChildViewById(rootView, id);
      if (lvSikhGurus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySikhGurusBinding((RelativeLayout) rootView, lvSikhGurus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
