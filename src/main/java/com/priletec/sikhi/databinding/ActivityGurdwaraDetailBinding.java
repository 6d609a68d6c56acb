/*
 * Gives typed access to the activity_gurdwara_detail layout: a RelativeLayout root holding one
 * ImageView and eight TextViews. Callers get a binding from inflate, which inflates and delegates
 * to bind, or from bind on a tree already inflated. bind looks up the nine children in the order
 * the fields are declared and stops at the first one not found. It then throws
 * NullPointerException with that id's resource name. Only when all nine exist does bind call the
 * private constructor, so no field of a returned binding is null.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityGurdwaraDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGurdwara;

  @NonNull
  public final TextView txtContactInfo;

  @NonNull
  public final TextView txtGoogleLocation;

  @NonNull
  public final TextView txtHistoryEnglish;

  @NonNull
  public final TextView txtHistoryPunjabi;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNameEnglish;

  @NonNull
  public final TextView txtNamePunjabi;

  @NonNull
  public final TextView txtWebsite;

  /**
   * Private. bind is its only caller, and bind passes each view only after checking it is
   * non-null.
   */
  private ActivityGurdwaraDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGurdwara, @NonNull TextView txtContactInfo,
      @NonNull TextView txtGoogleLocation, @NonNull TextView txtHistoryEnglish,
      @NonNull TextView txtHistoryPunjabi, @NonNull TextView txtLocation,
      @NonNull TextView txtNameEnglish, @NonNull TextView txtNamePunjabi,
      @NonNull TextView txtWebsite) {
    this.rootView = rootView;
    this.imgGurdwara = imgGurdwara;
    this.txtContactInfo = txtContactInfo;
    this.txtGoogleLocation = txtGoogleLocation;
    this.txtHistoryEnglish = txtHistoryEnglish;
    this.txtHistoryPunjabi = txtHistoryPunjabi;
    this.txtLocation = txtLocation;
    this.txtNameEnglish = txtNameEnglish;
    this.txtNamePunjabi = txtNamePunjabi;
    this.txtWebsite = txtWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent set to false, so the root is returned
   * detached.
   */
  @NonNull
  public static ActivityGurdwaraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGurdwaraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be generated for it while attachToRoot
    // stays false. If attachToParent is true the root is added here, and a null parent then makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_gurdwara_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGurdwaraDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // Lookup order: imgGurdwara, txtContactInfo, txtGoogleLocation, txtHistoryEnglish,
      // txtHistoryPunjabi, txtLocation, txtNameEnglish, txtNamePunjabi, txtWebsite. If txtLocation
      // and txtWebsite are both absent, txtLocation is reported and the later ids are never
      // searched.
      ImageView imgGurdwara = ViewBindings.findChildViewById(rootView, R.id.imgGurdwara);
      if (imgGurdwara == null) {
        id = R.id.imgGurdwara;
        break missingId;
      }

      TextView txtContactInfo = ViewBindings.findChildViewById(rootView, R.id.txtContactInfo);
      if (txtContactInfo == null) {
        id = R.id.txtContactInfo;
        break missingId;
      }

      TextView txtGoogleLocation = ViewBindings.findChildViewById(rootView, R.id.txtGoogleLocation);
      if (txtGoogleLocation == null) {
        id = R.id.txtGoogleLocation;
        break missingId;
      }

      TextView txtHistoryEnglish = ViewBindings.findChildViewById(rootView, R.id.txtHistoryEnglish);
      if (txtHistoryEnglish == null) {
        id = R.id.txtHistoryEnglish;
        break missingId;
      }

      TextView txtHistoryPunjabi = ViewBindings.findChildViewById(rootView, R.id.txtHistoryPunjabi);
      if (txtHistoryPunjabi == null) {
        id = R.id.txtHistoryPunjabi;
        break missingId;
      }

      TextView txtLocation = ViewBindings.findChildViewById(rootView, R.id.txtLocation);
      if (txtLocation == null) {
        id = R.id.txtLocation;
        break missingId;
      }

      TextView txtNameEnglish = ViewBindings.findChildViewById(rootView, R.id.txtNameEnglish);
      if (txtNameEnglish == null) {
        id = R.id.txtNameEnglish;
        break missingId;
      }

      TextView txtNamePunjabi = ViewBindings.findChildViewById(rootView, R.id.txtNamePunjabi);
      if (txtNamePunjabi == null) {
        id = R.id.txtNamePunjabi;
        break missingId;
      }

      TextView txtWebsite = ViewBindings.findChildViewById(rootView, R.id.txtWebsite);
      if (txtWebsite == null) {
        id = R.id.txtWebsite;
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a tree whose root is not a
      // RelativeLayout.
      return new ActivityGurdwaraDetailBinding((RelativeLayout) rootView, imgGurdwara,
          txtContactInfo, txtGoogleLocation, txtHistoryEnglish, txtHistoryPunjabi, txtLocation,
          txtNameEnglish, txtNamePunjabi, txtWebsite);
    }
    // Turns the numeric id into its "package:type/entry" name for the message. getResourceName
    // itself throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
