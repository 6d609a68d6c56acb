/*
 * Loads and shows banner and interstitial ads through the Google Mobile Ads SDK. A single
 * interstitial is held in a static field. loadInterstitialAd fills that field when a load
 * succeeds, and showInterstitialAd consumes it. showInterstitialAd also records the show time in
 * shared preferences, which is what isCorrectTimeToShowInterstitial checks to space interstitials
 * apart. loadInterstitialAd must have succeeded before showInterstitialAd for an ad to appear.
 */
package com.priletec.sikhi.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priletec.sikhi.R;

/**
 * Banner and interstitial ads for the screens. Screens call showInterstitialAd from Back and Up
 * instead of finishing, so it always ends by finishing the activity.
 */
public class AdsUtility {

    /**
     * Preference key holding the time, in epoch millis, when the last interstitial was shown.
     */
    private static final String ADS_TIME = "ad_time";
    // Least time between two interstitials
    private static final long INTERSTITIAL_INTERVAL_MILLIS = 60 * 1000;

    /**
     * Shared by every screen. It is null until a load succeeds, and is reset once the ad is shown
     * or fails to show.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * Puts a banner into the layout's ad slot (ad_view_container inside the included ad_layout,
     * else adLinearLayout itself); adLinearLayout is hidden when no ad fills.
     */
    public static void showBannerAd(Activity activity) {
        final ViewGroup adContainer = activity.findViewById(R.id.adLinearLayout);
        // A layout without the adLinearLayout view gets no banner and no SDK call.
        if (adContainer == null)
            return;
        // The completion callback is empty: the banner is built and its load requested without
        // waiting for initialization to finish.
        MobileAds.initialize(activity, initializationStatus -> {
        });
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.nitnem_banner));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container shows only after an ad fills and is set to GONE on a failed load,
                // so an empty slot takes no space.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                adContainer.setVisibility(View.GONE);
            }
        });
        ViewGroup adSlot = adContainer.findViewById(R.id.ad_view_container);
        if (adSlot == null)
            adSlot = adContainer;
        // Clearing the slot first keeps repeated calls on the same screen from stacking banners.
        adSlot.removeAllViews();
        adSlot.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * True when no interstitial was shown in the last INTERSTITIAL_INTERVAL_MILLIS.
     */
    public static boolean isCorrectTimeToShowInterstitial(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // A missing key reads as 0, so a first run always passes. For example, a last show at
        // 100000 ms with the time now 150000 ms gives 50000. That is below 60000, so the method
        // returns false.
        return System.currentTimeMillis() - preferences.getLong(ADS_TIME, 0) >= INTERSTITIAL_INTERVAL_MILLIS;
    }

    public static void loadInterstitialAd(Activity activity) {
        MobileAds.initialize(activity, initializationStatus -> {
        });
        // A failed load clears the static field, so an ad kept from an earlier load is dropped
        // too.
        InterstitialAd.load(activity, activity.getString(R.string.nitnem_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Shows a loaded interstitial and finishes the activity when it closes; with none loaded the
     * activity finishes at once.
     */
    public static void showInterstitialAd(final Activity activity) {
        if (mInterstitialAd == null) {
            activity.finish();
            return;
        }
        // The callback captures this activity, so the finish after the ad applies to the screen
        // that asked for it.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Clearing here means the next show needs a fresh load. The timestamp written here
                // is the one isCorrectTimeToShowInterstitial compares against.
                mInterstitialAd = null;
                activity.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE)
                        .edit().putLong(ADS_TIME, System.currentTimeMillis()).apply();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Finishing waits until the user closes the ad, so the screen stays behind the ad
                // while it is visible.
                activity.finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show drops the ad and still finishes, so Back or Up leaves the screen
                // even without an ad.
                mInterstitialAd = null;
                activity.finish();
            }
        });
        mInterstitialAd.show(activity);
    }
}
