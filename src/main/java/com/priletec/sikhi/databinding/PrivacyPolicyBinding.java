/*
 * Gives typed access to the privacy policy layout: a LinearLayout root holding a button, btdialog,
 * and a version name TextView. inflate loads the layout resource and passes its root to bind, and
 * bind can also take a view inflated elsewhere. bind finds both children and returns an instance
 * only if each is present; otherwise it throws naming the first missing id.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class PrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btdialog;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btdialog,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btdialog = btdialog;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, and passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // btdialog is checked before tvVersionName. If both are missing, only btdialog is reported,
      // because the break skips the second lookup.
      id = R.id.btdialog;
      Button btdialog = ViewBindings.findChildViewById(rootView, id);
      if (btdialog == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other root type throws ClassCastException
      // here.
      return new PrivacyPolicyBinding((LinearLayout) rootView, btdialog, tvVersionName);
    }
    // Resolves the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
