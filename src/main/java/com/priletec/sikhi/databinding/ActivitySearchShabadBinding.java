/*
 * Gives typed access to the activity_search_shabad layout, a RelativeLayout root holding four
 * image buttons, a FrameLayout, a keyboard help grid, two LinearLayouts, a ListView and a
 * MyEditText. inflate creates the view tree and calls bind. bind looks the views up one by one in
 * a fixed order and stops at the first missing one, reporting its resource name. The root is also
 * exposed as frameLayoutSearchShabad. Only bind reaches the private constructor, so every field of
 * an instance is filled.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.MyEditText;

public final class ActivitySearchShabadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btClearAll;

  @NonNull
  public final ImageButton btInfo;

  @NonNull
  public final ImageButton btSearch;

  @NonNull
  public final FrameLayout flsearch;

  /**
   * Points to the same view as rootView. bind assigns it from the root instead of a lookup, so it
   * can never be missing.
   */
  @NonNull
  public final RelativeLayout frameLayoutSearchShabad;

  @NonNull
  public final GridView gvKeyboardHelp;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final ListView lvSearch;

  @NonNull
  public final MyEditText met;

  /**
   * The argument order matches the single call in bind. Reordering these parameters would silently
   * swap views of equal type, such as the four ImageButtons.
   */
  private ActivitySearchShabadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btClearAll, @NonNull ImageButton btInfo,
      @NonNull ImageButton btSearch, @NonNull FrameLayout flsearch,
      @NonNull RelativeLayout frameLayoutSearchShabad, @NonNull GridView gvKeyboardHelp,
      @NonNull LinearLayout llKeyboard, @NonNull LinearLayout llsearch, @NonNull ListView lvSearch,
      @NonNull MyEditText met) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClearAll = btClearAll;
    this.btInfo = btInfo;
    this.btSearch = btSearch;
    this.flsearch = flsearch;
    this.frameLayoutSearchShabad = frameLayoutSearchShabad;
    this.gvKeyboardHelp = gvKeyboardHelp;
    this.llKeyboard = llKeyboard;
    this.llsearch = llsearch;
    this.lvSearch = lvSearch;
    this.met = met;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShabadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShabadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching is done
    // just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_shabad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShabadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The lookups run in the order written. For example, if btBack and btClearAll exist but btInfo
    // does not, the message names btInfo, and btSearch through met are never searched.
    missingId: {
      id = R.id.btBack;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btClearAll;
      ImageButton btClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btClearAll == null) {
        break missingId;
      }

      id = R.id.btInfo;
      ImageButton btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.btSearch;
      ImageButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.flsearch;
      FrameLayout flsearch = ViewBindings.findChildViewById(rootView, id);
      if (flsearch == null) {
        break missingId;
      }

      // The root is cast here, between the flsearch and gv_keyboard_help lookups. A
      // non-RelativeLayout root throws ClassCastException only after the first five views were
      // found.
      RelativeLayout frameLayoutSearchShabad = (RelativeLayout) rootView;

      id = R.id.gv_keyboard_help;
      GridView gvKeyboardHelp = ViewBindings.findChildViewById(rootView, id);
      if (gvKeyboardHelp == null) {
        break missingId;
      }

      id = R.id.llKeyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.lvSearch;
      ListView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.met;
      // The found view is cast to the declared type. A view of another class under this id
      // therefore throws ClassCastException instead of being reported as missing.
      MyEditText met = ViewBindings.findChildViewById(rootView, id);
      if (met == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frameLayoutSearchShabad.
      return new ActivitySearchShabadBinding((RelativeLayout) rootView, btBack, btClearAll, btInfo,
          btSearch, flsearch, frameLayoutSearchShabad, gvKeyboardHelp, llKeyboard, llsearch,
          lvSearch, met);
    }
    // id is the last id assigned before the break, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
