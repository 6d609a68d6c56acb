/*
 * Robolectric tests for the colour theme and night mode, which are kept in the
 * "SIKHI_SEWA_SHARED_PREFERENCE" preferences under "app_theme" and
 * AnalyticsApplication.NIGHT_MODE. The theme is checked through the status bar colour of each
 * activity, compared with the colour resource for that theme. A theme change is expected to
 * recreate the running activity, so an ActivityController's get() then returns a new instance.
 * Night mode is checked through the configuration's uiMode night bits and AppCompatDelegate's
 * default night mode.
 */
package com.priletec.sikhi.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.Preference;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.fragments.ThemeSelectionDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings with the theme picker; BaseActivity applies the saved theme and night mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsThemeTest {

    @Test
    public void themePickedInSettingsIsSavedAndColoursEveryScreen() {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = c.get();
        // Before any theme is picked, the status bar uses the default colorPrimaryDark.
        assertEquals(color(settings, R.color.colorPrimaryDark), settings.getWindow().getStatusBarColor());

        ListView list = settings.findViewById(android.R.id.list);
        // The preference's position is looked up by its "app_theme" key rather than assumed; it
        // stays -1 if the key is absent.
        int pos = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && "app_theme".equals(((Preference) item).getKey())) pos = i;
        }
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        shadowOf(getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ThemeSelectionDialog.TAG);
        RecyclerView swatches = picker.getDialog().findViewById(R.id.recycler_view);
        // The picker's RecyclerView gets no real layout here, so it is measured and laid out by
        // hand at 480 by 2000. Without this, findViewHolderForAdapterPosition would have no holder
        // to return.
        swatches.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        swatches.layout(0, 0, 480, 2000);
        swatches.findViewHolderForAdapterPosition(1).itemView.performClick(); // "Red"
        shadowOf(getMainLooper()).idle();

        // Picking position 1 saves "red". The same controller now holds a recreated
        // SettingsActivity, and an AboutAppActivity built afterwards is also red, so later screens
        // take the saved theme.
        assertEquals("red", prefs(settings).getString("app_theme", null));
        SettingsActivity recreated = c.get();
        assertNotSame(settings, recreated);
        assertEquals(color(recreated, R.color.theme_red_primary_dark), recreated.getWindow().getStatusBarColor());
        AboutAppActivity other = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals(color(other, R.color.theme_red_primary_dark), other.getWindow().getStatusBarColor());

        // "Default settings" in the toolbar menu drops the theme again.
        shadowOf(recreated).clickMenuItem(R.id.default_settings);
        // After idling, the key must be gone (null) and the current activity must be back on the
        // default colour.
        shadowOf(getMainLooper()).idle();
        assertNull(prefs(settings).getString("app_theme", null));
        assertEquals(color(c.get(), R.color.colorPrimaryDark), c.get().getWindow().getStatusBarColor());
    }

    @Test
    public void screenLeftOpenTakesANewThemeWhenItComesBack() {
        ActivityController<SikhGurusActivity> c = Robolectric.buildActivity(SikhGurusActivity.class).setup();
        SikhGurusActivity before = c.get();
        // The theme is written while the screen is stopped. On return, the screen must recreate
        // itself, so c.get() is a new instance showing teal.
        c.pause().stop();
        prefs(before).edit().putString("app_theme", "teal").apply();
        c.restart().start().resume();
        shadowOf(getMainLooper()).idle();
        assertNotSame(before, c.get());
        assertEquals(color(c.get(), R.color.theme_teal_primary_dark), c.get().getWindow().getStatusBarColor());
    }

    @Test
    public void nightModeSwitchRestartsIntoNightModeAndOutAgain() {
        // Red is saved first so the test can show that night mode overrides it and that returning
        // to day brings red back.
        prefs(AnalyticsApplication.getInstance()).edit().putString("app_theme", "red").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightBits(main));
        // Toggling the drawer switch must save NIGHT_MODE and finish MainActivity. Its restart
        // intent is then taken from the shadow and built by hand.
        nightSwitch(main).setChecked(true);
        assertTrue(main.isFinishing());
        assertTrue(prefs(main).getBoolean(AnalyticsApplication.NIGHT_MODE, false));

        MainActivity night = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightBits(night));
        assertTrue(nightSwitch(night).isChecked());
        // In night mode the saved colour theme is not applied.
        assertTrue(color(night, R.color.theme_red_primary_dark) != night.getWindow().getStatusBarColor());
        // The splash of the next launch keeps night mode.
        Robolectric.buildActivity(FirstScreen.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Turning the switch off restarts once more; the day instance must show the red theme
        // again.
        nightSwitch(night).setChecked(false);
        MainActivity day = Robolectric.buildActivity(MainActivity.class, shadowOf(night).getNextStartedActivity()).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightBits(day));
        assertEquals(color(day, R.color.theme_red_primary_dark), day.getWindow().getStatusBarColor());
    }

    private static Switch nightSwitch(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The switch is the action view of the navigation_nightmode item in the drawer menu.
        return (Switch) nav.getMenu().findItem(R.id.navigation_nightmode).getActionView();
    }

    private static int nightBits(Context c) {
        // Masks uiMode down to its night bits, so the result is compared with UI_MODE_NIGHT_YES or
        // UI_MODE_NIGHT_NO.
        return c.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    private static int color(Context c, int res) {
        return ContextCompat.getColor(c, res);
    }

    private static SharedPreferences prefs(Context c) {
        // Uses the same preference file name as the app, so the tests can read and write the saved
        // theme directly.
        return c.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
    }
}
