/*
 * Shows one guru's biography from a bundled HTML asset in a WebView: the position extra picks the
 * page from guruUrls and the guruname extra sets the toolbar title.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

public class GuruDetailsActivity extends BaseActivity {

    WebView webView;
    private ProgressDialog pd;
    Toolbar toolbar;
    /**
     * Eleven asset pages in fixed order; the caller's position extra must use the same order, with
     * 0 for the first page and 10 for the last.
     */
    String[] guruUrls = {
            "file:///android_asset/guru_details/guru_details_guru_nanak_dev_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_angad_dev_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_amar_das_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_ram_das_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_arjan_dev_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_hargobind_sahib_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_har_rai_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_harkrishan_sahib_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_teg_bhadur_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_gobind_singh_ji.html",
            "file:///android_asset/guru_details/guru_details_guru_granth_sahib_ji.html"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guru_detail);
        webView = findViewById(R.id.wvGuruDetails);
        // JavaScript is enabled for the asset pages; pinch zoom stays available while the
        // on-screen zoom buttons are hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // A transparent background lets the activity's own background show behind the page
        // content.
        webView.setBackgroundColor(Color.TRANSPARENT);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Intent i = getIntent();
        // Defaults to 0 when the extra is missing, which loads the first page.
        int position = i.getIntExtra("position", 0);
        // Null when the caller passes no guruname extra; the value is handed straight to the title
        // helper.
        String guruTitle = i.getStringExtra("guruname");
        Utility.createCustomActionBarTitle(this, guruTitle,true,false);
        webView.loadUrl(guruUrls[position]);
        AdsUtility.showBannerAd(GuruDetailsActivity.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
