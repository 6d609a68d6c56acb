/*
 * View binding for activity_about_app: a RelativeLayout root holding the tvAppVersion text and the
 * wvAboutApp WebView. Both inflate overloads route through bind, which fails fast if either child
 * is absent, so every instance that is returned has non-null fields.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class ActivityAboutAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull public final TextView tvAppVersion;
    @NonNull public final WebView wvAboutApp;

    private ActivityAboutAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAppVersion, @NonNull WebView wvAboutApp) {
        this.rootView = rootView;
        this.tvAppVersion = tvAppVersion;
        this.wvAboutApp = wvAboutApp;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater leaves layout_ attributes on the root of
        // activity_about_app unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false passed here keeps the inflater from attaching the view; the manual addView
        // below does that only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutAppBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // set to the child that was missing; the text view is checked first, then the WebView.
        missingId:
        {
            id = R.id.tvAppVersion;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) break missingId;

            id = R.id.wvAboutApp;
            WebView wvAboutApp = ViewBindings.findChildViewById(rootView, id);
            if (wvAboutApp == null) break missingId;

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityAboutAppBinding((RelativeLayout) rootView, tvAppVersion, wvAboutApp);
        }
        // The message names the missing view by its resource name rather than by its raw integer
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
