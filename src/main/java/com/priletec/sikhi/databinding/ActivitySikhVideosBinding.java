/*
 * Gives typed access to the activity_sikh_videos layout: a RelativeLayout root, three required
 * views (fab1, lvPlaylist, pbsikhvideos) and two optional included layouts exposed as nested
 * bindings. bind walks the ids in field order. A missing required view ends the walk with an
 * exception, while a missing optional view only leaves its nested binding null. Callers must
 * therefore null-check adLinearLayout and toolbar, but can use the other fields directly.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;

public final class ActivitySikhVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the tree has no view with this id; otherwise the AdLayoutBinding that bind built
   * from that view.
   */
  @Nullable
  public final AdLayoutBinding adLinearLayout;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final ListView lvPlaylist;

  @NonNull
  public final ProgressBar pbsikhvideos;

  /**
   * Same rule as adLinearLayout: null when the toolbar id is not found under the root.
   */
  @Nullable
  public final ToobarLayoutBinding toolbar;

  private ActivitySikhVideosBinding(@NonNull RelativeLayout rootView,
      @Nullable AdLayoutBinding adLinearLayout, @NonNull FloatingActionButton fab1,
      @NonNull ListView lvPlaylist, @NonNull ProgressBar pbsikhvideos,
      @Nullable ToobarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.adLinearLayout = adLinearLayout;
    this.fab1 = fab1;
    this.lvPlaylist = lvPlaylist;
    this.pbsikhvideos = pbsikhvideos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sikh_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adLinearLayout;
      // Optional view: a null result does not break out of the block, it only makes the nested
      // binding null. A found view is passed to AdLayoutBinding.bind.
      View adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      AdLayoutBinding binding_adLinearLayout;
      if (adLinearLayout != null) {
        binding_adLinearLayout = AdLayoutBinding.bind(adLinearLayout);
      } else {
        binding_adLinearLayout = null;
      }

      // From here the lookups are required, and each sets id before searching so the error path
      // can name the absent view.
      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.lvPlaylist;
      ListView lvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (lvPlaylist == null) {
        break missingId;
      }

      id = R.id.pbsikhvideos;
      ProgressBar pbsikhvideos = ViewBindings.findChildViewById(rootView, id);
      if (pbsikhvideos == null) {
        break missingId;
      }

      // id is set here too, but this lookup never breaks, so when the error path runs, id always
      // names one of the three required views.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      ToobarLayoutBinding binding_toolbar;
      if (toolbar != null) {
        binding_toolbar = ToobarLayoutBinding.bind(toolbar);
      } else {
        binding_toolbar = null;
      }

      // The two optional arguments may be null here; the three required ones cannot be, since each
      // was checked above.
      return new ActivitySikhVideosBinding((RelativeLayout) rootView, binding_adLinearLayout, fab1,
          lvPlaylist, pbsikhvideos, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
