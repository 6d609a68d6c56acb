/*
 * Robolectric tests that build the About screen, the Other apps list and the date/time widget for
 * real, then drive them with clicks, main-looper idling and alarm firing. They check shown text,
 * started intents, toasts and scheduled alarms. The widget test works out the expected Punjabi
 * text on its own from the current Calendar, through MONTHS, partOfDay and gurmukhi, instead of
 * reading it from the widget's code.
 */
package com.priletec.sikhi.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.priletec.sikhi.R;
import com.priletec.sikhi.widget.DateTimeWidget;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** About app and Other apps; the home-screen date/time widget. */
@RunWith(RobolectricTestRunner.class)
public class AboutWidgetTest {

    @Test
    public void aboutAppShowsTheVersionAndTheBundledPage() throws Exception {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("Sikhi Sewa 1.0", ((TextView) about.findViewById(R.id.tvAppVersion)).getText().toString());
        WebView page = about.findViewById(R.id.wvAboutApp);
        assertEquals("file:///android_asset/about_app/about_app.html", shadowOf(page).getLastLoadedUrl());
        // read() returns the first byte, or -1 for an empty asset, so the check needs the bundled
        // page to exist and be non-empty.
        assertTrue(about.getAssets().open("about_app/about_app.html").read() > 0);
    }

    @Test
    public void otherAppsRowsLeadToTheStoreAfterConfirmingAndWarnOffline() {
        OtherAppsActivity other = Robolectric.buildActivity(OtherAppsActivity.class).setup().get();
        ListView lv = other.findViewById(R.id.lv);
        // The list has three rows, and row 1 is titled Live Kirtan.
        assertEquals(3, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("Live Kirtan", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // The tap opens a confirmation dialog first, and the store opens only after its positive
        // button.
        lv.performItemClick(row, 1, 1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Work that the click posted to the main looper runs before the started intent is read.
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the prefix of the developer page link is compared.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        StartAndMainMenuTest.setOnline(other, false);
        // With the device offline, the tap shows only the toast, and the null check proves that no
        // store intent was started.
        lv.performItemClick(row, 0, 0);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void widgetShowsPunjabiTimeAndDateAndRearmsItsMinuteAlarm() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The test expects the widget's views to hold text right after creation, before any alarm
        // fires.
        int id = shadowOf(manager).createWidget(DateTimeWidget.class, R.layout.date_time_widget);
        Calendar now = Calendar.getInstance();
        View widget = shadowOf(manager).getViewFor(id);
        // The day is padded to two Gurmukhi digits, and MONTHS is indexed by Calendar.MONTH, which
        // is 0 for January. The year takes four digits.
        assertEquals(gurmukhi(now.get(Calendar.DAY_OF_MONTH), 2) + " " + MONTHS.get(now.get(Calendar.MONTH)) + " "
                + gurmukhi(now.get(Calendar.YEAR), 4), text(widget, R.id.tvDate));
        String time = text(widget, R.id.appwidget_text);
        // Minutes are not compared. The hour uses the 24-hour clock, so hour 14 gives partOfDay's
        // second word and ੧੪.
        assertTrue(time, time.startsWith(partOfDay(now.get(Calendar.HOUR_OF_DAY)) + " - "
                + gurmukhi(now.get(Calendar.HOUR_OF_DAY), 2) + ":"));

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // armed for the start of the next minute, when the shown minute changes
        assertTrue("alarm in " + ahead + " ms", ahead > 0 && ahead <= 60_000);
        // The trigger time falls on a whole minute since the epoch.
        assertEquals(0, alarm.getTriggerAtMs() % 60_000);
        // The alarm's PendingIntent carries this custom action, and its broadcast is what redraws
        // the widgets.
        assertEquals("MY_CUSTOM_UPDATE_FOR_WIDGET", shadowOf(alarm.operation).getSavedIntent().getAction());

        // The alarm's broadcast updates every placed widget again and arms the next minute.
        int second = shadowOf(manager).createWidget(DateTimeWidget.class, R.layout.date_time_widget);
        ((TextView) widget.findViewById(R.id.tvDate)).setText("");
        ((TextView) shadowOf(manager).getViewFor(second).findViewById(R.id.tvDate)).setText("");
        // Firing the alarm and idling the looper delivers the broadcast, and both blanked dates
        // must be written again.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(getMainLooper()).idle();
        assertTrue(text(shadowOf(manager).getViewFor(id), R.id.tvDate).endsWith(gurmukhi(now.get(Calendar.YEAR), 4)));
        assertTrue(text(shadowOf(manager).getViewFor(second), R.id.tvDate).endsWith(gurmukhi(now.get(Calendar.YEAR), 4)));
        // Re-arming leaves exactly one alarm after the fired one, so re-arming does not pile up
        // alarms.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    /**
     * These are twelve names in Calendar.MONTH order.
     */
    private static final List<String> MONTHS = List.of("ਜਨਵਰੀ", "ਫਰਵਰੀ", "ਮਾਰਚ", "ਅਪ੍ਰੈਲ", "ਮਈ", "ਜੂਨ",
            "ਜੁਲਾਈ", "ਅਗਸਤ", "ਸਤੰਬਰ", "ਅਕਤੂਬਰ", "ਨਵੰਬਰ", "ਦਸੰਬਰ");

    /**
     * Hours 1–11, 12–15 and 16–19 give the first three words. Hour 0 and hours 20–23 fall through
     * to the last word.
     */
    private static String partOfDay(int hour) {
        if (hour >= 1 && hour < 12) return "ਸਵੇਰ";
        if (hour >= 12 && hour < 16) return "ਦੁਪਿਹਰ";
        if (hour >= 16 && hour < 20) return "ਸੰਧਿਆ";
        return "ਰਾਤ";
    }

    /** The number in Gurmukhi digits (U+0A66..U+0A6F), zero-padded to the given width. */
    private static String gurmukhi(int n, int width) {
        StringBuilder s = new StringBuilder();
        // Each ASCII digit's offset from '0' is added to the first Gurmukhi digit. For example,
        // n=7 and width=2 give "07", which becomes U+0A66 U+0A6D.
        for (char c : String.format("%0" + width + "d", n).toCharArray()) s.append((char) (0x0A66 + c - '0'));
        return s.toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
