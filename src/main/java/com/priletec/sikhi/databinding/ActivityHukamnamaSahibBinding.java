/*
 * Ties the activity_hukamnama_sahib layout to typed references for its buttons, drawer, navigation
 * view, progress bar, scroll view and text views, under a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind looks up each view in field order beneath the root, takes ll2
 * directly from the root, and only then builds the holder through the private constructor. Any
 * absent view stops the lookups and raises an exception naming that view's ID, so a returned
 * binding always has every field set.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;

public final class ActivityHukamnamaSahibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bt1;

  @NonNull
  public final AppCompatButton bt2;

  @NonNull
  public final AppCompatButton bt3;

  @NonNull
  public final AppCompatButton btHukamnamaVideo;

  /**
   * Found by a descendant lookup, so the DrawerLayout is nested inside the LinearLayout root
   * rather than being the root itself.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llbtns;

  @NonNull
  public final LinearLayout llmain;

  /**
   * Filled from the resource ID nav_view, so a search for the field name will not match the layout
   * ID.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar pbFetchingHukamnama;

  @NonNull
  public final ScrollView svHukamnama;

  @NonNull
  public final TextView tvDateGregorian;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvGurmukhi;

  @NonNull
  public final TextView tvLarivaar;

  @NonNull
  public final TextView tvPunjabi;

  @NonNull
  public final TextView tvTitleEnglish;

  @NonNull
  public final TextView tvTitleLarivaar;

  @NonNull
  public final TextView tvTitlePunjabi;

  /**
   * Private, so bind is the only way to obtain an instance. It takes twenty views, the root
   * included, in an order that bind's constructor call must keep exactly.
   */
  private ActivityHukamnamaSahibBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bt1, @NonNull AppCompatButton bt2, @NonNull AppCompatButton bt3,
      @NonNull AppCompatButton btHukamnamaVideo, @NonNull DrawerLayout drawerlayout,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llbtns, @NonNull LinearLayout llmain,
      @NonNull NavigationView navView, @NonNull ProgressBar pbFetchingHukamnama,
      @NonNull ScrollView svHukamnama, @NonNull TextView tvDateGregorian,
      @NonNull TextView tvEnglish, @NonNull TextView tvGurmukhi, @NonNull TextView tvLarivaar,
      @NonNull TextView tvPunjabi, @NonNull TextView tvTitleEnglish,
      @NonNull TextView tvTitleLarivaar, @NonNull TextView tvTitlePunjabi) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.btHukamnamaVideo = btHukamnamaVideo;
    this.drawerlayout = drawerlayout;
    this.ll2 = ll2;
    this.llbtns = llbtns;
    this.llmain = llmain;
    this.navView = navView;
    this.pbFetchingHukamnama = pbFetchingHukamnama;
    this.svHukamnama = svHukamnama;
    this.tvDateGregorian = tvDateGregorian;
    this.tvEnglish = tvEnglish;
    this.tvGurmukhi = tvGurmukhi;
    this.tvLarivaar = tvLarivaar;
    this.tvPunjabi = tvPunjabi;
    this.tvTitleEnglish = tvTitleEnglish;
    this.tvTitleLarivaar = tvTitleLarivaar;
    this.tvTitlePunjabi = tvTitlePunjabi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHukamnamaSahibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHukamnamaSahibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching happens separately
    // through addView, which fails with NullPointerException if parent is null and attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_hukamnama_sahib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHukamnamaSahibBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // id is updated before each search, so a break leaves it at the ID of the first view not
    // found. Views after that one are never looked up.
    missingId: {
      id = R.id.bt1;
      AppCompatButton bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      AppCompatButton bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      AppCompatButton bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      // Four AppCompatButton lookups in a row share a type, so the compiler cannot catch a swapped
      // variable. Each must keep its matching resource ID.
      id = R.id.btHukamnamaVideo;
      AppCompatButton btHukamnamaVideo = ViewBindings.findChildViewById(rootView, id);
      if (btHukamnamaVideo == null) {
        break missingId;
      }

      id = R.id.drawerlayout;
      DrawerLayout drawerlayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerlayout == null) {
        break missingId;
      }

      // This step does no lookup, because findChildViewById searches only the root's descendants
      // and could not find the root itself. id is left unchanged, and a later miss still reports
      // its own ID.
      LinearLayout ll2 = (LinearLayout) rootView;

      id = R.id.llbtns;
      LinearLayout llbtns = ViewBindings.findChildViewById(rootView, id);
      if (llbtns == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      // The ID here is nav_view while the variable is navView; a changed layout ID must be changed
      // on this line, not in the field name.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pbFetchingHukamnama;
      ProgressBar pbFetchingHukamnama = ViewBindings.findChildViewById(rootView, id);
      if (pbFetchingHukamnama == null) {
        break missingId;
      }

      id = R.id.svHukamnama;
      ScrollView svHukamnama = ViewBindings.findChildViewById(rootView, id);
      if (svHukamnama == null) {
        break missingId;
      }

      id = R.id.tvDateGregorian;
      TextView tvDateGregorian = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGregorian == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvGurmukhi;
      TextView tvGurmukhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGurmukhi == null) {
        break missingId;
      }

      id = R.id.tvLarivaar;
      TextView tvLarivaar = ViewBindings.findChildViewById(rootView, id);
      if (tvLarivaar == null) {
        break missingId;
      }

      id = R.id.tvPunjabi;
      TextView tvPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvPunjabi == null) {
        break missingId;
      }

      id = R.id.tvTitleEnglish;
      TextView tvTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tvTitleLarivaar;
      TextView tvTitleLarivaar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLarivaar == null) {
        break missingId;
      }

      id = R.id.tvTitlePunjabi;
      TextView tvTitlePunjabi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePunjabi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Nine of them are TextViews, so
      // a reordering would compile yet bind text to the wrong views.
      return new ActivityHukamnamaSahibBinding((LinearLayout) rootView, bt1, bt2, bt3,
          btHukamnamaVideo, drawerlayout, ll2, llbtns, llmain, navView, pbFetchingHukamnama,
          svHukamnama, tvDateGregorian, tvEnglish, tvGurmukhi, tvLarivaar, tvPunjabi,
          tvTitleEnglish, tvTitleLarivaar, tvTitlePunjabi);
    }
    // Example: if tvPunjabi is absent, id holds R.id.tvPunjabi after the break. The message then
    // ends with a name of the form package:id/tvPunjabi, and the later title views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
