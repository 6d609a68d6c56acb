/*
 * Shows a fixed list of three other apps. Tapping any row asks for confirmation and then opens a
 * store web page through ACTION_VIEW, or shows a toast when no network is available. Both the back
 * press and the toolbar home button call AdsUtility.showInterstitialAd, and onCreate loads an
 * interstitial only when AdsUtility.isCorrectTimeToShowInterstitial allows it.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

public class OtherAppsActivity extends BaseActivity {

    ListView listView;
    OtherAppsAdapter adapter;
    ArrayList<OtherApps> apps = new ArrayList<>();

    /**
     * One row of the list: a drawable id for the logo plus a title, description and url string.
     */
    static class OtherApps {

        int logoResId;
        String title, description, url;

        public OtherApps(int logoResId, String title, String description, String url) {

            this.logoResId = logoResId;
            this.title = title;
            this.description = description;
            this.url = url;

        }
    }

    /**
     * super.onBackPressed is not called, so leaving by back depends on what showInterstitialAd
     * does.
     */
    @Override
    public void onBackPressed() {

        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_other_apps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);


        listView = findViewById(R.id.lv);
        // The adapter reads apps on every call, so creating it before the items are added still
        // shows all three.
        adapter = new OtherAppsAdapter();
        apps.add(new OtherApps(R.drawable.logo_sukhmani_sahib, "Sukhmani Sahib", "Treasure of peace", ""));
        apps.add(new OtherApps(R.drawable.logo_live_kirtan, "Live Kirtan", "Live Kirtan from various Gurdwaras arround the world", ""));
        apps.add(new OtherApps(R.drawable.logo_nitnem, "Nitnem Sahib", "Nitnem Sahib Banis", ""));

        listView.setAdapter(adapter);
        // position is ignored: every row leads to the same dialog and the same store page.
        listView.setOnItemClickListener((parent, view, position, id) -> {

            if (GlobalApp.isNetworkAvailable(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle("Other Applications");
                builder.setMessage("Are you sure want to open Google Play Store to install or view our other applications ? ");
                // YES opens the page with whatever app handles ACTION_VIEW for that URI.
                builder.setPositiveButton("YES", (dialog, id1) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"))));
                builder.setNegativeButton("NO", (dialog, which) -> {
                });

                // Not cancelable, so the user must choose YES or NO to close the dialog.
                builder.setCancelable(false);
                builder.create().show();

            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }

        });

        Utility.createCustomActionBarTitle(this, "Other Apps", false, false);

        AdsUtility.showBannerAd(this);
        // Loading the interstitial is gated by AdsUtility's timing check.
        if(AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home is routed to the interstitial instead of finish, and still falls through to the
        // superclass.
        if (id == android.R.id.home)
            AdsUtility.showInterstitialAd(this);

        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-static inner class, so it can read apps from the enclosing activity.
     */
    class OtherAppsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int i) {
            return apps.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {

            // Inflates a new row on every call with the base context, never reusing convertView.
            View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.single_item_other_apps, parent, false);
            ImageView logo = v.findViewById(R.id.logo);
            TextView title = v.findViewById(R.id.title);
            TextView desc = v.findViewById(R.id.desc);
            OtherApps app = (OtherApps) getItem(i);

            logo.setImageResource(app.logoResId);
            title.setText(app.title);
            desc.setText(app.description);

            return v;

        }
    }
}
