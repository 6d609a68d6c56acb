/*
 * Counts launches in shared preferences and shows a rate dialog once both thresholds are met.
 * app_launched is meant to run once per launch. It bumps the count, stamps the first launch time
 * when none is stored, and then checks both thresholds. The dialog's buttons either set the
 * never-ask flag or remove the count and timestamp.
 */
package com.priletec.sikhi.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Asks the user to rate the app once it has been opened often enough over enough days. "Later"
 * starts the count again; "Rate Now" and "No, Thanks" stop the asking.
 */
public class AppRater {
    /**
     * Measured from the stored first launch time and converted to milliseconds in the check below.
     */
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 7;

    private static final String KEY_DONT_SHOW_AGAIN = "app_rater_dont_show_again";
    private static final String KEY_LAUNCH_COUNT = "app_rater_launch_count";
    private static final String KEY_FIRST_LAUNCH = "app_rater_first_launch";

    public static void app_launched(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // Once the flag is set, launches are no longer counted either.
        if (preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false))
            return;

        // A missing count reads as 0, so the first counted launch stores 1.
        long launchCount = preferences.getLong(KEY_LAUNCH_COUNT, 0) + 1;
        long firstLaunch = preferences.getLong(KEY_FIRST_LAUNCH, 0);
        // 0 means no first launch is stored: either the first run, or the first run after Later
        // removed the key.
        if (firstLaunch == 0)
            firstLaunch = System.currentTimeMillis();
        preferences.edit().putLong(KEY_LAUNCH_COUNT, launchCount).putLong(KEY_FIRST_LAUNCH, firstLaunch).apply();

        // Both must hold. With a first launch on day 0 and seven launches by day 1, nothing shows.
        // The first launch on or after day 3 shows the dialog, and every later launch shows it
        // again until a button is pressed. The 24L keeps the product in long arithmetic; three
        // days come to 259200000 ms.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)
            showRateDialog(context, preferences);
    }

    private static void showRateDialog(final Context context, final SharedPreferences preferences) {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate Now", (dialog, which) -> {
                    // The flag is written before leaving for the store page, so the dialog does
                    // not come back after the user returns.
                    preferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).apply();
                    GlobalApp.rateApp(context);
                })
                .setNeutralButton("Later", (dialog, which) ->
                        preferences.edit().remove(KEY_LAUNCH_COUNT).remove(KEY_FIRST_LAUNCH).apply())
                .setNegativeButton("No, Thanks", (dialog, which) ->
                        preferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).apply())
                .show();
    }
}
