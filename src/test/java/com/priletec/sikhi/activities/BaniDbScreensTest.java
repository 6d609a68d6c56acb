/*
 * Drives the BaniDB screens under Robolectric against a StubServer started once for the class.
 * Each test builds an activity, waits for its RecyclerView adapter to reach an expected row count
 * and checks row text. It then clicks a row and builds the next screen from the intent that click
 * recorded. Amrit Kirtan runs from headers to sub-items to a shabad, and the banis list runs to
 * the complete bani. Two activities that fetch on creation are checked through their result
 * fields. Error paths are checked only by the loading dialog closing and by nothing throwing.
 */
package com.priletec.sikhi.activities;

import static com.priletec.sikhi.activities.GurbaniReadersTest.title;
import static com.priletec.sikhi.activities.NitnemOfflineTest.row;
import static com.priletec.sikhi.activities.NitnemOfflineTest.text;
import static com.priletec.sikhi.testing.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Amrit Kirtan and the BaniDB banis, shabad and search screens. */
@RunWith(RobolectricTestRunner.class)
public class BaniDbScreensTest {
    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last, so no test may leave it stopped.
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
    public void amritKirtanHeaderThenSubItemThenShabad() throws Exception {
        AmritKirtanHeadersListActivity headers = Robolectric.buildActivity(AmritKirtanHeadersListActivity.class).setup().get();
        RecyclerView rv = headers.findViewById(R.id.rv1);
        // The adapter is set only after the response arrives, so the wait checks for null as well
        // as the count. The header list holds two entries, and the one checked is the second, at
        // index 1.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, 10_000);
        View header = row(rv, 1);
        assertEquals("Gur Darsan", text(header, R.id.tvEn));
        header.findViewById(R.id.ll1).performClick();
        // The click only records the started intent, so the next screen is built by hand from it;
        // here the intent carries header id 2.
        Intent subIntent = shadowOf(headers).getNextStartedActivity();
        assertEquals(2, subIntent.getIntExtra("headerId", -1));

        AmritKirtanHeaderSubItemsListActivity sub = Robolectric.buildActivity(AmritKirtanHeaderSubItemsListActivity.class, subIntent).setup().get();
        RecyclerView items = sub.findViewById(R.id.rv1);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2, 10_000);
        View item = row(items, 0);
        assertEquals("myrw mnu locY gur drsn qweI ]", text(item, R.id.tvGurmukhi));
        item.findViewById(R.id.ll1).performClick();
        Intent shabadIntent = shadowOf(sub).getNextStartedActivity();
        assertEquals(270, shabadIntent.getIntExtra("id", -1));

        AmritKirtanShabadActivity shabad = Robolectric.buildActivity(AmritKirtanShabadActivity.class, shabadIntent).setup().get();
        RecyclerView verses = shabad.findViewById(R.id.recycler_view);
        waitFor(() -> verses.getAdapter() != null && verses.getAdapter().getItemCount() == 3, 10_000);
        assertEquals("iblp kry cwiqRk kI inAweI ]", text(row(verses, 1), R.id.tv1));
        assertEquals("Ang - 96, Sri Guru Granth Sahib Ji - Guru Arjan Dev Ji", title(shabad));

        // a header the server doesn't know: the list stays empty and searching it does not crash
        AmritKirtanHeaderSubItemsListActivity unknown = Robolectric.buildActivity(AmritKirtanHeaderSubItemsListActivity.class,
                new Intent().putExtra("headerId", 99)).setup().get();
        // Taken right after setup, so the latest dialog is this activity's loading dialog; waiting
        // for it to hide means the failed request is over before the search runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing(), 10_000);
        Toolbar toolbar = unknown.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search_channel).getActionView()).setQuery("peace", false);
    }

    @Test
    public void banisListOpensCompleteBani() throws Exception {
        BanisListActivity list = Robolectric.buildActivity(BanisListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3, 10_000);
        View japji = row(rv, 0);
        assertEquals("Japji Sahib", text(japji, R.id.textview_subtitle));
        japji.findViewById(R.id.linearlayout_singleitem_1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("baniId", -1));

        CompleteBaniActivity bani = Robolectric.buildActivity(CompleteBaniActivity.class, open).setup().get();
        RecyclerView verses = bani.findViewById(R.id.recycler_view);
        // Japji Sahib's three shabads in the server's data: 3 + 3 + 2 lines
        waitFor(() -> verses.getAdapter() != null && verses.getAdapter().getItemCount() == 8, 10_000);
        // Counting attached children checks that the layout shows several verse rows at once, not
        // just that the adapter holds eight.
        assertTrue("more than one verse on a screen", verses.getChildCount() > 1);
        assertEquals("gwvY ko dwiq jwxY nIswxu ]", text(row(verses, 7), R.id.verse_gurmukhi));

        // without a bani id the server answers with an error status, which ends the loading dialog
        Robolectric.buildActivity(CompleteBaniActivity.class).setup();
        // The dialog read here is the one shown while this bare activity loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing(), 10_000);
    }

    @Test
    public void completeShabadAndSearchRunTheirFixedRequests() throws Exception {
        CompleteShabadActivity shabad = Robolectric.buildActivity(CompleteShabadActivity.class).setup().get();
        SearchGurbaniShabadActivity search = Robolectric.buildActivity(SearchGurbaniShabadActivity.class).setup().get();
        // Both activities start a fixed request on creation with no intent extras. Their
        // package-visible result fields stay null until a response is parsed, so the wait ends
        // only when both answers have arrived.
        waitFor(() -> shabad.shabad != null && search.searchResult != null, 10_000);
        assertEquals(3, shabad.shabad.getVerses().size());
        assertEquals("myrw mnu locY gur drsn qweI ]", shabad.shabad.getVerses().get(0).getVerse().getGurmukhi());
        // The search answer reports page 1 and zero total results, read from boxed Integer fields.
        assertEquals(1, search.searchResult.getResultsInfo().getPages().getPage().intValue());
        assertEquals(0, search.searchResult.getResultsInfo().getTotalResults().intValue());
    }
}
