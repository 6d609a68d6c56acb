/*
 * Binds the activity_nitnem_sahib_audio_list layout, a RelativeLayout root with one RecyclerView,
 * rv1. The inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. It looks for rv1 below the root and throws a NullPointerException with rv1's resource
 * name when it is absent.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityNitnemSahibAudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by the constructor from a non-null lookup result, so it is never null on a built
   * binding.
   */
  @NonNull
  public final RecyclerView rv1;

  private ActivityNitnemSahibAudioListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNitnemSahibAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNitnemSahibAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nitnem_sahib_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNitnemSahibAudioListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the code after the block name the view that
      // was missing.
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      return new ActivityNitnemSahibAudioListBinding((RelativeLayout) rootView, rv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
