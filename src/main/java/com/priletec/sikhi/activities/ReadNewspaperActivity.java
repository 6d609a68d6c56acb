/*
 * Shows a web page, passed in by the launching intent as "link", full screen inside a WebView,
 * with a toast of the "name" extra. onCreate sets up the WebView with caching off, JavaScript and
 * DOM storage on, and a fixed user agent, then loads the link. Page progress drives a progress bar
 * and a "Please wait" dialog. Back presses step through the WebView's own history first and show
 * an interstitial ad only when no earlier page is left.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;

import java.util.Objects;

public class ReadNewspaperActivity extends BaseActivity {

    ProgressBar progressBar;
    WebView webView;
    private ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this runs ahead of inflating
        // the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read_newspaper);

        Intent intent = getIntent();
        String link = intent.getStringExtra("link");
        String name = intent.getStringExtra("name");

        FloatingActionButton reload = findViewById(R.id.fab);
        // Reloads the page the current one was first requested as. requireNonNull throws if the
        // WebView has no original URL yet, for example when nothing has loaded.
        reload.setOnClickListener(v -> webView.loadUrl(Objects.requireNonNull(webView.getOriginalUrl())));

        FloatingActionButton close = findViewById(R.id.fabClose);
        close.setOnClickListener(v -> {
            finish();
        });

        GlobalApp.showToast(getBaseContext(), name);

        progressBar = findViewById(R.id.progress);
        progressBar.setMax(100);

        webView = findViewById(R.id.wvnewsdetails);

        // Cache and history are cleared so each opening starts fresh; with LOAD_NO_CACHE below,
        // pages are always fetched from the network.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.4.4; One Build/KTU84L.H4) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/36.0.1985.135 Mobile Safari/537.36");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                    progressDialog.dismiss();
                } else if (progress >= 70 && progress <= 90) {
                    progressDialog.dismiss();
                }
                super.onProgressChanged(view, progress);
            }
        });

        // Setting a plain WebViewClient makes links open inside this WebView rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(link);

        // The dialog is shown after loadUrl starts. Any exception from showing it is swallowed, so
        // the page still loads without the dialog.
        try {
            progressDialog = ProgressDialog.show(this, "", "Please wait...");
            progressDialog.setCancelable(true);
        } catch (Exception e) {
        }

        // The interstitial is only preloaded when AdsUtility reports it is the right time. It is
        // shown later from the back handlers.
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The BACK key is consumed here. If the WebView has history it goes back one page;
        // otherwise the interstitial is requested. Returning true stops the default back handling
        // in both cases.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                AdsUtility.showInterstitialAd(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }
}
