/*
 * Shows the About screen: a toolbar with an up arrow, a version line read from the installed
 * package, a bundled HTML page in a WebView, and a banner ad. An interstitial is loaded on create
 * only when AdsUtility reports the time is right. Both the back key and the up arrow hand off to
 * AdsUtility.showInterstitialAd.
 */
package com.priletec.sikhi.activities;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

public class AboutAppActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // Back goes only to the ad helper; this override does not call super.onBackPressed.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(AboutAppActivity.this, "About App",false,false);

        // set the app version
        TextView tvAppVersion = findViewById(R.id.tvAppVersion);
        PackageInfo pInfo;
        try {
            // Flags 0 asks for basic package info; if the lookup throws, the error is logged and
            // the version text keeps its layout default.
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String appVersion = pInfo.versionName;
            tvAppVersion.setText("Sikhi Sewa " + appVersion);
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }

        // load web view
        WebView wvAboutApp = findViewById(R.id.wvAboutApp);
        wvAboutApp.loadUrl("file:///android_asset/about_app/about_app.html");

        //show Banner ad
        AdsUtility.showBannerAd(AboutAppActivity.this);

        // Show Interstitial
        if(AdsUtility.isCorrectTimeToShowInterstitial(AboutAppActivity.this)) {
            AdsUtility.loadInterstitialAd(AboutAppActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Take appropriate action for each action item click
        switch (menuItem.getItemId()) {
            // No break: after the ad call the item still falls through to
            // super.onOptionsItemSelected.
            case android.R.id.home: {
                AdsUtility.showInterstitialAd(AboutAppActivity.this);
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
