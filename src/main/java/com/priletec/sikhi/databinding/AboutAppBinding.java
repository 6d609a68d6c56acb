/*
 * View binding for the about_app layout: a LinearLayout root holding the btdialog button and the
 * tvVersionName text. inflate builds the view tree, and bind checks that both children exist
 * before handing out typed references to them.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

public final class AboutAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull public final Button btdialog;
    @NonNull public final TextView tvVersionName;

    private AboutAppBinding(@NonNull LinearLayout rootView, @NonNull Button btdialog, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.btdialog = btdialog;
        this.tvVersionName = tvVersionName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater does not apply layout_ attributes set on the root of
        // about_app.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and is added to the parent only when asked;
        // asking requires a non-null parent.
        View root = inflater.inflate(R.layout.about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutAppBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up, so after a break it names the first missing child;
        // btdialog is checked before tvVersionName.
        missingId:
        {
            id = R.id.btdialog;
            Button btdialog = ViewBindings.findChildViewById(rootView, id);
            if (btdialog == null) break missingId;

            id = R.id.tvVersionName;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) break missingId;

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AboutAppBinding((LinearLayout) rootView, btdialog, tvVersionName);
        }
        // getResourceName turns the integer id into its full resource name, so the exception
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
