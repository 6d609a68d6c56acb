/*
 * Checks the edge rules of the reading screens under Robolectric against one StubServer: page
 * bounds and the go-to dialog, first-letter search, the saved page and translation choices, list
 * assets parsed from text, and error toasts. Most checks read toasts through ShadowToast and drive
 * menus through clickMenuItem. State passes between activities through
 * SharedPreferencesMangerUtility, so the order in which a test writes preferences and destroys
 * activities matters. errorsShowTheScreensMessage stops the server partway and starts a new one in
 * a finally block. The two goTo helpers fill the go-to field and press its button.
 */
package com.priletec.sikhi.activities;

import static com.priletec.sikhi.activities.GurbaniReadersTest.title;
import static com.priletec.sikhi.activities.NitnemOfflineTest.text;
import static com.priletec.sikhi.testing.Loopers.settle;
import static com.priletec.sikhi.testing.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the reading screens rest on: paging, search, shared preferences, asset parsers, errors. */
@RunWith(RobolectricTestRunner.class)
public class ReadingRulesTest {
    /**
     * Reassigned when errorsShowTheScreensMessage restarts the server, so stopServer stops
     * whichever instance is current.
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

    @Test
    public void pagingStopsAtTheFirstAndLastPage() throws Exception {
        SukhmaniSahibPagewiseActivity s = Robolectric.buildActivity(SukhmaniSahibPagewiseActivity.class).setup().get();
        // The reader opens on page 1, so Back only toasts.
        shadowOf(s).clickMenuItem(R.id.back);
        assertEquals("Already at first page", ShadowToast.getTextOfLatestToast());
        goTo(s, "24");
        // The page label reads page/total, so this confirms the jump and that the book has 24
        // pages.
        assertEquals("24/24", text(s.getWindow().getDecorView(), R.id.tvpageno));
        shadowOf(s).clickMenuItem(R.id.next);
        assertEquals("Already at last page", ShadowToast.getTextOfLatestToast());
        // One past the last page is refused with a toast, and the label must stay on 24.
        goTo(s, "25");
        assertEquals("Invalid Page Number", ShadowToast.getTextOfLatestToast());
        assertEquals("24/24", text(s.getWindow().getDecorView(), R.id.tvpageno));

        // the online reader stops where the server's navigation has no previous page
        Context ctx = RuntimeEnvironment.getApplication();
        // The page saved for source G is set to 1 before the reader is built, so it opens on the
        // first page.
        SharedPreferencesMangerUtility.getInstance(ctx).setInt("key_sikh_scriptures_pageno_G", 1);
        ActivityController<SinglePageActivity> c = Robolectric.buildActivity(SinglePageActivity.class,
                new Intent(ctx, SinglePageActivity.class).putExtra("source", "G").putExtra("range", 1430)).setup();
        RecyclerView rv = c.get().findViewById(R.id.recycler_view);
        // The adapter is only set once the page response arrives, so Previous is pressed after
        // that.
        waitFor(() -> rv.getAdapter() != null, 10_000);
        shadowOf(c.get()).clickMenuItem(R.id.previous);
        // settle gives any fetch the tap might start 300 ms to land before the title is compared.
        settle(300);
        // The title must still be the one for page 1.
        assertEquals(" AMg-1, sRI gurU gRMQ swihb jI", title(c.get()));
        // Running the lifecycle to destroy lets the reader save its page, which the next line
        // reads back.
        c.pause().stop().destroy();
        assertEquals(1, SharedPreferencesMangerUtility.getInstance(ctx).getInt("key_sikh_scriptures_pageno_G"));
    }

    @Test
    public void searchByFirstLettersNeedsTextAndReportsNoResult() throws Exception {
        SearchShabadActivity s = Robolectric.buildActivity(SearchShabadActivity.class).setup().get();
        // Pressing Search with an empty field must only toast.
        s.findViewById(R.id.btSearch).performClick();
        assertEquals("Enter search text first", ShadowToast.getTextOfLatestToast());
        GridView keys = s.findViewById(R.id.gv_keyboard_help);
        // Letters are typed through the on-screen keyboard grid, each found by its index in
        // keyboardLetters.
        for (String letter : new String[] {"X", "X", "l"}) {
            int pos = Arrays.asList(s.keyboardLetters).indexOf(letter);
            // Passing a null view calls the grid's item listener with just the position and id.
            keys.performItemClick(null, pos, pos);
        }
        // Back removes the last letter, so "XXl" becomes "XX".
        s.findViewById(R.id.btBack).performClick();
        EditText input = s.findViewById(R.id.met);
        assertEquals("XX", input.getText().toString());
        s.findViewById(R.id.btSearch).performClick();
        // The search runs against the server, and the toast marks that it returned no matches.
        waitFor(() -> "No Result Found".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(0, ((ListView) s.findViewById(R.id.lvSearch)).getAdapter().getCount());
    }

    @Test
    public void angReaderReopensOnItsLastPageWithItsTranslationChoice() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferencesMangerUtility prefs = SharedPreferencesMangerUtility.getInstance(ctx);
        // Both translations start on, so any later hiding comes from the dialog.
        prefs.setBoolean("english", true);
        prefs.setBoolean("punjabi", true);
        Intent fromTatkra = new Intent(ctx, ReadGurbaniActivity.class).putExtra("ch", "G").putExtra("page_no", 2);
        ActivityController<ReadGurbaniActivity> c = Robolectric.buildActivity(ReadGurbaniActivity.class, fromTatkra).setup();
        // The Ang label is fetched text, so the wait ends when page 2 is on screen.
        waitFor(() -> "pMnw - 2".equals(text(c.get().getWindow().getDecorView(), R.id.tvAngNo)), 10_000);
        shadowOf(c.get()).clickMenuItem(R.id.translation_options);
        Dialog d = ShadowDialog.getLatestDialog();
        ((CheckBox) d.findViewById(R.id.cb_english_translation)).setChecked(false);
        // OK stores the unchecked English choice.
        d.findViewById(R.id.btOK).performClick();
        // Destroying the reader is what saves the page number under pageno_G.
        c.pause().stop().destroy();
        assertEquals(2, prefs.getInt("pageno_G"));

        // Reopened without a page_no extra, the reader must fall back to the saved page 2.
        ReadGurbaniActivity again = Robolectric.buildActivity(ReadGurbaniActivity.class,
                new Intent(ctx, ReadGurbaniActivity.class).putExtra("ch", "G")).setup().get();
        ListView lines2 = again.findViewById(R.id.lvGurbani);
        waitFor(() -> "pMnw - 2".equals(text(again.getWindow().getDecorView(), R.id.tvAngNo)), 10_000);
        // getView with a null convertView builds a fresh first row to read.
        View first = lines2.getAdapter().getView(0, null, lines2);
        assertEquals("gwvY ko qwxu hovY iksY qwxu ]", text(first, R.id.tvGurmukhi));
        // English is hidden and Punjabi shown, as saved by the dialog.
        assertEquals(View.GONE, first.findViewById(R.id.tvEnglish).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvPunjabi).getVisibility());
        prefs.setBoolean("english", true);
    }

    @Test
    public void raagTatkraReadsTextTildeNumberLines() throws Exception {
        TatkraRaaganKaActivity raagan = Robolectric.buildActivity(TatkraRaaganKaActivity.class).setup().get();
        ListView lv = raagan.findViewById(R.id.lv1);
        // The raag list is read from an asset with one entry per line, two here.
        waitFor(() -> lv.getAdapter().getCount() == 2, 10_000);
        View majh = lv.getAdapter().getView(1, null, lv);
        assertEquals("rwgu mwJ", text(majh, R.id.tv1));
        // The part after the tilde becomes the second column.
        assertEquals("94", text(majh, R.id.tv2));
        lv.performItemClick(majh, 1, 1);
        Intent open = shadowOf(raagan).getNextStartedActivity();
        // The row's extras carry range 1430 and the pun_name string on to the reader.
        assertEquals(1430, open.getIntExtra("range", 0));
        assertEquals("sRI gurU gRMQ swihb jI", open.getStringExtra("pun_name"));
    }

    @Test
    public void errorsShowTheScreensMessage() throws Exception {
        // a page the server does not have (404)
        Context ctx = RuntimeEnvironment.getApplication();
        // Page 5 of source D is saved before the screen is built, so the reader asks for it first.
        SharedPreferencesMangerUtility.getInstance(ctx).setInt("key_sikh_scriptures_pageno_D", 5);
        SinglePageActivity page = Robolectric.buildActivity(SinglePageActivity.class,
                new Intent(ctx, SinglePageActivity.class).putExtra("source", "D").putExtra("range", 1428)).setup().get();
        // The stub server has no such page, and the reader reports it with this toast.
        waitFor(() -> "Error in fetching page".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // with no page loaded, next does nothing
        shadowOf(page).clickMenuItem(R.id.next);

        ReadGurbaniActivity reader = Robolectric.buildActivity(ReadGurbaniActivity.class,
                new Intent(ctx, ReadGurbaniActivity.class).putExtra("ch", "G").putExtra("page_no", 1)).setup().get();
        ListView lines = reader.findViewById(R.id.lvGurbani);
        // Page 1 must be on screen before the Ang change dialog is used.
        waitFor(() -> "pMnw - 1".equals(text(reader.getWindow().getDecorView(), R.id.tvAngNo)), 10_000);
        reader.findViewById(R.id.ibtChangeAng).performClick();
        // Page 5 is entered in the Ang change dialog opened by ibtChangeAng.
        goTo(ShadowDialog.getLatestDialog(), "5");
        // Asking for page 5 fails, and the reader toasts that the page number is invalid.
        waitFor(() -> "Invalid page number".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // the page shown before is fetched again
        waitFor(() -> "pMnw - 1".equals(text(reader.getWindow().getDecorView(), R.id.tvAngNo)), 10_000);
        // The reader returns to the page shown before, with its six lines.
        assertEquals(6, lines.getAdapter().getCount());
        // a saved page that the server does not have is asked for once, and share waits for a line
        int shown = ShadowToast.shownToastCount();
        // Opening straight onto missing page 5 must give one toast and no retry.
        ReadGurbaniActivity missing = Robolectric.buildActivity(ReadGurbaniActivity.class,
                new Intent(ctx, ReadGurbaniActivity.class).putExtra("ch", "G").putExtra("page_no", 5)).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() > shown, 10_000);
        // One more second with no further toast shows the page was not asked for again.
        settle(1000);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        shadowOf(missing).clickMenuItem(R.id.share);
        // With no line chosen, Share starts nothing.
        assertEquals(null, shadowOf(missing).getNextStartedActivity());
        // with the server down, the failed page closes its dialog and is not asked for again
        server.stop();
        try {
            // Page 1 is asked for while the server is down.
            Robolectric.buildActivity(ReadGurbaniActivity.class,
                    new Intent(ctx, ReadGurbaniActivity.class).putExtra("ch", "G").putExtra("page_no", 1)).setup();
            waitFor(() -> ShadowToast.shownToastCount() > shown + 1, 10_000);
            settle(1000);
            // Again exactly one toast, so the failed fetch is not retried.
            assertEquals(shown + 2, ShadowToast.shownToastCount());
            assertEquals("You have entered an invalid page number", ShadowToast.getTextOfLatestToast());
            // The loading dialog is dismissed on failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restarted in finally so later steps and stopServer always have a running server.
            server = StubServer.start();
        }

        // offline
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, each screen below must refuse to load.
        shadowOf(cm).setActiveNetworkInfo(null);
        OtherBanisActivity other = Robolectric.buildActivity(OtherBanisActivity.class).setup().get();
        ListView banis = other.findViewById(R.id.lvOtherBanis);
        // Tapping the first bani while offline must toast and open nothing.
        banis.performItemClick(banis.getAdapter().getView(0, null, banis), 0, 0);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
        HukamnamaSahibActivity hukamnama = Robolectric.buildActivity(HukamnamaSahibActivity.class).setup().get();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // The Hukamnama screen finishes itself when it starts offline.
        assertTrue(hukamnama.isFinishing());
    }

    /**
     * Opens the go-to dialog from the toolbar, then fills it through the dialog overload.
     */
    private static void goTo(Activity a, String page) {
        shadowOf(a).clickMenuItem(R.id.go);
        goTo(ShadowDialog.getLatestDialog(), page);
    }

    /**
     * Writes the page into etGoto and presses btGoto; checking what happens is left to the caller.
     */
    private static void goTo(Dialog d, String page) {
        ((EditText) d.findViewById(R.id.etGoto)).setText(page);
        d.findViewById(R.id.btGoto).performClick();
    }
}
