/*
 * Shows one Sikhism topic as a bundled HTML page in a WebView, chosen by the "sikhism_index"
 * extra, with the toolbar title taken from the parallel titles array. Leaving through back or the
 * Up arrow goes through AdsUtility.showInterstitialAd. onCreate loads an interstitial only when
 * AdsUtility.isCorrectTimeToShowInterstitial returns true.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

public class SikhismDetailsActivity extends BaseActivity {
    /**
     * titles and urls are parallel, so one index picks both a heading and its asset page: index 1
     * gives "Panj Pyare" and panj_pyare.html.
     */
    String[] titles = {"Takht Sahib", "Panj Pyare", "Three Pillers", "Five Symbols", "Four Sahibzade", "Five Nitnem", "Guru Granth Sahib Ji", "Rehat Maryada - Punjabi", "Rehat Maryada - English", "Sikh Calendar - Samvat Nanakshahi (549)"};
    String[] urls = {"file:///android_asset/takhts/takhts.html", "file:///android_asset/panj_pyare/panj_pyare.html", "file:///android_asset/the_three_pillars/the_three_pillars.html", "file:///android_asset/panj_kakaar/panj_kakar.html", "file:///android_asset/char_sahibzade/char_sahibzade.html", "file:///android_asset/panj_banian/panj_banian.html", "file:///android_asset/sggs/sggs.html", "file:///android_asset/sikh_rehat_maryada/sikh_rehat_maryada.html", "file:///android_asset/sikh_rehat_maryada/sikh_rehat_maryada_english.html", "file:///android_asset/sikh_calendar/sikh_calendar.html"};
    WebView webView;

    @Override
    public void onBackPressed() {
        // The back press does not reach the superclass here; closing the screen is left to
        // AdsUtility.showInterstitialAd.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sikhism_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // A missing extra falls back to index 0, the takhts page; the value indexes both arrays
        // without a range check.
        int index = getIntent().getIntExtra("sikhism_index", 0);
        Utility.createCustomActionBarTitle(this, this.titles[index], false, false);
        this.webView = findViewById(R.id.wvTakhts);
        this.webView.loadUrl(this.urls[index]);
        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike back, the Up arrow also reaches the superclass handler after the ad call.
            AdsUtility.showInterstitialAd(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
