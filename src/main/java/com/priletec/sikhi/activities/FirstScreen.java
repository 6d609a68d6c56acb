/*
 * Splash activity that goes full screen, applies the stored night-mode choice, sets an asset font
 * on the Punjabi title and starts loading an interstitial ad. Each time it resumes, it waits 5000
 * ms and then shows the ad if one has loaded, or else navigates at once. When an ad is shown,
 * navigation waits until it is dismissed or fails to show. The ad field is shared by the load
 * callback, the ad callbacks and the delayed runnable. navigate picks the next screen from the
 * launching intent's extras, then finishes this activity.
 */
package com.priletec.sikhi.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.utility.NotificationUtility;

public class FirstScreen extends com.priletec.sikhi.activities.BaseActivity {
    TextView punjabiTextView;
    TextView taglineTextView;

    /**
     * Keys read from the launching intent's extras; KEY_TITLE and KEY_DESCRIPTION are also reused
     * as preference keys in saveNotificationExtras.
     */
    public static final String KEY_SECTION = "section";
    public static final String KEY_TITLE = "title";
    public static final String KEY_DESCRIPTION = "description";

    public static final String KEY_DAILY_UPDATES_ID = "id";
    public static final String KEY_DAILY_UPDATES_CATEGORY = "category";

    /**
     * Non-null only between a successful load and the ad being shown, dismissed or failing to
     * show; the delayed runnable uses it to choose between showing the ad and navigating.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Holds the pending splash delay so onPause can cancel it.
     */
    private final Handler mSplashHandler = new Handler();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView adds content, so this comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The stored night mode is applied only on a fresh start, not when the activity is
        // recreated with saved state, and before super.onCreate and the layout inflation.
        if(savedInstanceState == null){
            if (AnalyticsApplication.getInstance().isNightModeEnabled()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        punjabiTextView = findViewById(R.id.tvPunjabi);
        taglineTextView = findViewById(R.id.tvTagLine);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        punjabiTextView.setTypeface(typeface);

        // Hides the navigation and status bars on top of the fullscreen window flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; if it finishes after the 5000 ms delay has fired, the runnable
        // has already seen null and navigated, so this ad is never shown.
        InterstitialAd.load(this,getString(R.string.nitnem_interstitial), adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            mInterstitialAd = null;
                            // The next screen opens only after the user closes the ad.
                            navigate();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            mInterstitialAd = null;
                            // A show failure falls back to the same navigation as a dismissal, so
                            // the splash never gets stuck.
                            navigate();
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            mInterstitialAd = null;
                            // Stores the moment the ad appeared, in epoch milliseconds, under
                            // "ad_time" in the shared preference file.
                            SharedPreferences preference = getSharedPreferences(
                                    "SIKHI_SEWA_SHARED_PREFERENCE",
                                    Context.MODE_PRIVATE);
                            long milliSeconds = System.currentTimeMillis();
                            long granTime = milliSeconds;
                            SharedPreferences.Editor editor = preference.edit();
                            editor.putLong("ad_time", granTime);
                            editor.apply();
                        }

                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Leaving the field null makes the delayed runnable navigate straight away.
                    mInterstitialAd = null;
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The delay restarts on every resume, so a user who leaves and returns waits another full
        // 5000 ms.
        mSplashHandler.postDelayed(
                () -> {
                    if(mInterstitialAd != null){
                        mInterstitialAd.show(FirstScreen.this);
                    }
                    else {
                        navigate();
                    }

                }, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The delay is posted again in onResume.
        mSplashHandler.removeCallbacksAndMessages(null);
    }
	
	/**
	 * With no extras the target is MainActivity. Otherwise the "section" extra is parsed,
	 * defaulting to -1 when absent. For example, section "9" with id " 42 " and category "x" gives
	 * createIntent(context, 9, 42, "x"). Any other section passes -1 and null.
	 */
	private void navigate(){
        Intent navigationIntent;
        Intent intent = getIntent();
        if(intent.getExtras()!=null) {

            String sSection = intent.getStringExtra(KEY_SECTION);
            int section = -1;
            if (sSection != null) {
                section = Integer.parseInt(sSection);
            }
            if(section == 9){
                String id = intent.getStringExtra(KEY_DAILY_UPDATES_ID);
                String category = intent.getStringExtra(KEY_DAILY_UPDATES_CATEGORY);
                // The id counts as absent when it is null, blank or "-1" after trimming, or when
                // the category is missing; then -1 and null are passed instead.
                if(id == null || id.trim().isEmpty() || id.trim().equals("-1") || category == null) {
                    navigationIntent = NotificationUtility.createIntent(
                            getBaseContext(), section, -1,null);

                }else{
                    navigationIntent = NotificationUtility.createIntent(
                            getBaseContext(), section, Integer.parseInt(id), category);
                }
            }
            else if(section == 17){
                String title = intent.getStringExtra(KEY_TITLE);
                String bodyText = intent.getStringExtra(KEY_DESCRIPTION);
                // Only the titles NEW_VERSION and NEW_MESSAGE are saved for later; every
                // section-17 launch still navigates the same way.
                if(title!= null && (title.equals("NEW_VERSION") ||title.equals("NEW_MESSAGE"))) {
                    saveNotificationExtras(title, bodyText);
                }
                navigationIntent = NotificationUtility.createIntent(
                        getBaseContext(), section, -1,null);
            }
            else{
                navigationIntent = NotificationUtility.createIntent(
                        getBaseContext(), section, -1,null);
            }
        }
        else{
            navigationIntent = new Intent(this, MainActivity.class);
        }
        startActivity(navigationIntent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
    /**
     * Writes into the same preference file as "ad_time"; apply updates memory at once and writes
     * to disk in the background.
     */
    void saveNotificationExtras(String title, String bodyText){
        SharedPreferences preference = getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(KEY_TITLE, title);
        editor.putString(KEY_DESCRIPTION, bodyText);
        editor.apply();
    }
}
