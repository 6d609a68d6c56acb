/*
 * Robolectric tests of app-wide rules. The first is the interstitial timing kept in shared
 * preferences under ad_time. The second is how Back and Up leave a screen with or without a loaded
 * ad, where a FakeAd is put into AdsUtility's static field by reflection and its callbacks are
 * fired by hand. The third is which screen or intent NotificationUtility.createIntent builds for
 * each push section number.
 */
package com.priletec.sikhi.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.NotificationUtility;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Rules the start jobs rest on: the interstitial timing and Back/Up, the push sections' routing. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    @Test
    public void interstitialIsDueOnlyAMinuteAfterTheLastOneWasShown() {
        Activity a = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        SharedPreferences prefs = a.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // With no ad_time stored yet, an ad is due.
        assertTrue(AdsUtility.isCorrectTimeToShowInterstitial(a));
        // commit() writes synchronously, so the next check reads the new time. An ad shown 30 s
        // ago means none is due, and 61 s ago means one is due again.
        prefs.edit().putLong("ad_time", System.currentTimeMillis() - 30_000).commit();
        assertFalse(AdsUtility.isCorrectTimeToShowInterstitial(a));
        prefs.edit().putLong("ad_time", System.currentTimeMillis() - 61_000).commit();
        assertTrue(AdsUtility.isCorrectTimeToShowInterstitial(a));
    }

    @Test
    public void backAndUpLeaveTheScreenWithNoAdLoaded() {
        // The same rule is checked on three screens, and the message names the failing screen.
        for (Class<? extends Activity> type : java.util.List.of(AboutAppActivity.class, OtherAppsActivity.class, SettingsActivity.class)) {
            Activity back = Robolectric.buildActivity(type).setup().get();
            shadowOf(getMainLooper()).idle(); // the stand-in ad service answers "no fill"
            back.onBackPressed();
            assertTrue(type.getSimpleName() + " Back", back.isFinishing());

            Activity up = Robolectric.buildActivity(type).setup().get();
            // Up is delivered as the android.R.id.home menu item, and it must finish the screen
            // just as Back does.
            up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(type.getSimpleName() + " Up", up.isFinishing());
        }
    }

    @Test
    public void backWithALoadedAdFinishesAfterTheAdAndRecordsItsTime() throws Exception {
        Activity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        FakeAd ad = new FakeAd();
        // The field name must match AdsUtility's static field, or getDeclaredField throws
        // NoSuchFieldException. Setting it with a null target works because the field is static.
        Field loaded = AdsUtility.class.getDeclaredField("mInterstitialAd");
        loaded.setAccessible(true);
        loaded.set(null, ad);

        // Back shows the loaded ad instead of finishing.
        about.onBackPressed();
        assertTrue(ad.shown);
        assertFalse(about.isFinishing());
        // The show time is recorded when the ad appears, so right after it no new ad is due.
        ad.callback.onAdShowedFullScreenContent();
        assertFalse(AdsUtility.isCorrectTimeToShowInterstitial(about));
        // Finishing waits for the dismissal callback.
        ad.callback.onAdDismissedFullScreenContent();
        assertTrue(about.isFinishing());

        // The ad is used once: the next screen's Back leaves at once.
        Activity next = Robolectric.buildActivity(OtherAppsActivity.class).setup().get();
        next.onBackPressed();
        assertTrue(next.isFinishing());
    }

    @Test
    public void pushSectionsRouteToTheirScreens() {
        Context c = RuntimeEnvironment.getApplication();
        // Sections with no screen of their own, here 4, 8, 14 and 17, and unknown numbers such as
        // -1 and 99 open MainActivity. Section 3 is left out because its intent has no component.
        Map<Integer, Class<?>> screens = Map.ofEntries(
                Map.entry(1, HukamnamaSahibActivity.class), Map.entry(2, GoldenTempleVideosListActivity.class),
                Map.entry(7, SikhStoriesActivity.class), Map.entry(9, DailyUpdatesNewActivity.class),
                Map.entry(10, PlayerActivity.class), Map.entry(11, GurbaniVicharActivity.class),
                Map.entry(12, SikhGurdwarasActivity.class), Map.entry(13, SantMaskeenJiActivity.class),
                Map.entry(15, SikhArticlesActivity.class), Map.entry(16, SikhVideosActivity.class),
                Map.entry(4, MainActivity.class), Map.entry(8, MainActivity.class), Map.entry(14, MainActivity.class),
                Map.entry(17, MainActivity.class), Map.entry(-1, MainActivity.class), Map.entry(99, MainActivity.class));
        // The -1 and null passed here are the test's values for no id and no category.
        screens.forEach((section, screen) -> assertEquals("section " + section, screen.getName(),
                NotificationUtility.createIntent(c, section, -1, null).getComponent().getClassName()));

        // Section 3 gives a VIEW intent for the app's store page, not a screen inside the app.
        Intent store = NotificationUtility.createIntent(c, 3, -1, null);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.priletec.sikhi", store.getDataString());

        // Section 10 carries the same from and url extras that KirtanRadioActivity's row 1 puts in
        // the player intent.
        Intent radio = NotificationUtility.createIntent(c, 10, -1, null);
        assertEquals("rozana_ek_shabad", radio.getStringExtra("from"));
        assertEquals("http://stream.zenolive.com/fcm06zunwueuv", radio.getStringExtra("url"));

        // Section 9 opens one update only with both an id and a category.
        assertEquals(DailyUpdatesNewActivity.class.getName(),
                NotificationUtility.createIntent(c, 9, 12, null).getComponent().getClassName());
        // With only a category, or only an id as above, section 9 still opens
        // DailyUpdatesNewActivity. The test checks the class only.
        assertEquals(DailyUpdatesNewActivity.class.getName(),
                NotificationUtility.createIntent(c, 9, -1, "Ek Vichar").getComponent().getClassName());
    }

    /** An interstitial that the ad service has filled (the stand-in never fills one). */
    private static final class FakeAd extends InterstitialAd {
        /**
         * The callback is kept so that the test can call the showed and dismissed events itself.
         */
        FullScreenContentCallback callback;
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // show() only records the call, and nothing appears on screen.
            shown = true;
        }
    }
}
