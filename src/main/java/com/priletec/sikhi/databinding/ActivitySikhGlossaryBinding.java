/*
 * Gives typed access to the activity_sikh_glossary layout: a RelativeLayout root with three
 * Buttons, a LinearLayout llLangButtons and the RecyclerView rv1. inflate builds the view tree and
 * passes it to bind. bind looks up the five views in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. Only bind calls the private constructor, so
 * every instance has all six references set.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivitySikhGlossaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnPunjabi;

  @NonNull
  public final LinearLayout llLangButtons;

  @NonNull
  public final RecyclerView rv1;

  /**
   * The argument order must match the call in bind. Swapping the three Button parameters would
   * compile but bind the wrong buttons.
   */
  private ActivitySikhGlossaryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnEnglish, @NonNull Button btnPunjabi,
      @NonNull LinearLayout llLangButtons, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnEnglish = btnEnglish;
    this.btnPunjabi = btnPunjabi;
    this.llLangButtons = llLangButtons;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikhGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikhGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching follows, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sikh_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikhGlossaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups go btnAll, btnEnglish, btnPunjabi, llLangButtons, rv1. If btnEnglish is absent, the
    // message names btnEnglish and the last three are never searched.
    missingId: {
      id = R.id.btnAll;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      Button btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnPunjabi;
      Button btnPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (btnPunjabi == null) {
        break missingId;
      }

      id = R.id.llLangButtons;
      LinearLayout llLangButtons = ViewBindings.findChildViewById(rootView, id);
      if (llLangButtons == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivitySikhGlossaryBinding((RelativeLayout) rootView, btnAll, btnEnglish,
          btnPunjabi, llLangButtons, rv1);
    }
    // id is the id assigned just before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
