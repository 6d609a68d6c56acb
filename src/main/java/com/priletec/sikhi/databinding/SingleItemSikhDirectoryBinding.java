/*
 * Binds the single_item_sikh_directory layout to its root LinearLayout, a CardView, an inner
 * LinearLayout and twelve TextViews. The TextViews come in value-and-label pairs for name,
 * address, contact number, email, fax and website. inflate creates the tree and optionally adds it
 * to a parent before passing it to bind. bind checks all fourteen children in a fixed order and
 * constructs the holder only if none is absent. Otherwise it throws with the ID of the first one
 * missing, and all references are final once the holder is built.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class SingleItemSikhDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named cardView, but bind locates it through the card_view resource ID.
   */
  @NonNull
  public final CardView cardView;

  /**
   * This is a separate LinearLayout found by ID below the root, not the root itself, even though
   * both share the type.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvContactNoLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvFaxLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteLabel;

  private SingleItemSikhDirectoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout ll1, @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvContactNo, @NonNull TextView tvContactNoLabel,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailLabel, @NonNull TextView tvFax,
      @NonNull TextView tvFaxLabel, @NonNull TextView tvName, @NonNull TextView tvNameLabel,
      @NonNull TextView tvWebsite, @NonNull TextView tvWebsiteLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ll1 = ll1;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvContactNo = tvContactNo;
    this.tvContactNoLabel = tvContactNoLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFax = tvFax;
    this.tvFaxLabel = tvFaxLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteLabel = tvWebsiteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSikhDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so it is returned unattached and with no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSikhDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater from attaching the root. When attachToParent is
    // true, the addView call below does that instead, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.single_item_sikh_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemSikhDirectoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups follow, each storing its ID in id before the search. A break therefore
    // always leaves id equal to the view that was not found, and every view after it is skipped.
    missingId: {
      // The resource ID uses the underscore name card_view, unlike the camel-case IDs used for the
      // other children.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll1;
      // Typed lookup: if a view with the ll1 ID exists but is not a LinearLayout, the assignment
      // fails with ClassCastException rather than taking the null branch.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      TextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvContactNoLabel;
      TextView tvContactNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNoLabel == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvFax;
      TextView tvFax = ViewBindings.findChildViewById(rootView, id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tvFaxLabel;
      TextView tvFaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFaxLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tvWebsiteLabel;
      TextView tvWebsiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteLabel == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, so the value and label views
      // for each field must not be swapped here.
      return new SingleItemSikhDirectoryBinding((LinearLayout) rootView, cardView, ll1, tvAddress,
          tvAddressLabel, tvContactNo, tvContactNoLabel, tvEmail, tvEmailLabel, tvFax, tvFaxLabel,
          tvName, tvNameLabel, tvWebsite, tvWebsiteLabel);
    }
    // For example, a layout that has every view except tvFaxLabel passes the first nine lookups
    // and reports the tvFaxLabel resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
