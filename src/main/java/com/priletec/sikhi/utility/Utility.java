/*
 * Static helpers shared by activities: loading asset fonts and JSON text, mapping a font size to a
 * list index, building a blocking progress dialog, a Gson-backed Retrofit client, a vertical
 * RecyclerView and a toolbar with a custom title view. The class holds no state, and each method
 * works only on the Activity or Context passed in. configureToolbar installs the layout's toolbar
 * as the support action bar before calling createCustomActionBarTitle, which needs that action bar
 * to exist.
 */
package com.priletec.sikhi.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Utility {

    /**
     * The font argument is a path relative to the assets root, and a new Typeface is created on
     * every call.
     */
    public static Typeface getTypeface(@NonNull Context context,@NonNull String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }

    /**
     * Returns the whole asset decoded as UTF-8 text, or null after logging if the asset cannot be
     * opened or read, so callers must handle null.
     */
    public static String getJsonFromAssets(Context context, String path){
        String json;
        try {
            InputStream is = context.getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
            return json;
        } catch (IOException ex) {
            Log.d(Utility.class.getSimpleName(), "An error occurred", ex);
            return null;
        }
    }

    // Maps a font size in 10..50 to its spinner index (fontSize - 10); any other size gives 0
    public static int getIndex(int fontSize) {
        // getIndex(25) returns 15. getIndex(10) and any out-of-range size both return 0, so a 0
        // result cannot tell the two apart.
        for (int index = 0; index <= 40; index++)
            if (index + 10 == fontSize) return index;
        return 0;
    }

    public static ProgressDialog getProgressDialog(final Activity a, String title, String message) {
        final ProgressDialog progressDialog = new ProgressDialog(a);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        // Back presses and outside touches do nothing, so the positive button is the only way out,
        // and it closes both the dialog and the activity given here.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel",
                (dialogInterface, i) -> {
                    progressDialog.dismiss();
                    a.finish();
                });
        return progressDialog;
    }

    /**
     * Each call builds a new client, and Retrofit rejects a base URL whose path does not end in a
     * slash.
     */
    public static Retrofit getRetrofitInstance(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static RecyclerView getRecyclerView(Activity a) {
        // The activity's layout must contain R.id.recycler_view, or the next line fails with a
        // NullPointerException.
        RecyclerView recyclerView = a.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true); // Setting 'true' if we know changes in content of recycler view will not change the size of RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(a));
        return recyclerView;
    }

    public static void configureToolbar(AppCompatActivity a, String title, boolean isGurmukhi, boolean d_Thickness) {
        // This must run before createCustomActionBarTitle, whose requireNonNull check throws if no
        // support action bar has been set.
        a.setSupportActionBar(a.findViewById(R.id.toolbar));
        createCustomActionBarTitle(a, title, isGurmukhi, d_Thickness);
        Objects.requireNonNull(a.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        a.getSupportActionBar().setHomeButtonEnabled(true);
    }

    public static void createCustomActionBarTitle(@NonNull AppCompatActivity a, String title, boolean isGurmukhi, boolean d_Thickness) {
        Objects.requireNonNull(a.getSupportActionBar()).setDisplayShowCustomEnabled(true);
        a.getSupportActionBar().setDisplayShowTitleEnabled(false);

        final LayoutInflater inflator = LayoutInflater.from(a);
        final View customView;

        if (isGurmukhi) {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied to the custom view.
            customView = inflator.inflate(R.layout.custom_action_bar_punjabi, null);
            final TextView textView = customView.findViewById(R.id.tv1);
            textView.setText(title);

            if (d_Thickness)
                textView.setTypeface(getTypeface(a, "WebAkharSlim.ttf"));
            else
                textView.setTypeface(getTypeface(a, "WebAkharThick.ttf"));

            a.getSupportActionBar().setCustomView(customView);
        } else { // English title
            // English titles keep the default typeface, and d_Thickness only switches between bold
            // and normal style.
            customView = inflator.inflate(R.layout.custom_action_bar_english, null);
            final TextView textView = customView.findViewById(R.id.tv1);
            textView.setText(title);

            if (d_Thickness)
                textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            else
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

            a.getSupportActionBar().setCustomView(customView);
        }
    }
}
