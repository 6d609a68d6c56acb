/*
 * Tests the Hukamnama Sahib and Sangrand Hukamnama screens under Robolectric against a StubServer.
 * The daily screen is driven through its toolbar calendar item and the date picker, via
 * pickDate(). It loads the Hukamnama for a chosen day, for a day between two available ones and
 * for a day before any, then checks the share and listen buttons. The Sangrand screen is checked
 * for its latest entry and for its audio and video buttons, which byText() finds by label.
 */
package com.priletec.sikhi.activities;

import static com.priletec.sikhi.testing.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Hukamnama Sahib and the Sangrand Hukamnama. */
@RunWith(RobolectricTestRunner.class)
public class HukamnamaTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void allowNotifications() {
        // Runs before each test, so every screen is built with notification permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void hukamnamaOfTodayThenOfAChosenDateWithItsAudio() throws Exception {
        HukamnamaSahibActivity a = Robolectric.buildActivity(HukamnamaSahibActivity.class).setup().get();
        TextView gurmukhi = a.findViewById(R.id.tvGurmukhi);
        TextView date = a.findViewById(R.id.tvDateGregorian);
        // The first load is for the current day, so only non-empty text and the start of the Ang
        // line are checked.
        waitFor(() -> !gurmukhi.getText().toString().isEmpty(), 10_000);
        assertTrue(date.getText().toString().contains("Sri Guru Granth Sahib Ji (Ang - "));
        // Image -> Gurbani -> OK: the picture goes out with no permission granted
        a.findViewById(R.id.bt3).performClick();
        Dialog image = ShadowDialog.getLatestDialog();
        ((CheckBox) image.findViewById(R.id.rb1)).setChecked(true);
        image.findViewById(R.id.ok).performClick();
        // The share goes through a chooser; the send intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        shadowOf(a).clickMenuItem(R.id.calendar);
        // Months are zero-based in DatePickerDialog, so 11 picks the twelfth month.
        pickDate(2025, 11, 14);
        waitFor(() -> gurmukhi.getText().toString().startsWith("myrw mnu locY gur drsn qweI ]\n"), 10_000);
        assertTrue(date.getText().toString(), date.getText().toString().startsWith("December 14, 2025 - Sunday"));
        assertTrue(date.getText().toString().contains("Sri Guru Granth Sahib Ji (Ang - 96)     Guru Arjan Dev Ji     Raag Maajh"));
        assertTrue(((TextView) a.findViewById(R.id.tvEnglish)).getText().toString().startsWith("My mind longs for"));
        // a day between two held ones: the newest before it, with its own date
        shadowOf(a).clickMenuItem(R.id.calendar);
        pickDate(2025, 11, 20);
        waitFor(() -> gurmukhi.getText().toString().startsWith("AnMdu BieAw"), 10_000);
        assertTrue(date.getText().toString(), date.getText().toString().startsWith("December 15, 2025 - Monday"));
        // a day before the first held one: the server has none; the dialog closes and the text share keeps the shown one
        shadowOf(a).clickMenuItem(R.id.calendar);
        pickDate(2025, 10, 1);
        // progressDialog is read directly from the activity; once it hides, the failed request is
        // over.
        waitFor(() -> !a.progressDialog.isShowing(), 10_000);
        assertEquals("Server problem, Try again", ShadowToast.getTextOfLatestToast());
        // bt2 is the text share; its alert title shows the share dialog still opens after the
        // failure.
        a.findViewById(R.id.bt2).performClick();
        assertEquals("Share on: ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Listen -> "Old Hukamnama Sahib" -> a date: SGPC's file for that date
        a.findViewById(R.id.bt1).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        // The option's own view is passed so the list's click handler receives a real row.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        pickDate(2025, 11, 14);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The file name holds the chosen day, the month as a one-based number and the two-digit
        // year, so the zero-based 11 from pickDate appears as 12.
        assertEquals("http://old.sgpc.net/audio/SGPCNET141225.mp3", play.getStringExtra("url"));
        assertEquals("Sri Harmandir Sahib, Amritsar (Dec 14, 2025)", play.getStringExtra("desc"));
    }

    @Test
    public void sangrandHukamnamaShowsTheLatestAndPlaysItsAudio() throws Exception {
        SangrandHukamnamaActivity a = Robolectric.buildActivity(SangrandHukamnamaActivity.class).setup().get();
        TextView story = a.findViewById(R.id.tvstory);
        // the server's newest Sangrand not after today
        waitFor(() -> story.getText().toString().startsWith("Sangrand"), 10_000);
        assertEquals("Sangrand Magh\n\nBarah Maha Magh, Ang 135", story.getText().toString());

        ViewGroup buttons = a.findViewById(R.id.llButtons);
        byText(buttons, "Audio").performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The space in the Sangrand name is percent-encoded as %20 in the audio link.
        assertEquals("http://content.example/audio/Sangrand%20Magh.mp3", play.getStringExtra("url"));
        assertEquals("sangrand_hukamnama", play.getStringExtra("from"));
        // this Sangrand has no video
        byText(buttons, "Video").performClick();
        assertEquals("Video not available", ShadowToast.getTextOfLatestToast());
        // When there is no video, no activity starts; only the toast is shown.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static void pickDate(int year, int month, int day) {
        // Expects the date picker to be the newest dialog, so it must be called right after the
        // action that opened it; otherwise the cast fails.
        Dialog d = ShadowDialog.getLatestDialog();
        DatePickerDialog picker = (DatePickerDialog) d;
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date-set callback and any work it posts before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View byText(ViewGroup group, String text) {
        // Searches only direct children and returns the first TextView whose text equals the label
        // exactly; Buttons match because they extend TextView.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        }
        // The failure message names the label that no child carried.
        throw new AssertionError("no view " + text);
    }
}
