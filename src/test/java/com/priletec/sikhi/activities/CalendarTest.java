/*
 * Exercises the Nanakshahi calendar screen under Robolectric against a StubServer. open() builds
 * the activity and waits for a month title, and go() clicks a navigation button and waits for that
 * title to change, so each step starts only after the previous month has loaded. Tests walk
 * forward to Poh to check its Sikh days, cell heights and a day's detail dialog. They also stop
 * the server to check that a failed load is reported and leaves the grid usable, and they move
 * next, previous and back to today.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Nanakshahi calendar, its month navigation, Sikh days and day details. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Static so the AfterClass hook can stop it; a test that stops it must start a new one and
     * store it here.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String month(NanakshahiCalendarActivity a) {
        return ((TextView) a.findViewById(R.id.tvMonth)).getText().toString();
    }

    /** Taps a button and waits for the month title to change. */
    private static String go(NanakshahiCalendarActivity a, int button) throws InterruptedException {
        String before = month(a);
        a.findViewById(button).performClick();
        Loopers.waitFor(() -> !month(a).equals(before), 10000);
        return month(a);
    }

    private static NanakshahiCalendarActivity open() throws InterruptedException {
        NanakshahiCalendarActivity a = Robolectric.buildActivity(NanakshahiCalendarActivity.class).setup().get();
        // An empty title means the first month has not loaded yet.
        Loopers.waitFor(() -> month(a).length() > 0, 10000);
        return a;
    }

    @Test
    public void pohShowsItsSikhDaysAndDayDetails() throws Exception {
        NanakshahiCalendarActivity a = open();
        // At most twelve taps, enough to cycle once through the year; the loop stops as soon as
        // the title starts with "poh ".
        for (int i = 0; i < 12 && !month(a).startsWith("poh "); i++) go(a, R.id.next);
        ListView sikhDays = a.findViewById(R.id.list_sikh_days);
        assertEquals(3, sikhDays.getAdapter().getCount());
        GridView grid = a.findViewById(R.id.gv1);
        int cell = -1;
        Set<Integer> heights = new HashSet<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View view = grid.getAdapter().getView(i, null, grid);
            TextView day = view.findViewById(R.id.tvNanakshahiDate);
            // Remembers the grid position of day 23, which is clicked below.
            if (day.getText().toString().equals("23")) cell = i;
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Blank leading cells have no date text and are left out, so only real days are
            // compared.
            if (day.length() > 0) heights.add(view.getMeasuredHeight());
        }
        // a day with a marker dot is as tall as one without, so no row covers the next
        assertEquals(1, heights.size());
        shadowOf(grid).performItemClick(cell);
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ਪ੍ਰਕਾਸ਼ ਪੁਰਬ ਗੁਰੂ ਗੋਬਿੰਦ ਸਿੰਘ ਜੀ", shadowOf(details).getMessage().toString());
        // the leading blank cells put each day under its weekday (Sunday first)
        LocalDate date = LocalDate.parse(shadowOf(details).getTitle().toString(), DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
        // getValue() numbers Monday 1 through Sunday 7, so % 7 maps Sunday to 0 and Saturday to 6.
        // With seven columns, a day falling on a Wednesday (3) must sit at a position whose
        // remainder is 3.
        assertEquals(date.getDayOfWeek().getValue() % 7, cell % 7);
    }

    @Test
    public void aFailedMonthClosesTheLoadingDialogAndLeavesTheScreenUsable() throws Exception {
        NanakshahiCalendarActivity a = open();
        // With the server stopped, the next month's request fails.
        server.stop();
        try {
            a.findViewById(R.id.next).performClick();
            Loopers.waitFor(() -> "Something went wrong, try later".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // A second tap, then an exact 480 by 800 measure and layout, check by not throwing
            // that the grid still works after the failure.
            a.findViewById(R.id.next).performClick();
            View grid = a.findViewById(R.id.gv1);
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 480, 800);
        } finally {
            // Restarted even when an assertion fails, so later tests and the AfterClass stop find
            // a running server.
            server = StubServer.start();
        }
    }

    @Test
    public void nextPreviousAndTodayMoveBetweenMonths() throws Exception {
        NanakshahiCalendarActivity a = open();
        String today = month(a);
        String next = go(a, R.id.next);
        assertNotEquals(today, next);
        assertEquals(today, go(a, R.id.prev));
        // Steps one month before the starting month, so the Today item has to change the title
        // back.
        go(a, R.id.prev);
        shadowOf(a).clickMenuItem(R.id.today);
        Loopers.waitFor(() -> month(a).equals(today), 10000);
    }
}
