/*
 * Binds switch_layout, whose LinearLayout root holds a single SwitchCompat with ID drawer_switch.
 * Both inflate overloads delegate to bind, which finds the switch or throws a NullPointerException
 * naming the missing ID, so a returned binding never has a null switch.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat drawerSwitch;

  private SwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat drawerSwitch) {
    this.rootView = rootView;
    this.drawerSwitch = drawerSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps its layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLayoutBinding bind(@NonNull View rootView) {
    // The lookup is repeated on every bind call, because nothing is cached between bindings.
    SwitchCompat drawerSwitch = ViewBindings.findChildViewById(rootView, R.id.drawer_switch);
    if (drawerSwitch == null) {
      String missingId = rootView.getResources().getResourceName(R.id.drawer_switch);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new SwitchLayoutBinding((LinearLayout) rootView, drawerSwitch);
  }
}
