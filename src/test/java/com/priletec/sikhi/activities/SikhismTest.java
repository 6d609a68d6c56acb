/*
 * Robolectric tests for the informational screens. List screens open bundled HTML pages in
 * WebViews, and other screens fill RecyclerViews from assets or from the stub server started once
 * per class. Navigation is checked by taking the intent a screen started and building the next
 * activity from it. Loopers.recycler is given the item count each step expects, and its returned
 * RecyclerView is then read through the text helper, which needs laid-out view holders. Search
 * screens are driven through the SearchView in their toolbar.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import java.io.InputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gurus, Sikhism topics, Rehat Maryada, 52 Hukams, glossary, Q&A and directory. */
@RunWith(RobolectricTestRunner.class)
public class SikhismTest {
    /**
     * Shared by all tests in the class: started before the first test and stopped after the last.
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

    private static String text(RecyclerView rv, int position, int id) {
        // Reads the text of the view with the given id in the row at that adapter position; the
        // row must already have a view holder.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static SearchView search(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The search box is the action view of the search_channel item in the toolbar menu.
        return (SearchView) toolbar.getMenu().findItem(R.id.search_channel).getActionView();
    }

    /** Opens the page screen from the intent and returns the asset page it loads, checking that the page is bundled. */
    private static String page(Class<? extends Activity> type, Intent intent, int webView) throws Exception {
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        String url = shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl();
        try (InputStream in = a.getAssets().open(url.substring("file:///android_asset/".length()))) {
            return url;
        }
    }

    @Test
    public void guruOpensBiography() throws Exception {
        Activity gurus = Robolectric.buildActivity(SikhGurusActivity.class).setup().get();
        // Row 9 is expected to open Guru Gobind Singh Ji's biography page.
        shadowOf((ListView) gurus.findViewById(R.id.lvSikhGurus)).performItemClick(9);
        assertEquals("file:///android_asset/guru_details/guru_details_guru_gobind_singh_ji.html",
                page(GuruDetailsActivity.class, shadowOf(gurus).getNextStartedActivity(), R.id.wvGuruDetails));
    }

    @Test
    public void sikhismTopicAndRehatMaryadaOpenTheirPages() throws Exception {
        Activity topics = Robolectric.buildActivity(SikhismActivity.class).setup().get();
        // Topic 4 is expected to open the Char Sahibzade page.
        shadowOf((ListView) topics.findViewById(R.id.lvSikhism)).performItemClick(4);
        assertEquals("file:///android_asset/char_sahibzade/char_sahibzade.html",
                page(SikhismDetailsActivity.class, shadowOf(topics).getNextStartedActivity(), R.id.wvTakhts));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu entry 18 shows a language dialog; btEng must open the English Rehat Maryada page.
        main.openMenuItem(18);
        Dialog languages = ShadowDialog.getLatestDialog();
        languages.findViewById(R.id.btEng).performClick();
        assertEquals("file:///android_asset/sikh_rehat_maryada/sikh_rehat_maryada_english.html",
                page(SikhismDetailsActivity.class, shadowOf(main).getNextStartedActivity(), R.id.wvTakhts));
    }

    @Test
    public void hukamsListFromTheAsset() throws Exception {
        Activity a = Robolectric.buildActivity(HukamsActivity.class).setup().get();
        // The hukams come from an asset, and four are expected.
        RecyclerView rv = Loopers.recycler(a, R.id.rv1, 4);
        assertEquals("Earn your living by honest work.", text(rv, 0, R.id.english_translation));
    }

    @Test
    public void glossaryPunjabiTermOpensEntry() throws Exception {
        Activity a = Robolectric.buildActivity(SikhGlossaryActivity.class).setup().get();
        // The glossary starts with three entries; the English button narrows the list to two and
        // the Punjabi button to one.
        Loopers.recycler(a, R.id.rv1, 3);
        a.findViewById(R.id.btnEnglish).performClick();
        RecyclerView rv = Loopers.recycler(a, R.id.rv1, 2);
        assertEquals("Sangat", text(rv, 1, R.id.tvtitle));
        a.findViewById(R.id.btnPunjabi).performClick();
        rv = Loopers.recycler(a, R.id.rv1, 1);
        // a Punjabi term: its title and text in the Gurmukhi font's ASCII letters
        assertEquals("lMgr", text(rv, 0, R.id.tvtitle));
        assertEquals("Langar", text(rv, 0, R.id.tvSubTitle));
        // Clicking ll1 in the row opens the entry screen, whose description arrives asynchronously
        // from the server.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(ReadSikhGlossaryActivity.class, next).setup().get();
        TextView description = entry.findViewById(R.id.tvstory);
        Loopers.waitFor(() -> description.getText().length() > 0, 10000);
        assertEquals("gurU kw lMgr, swNJI rsoeI[", description.getText().toString());
        // an entry that the server no longer has ends with a message
        Robolectric.buildActivity(ReadSikhGlossaryActivity.class, new Intent(next).putExtra("id", 9999)).setup();
        // The intent is a copy of next with only "id" changed to 9999, and the test waits for the
        // error toast.
        Loopers.waitFor(() -> "Error fetching data".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void questionCategoryListsItsAnswersAndSearches() throws Exception {
        Activity categories = Robolectric.buildActivity(SikhQueAnsCategoryActivity.class).setup().get();
        RecyclerView rv = Loopers.recycler(categories, R.id.recyclerViewSikhQueAnsCategory, 2);
        // The first category is "Gurbani", passed on as the "category" extra; its screen first
        // lists 20 answers.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals("Gurbani", next.getStringExtra("category"));
        Activity qa = Robolectric.buildActivity(SikhQueAnsActivity.class, next).setup().get();
        Loopers.recycler(qa, R.id.recyclerViewGurdwaras, 20);
        // the server searches within the category
        search(qa).setQuery("japji", true);
        RecyclerView answers = Loopers.recycler(qa, R.id.recyclerViewGurdwaras, 1);
        assertEquals("Japji Sahib.", text(answers, 0, R.id.txtAnsEng));
    }

    @Test
    public void directoryListsAndFilters() throws Exception {
        Activity a = Robolectric.buildActivity(SikhDirectoryListActivity.class).setup().get();
        Loopers.recycler(a, R.id.rv1, 2);
        // The query is not submitted (false), so filtering must act on the text change alone.
        search(a).setQuery("fremont", false);
        RecyclerView rv = Loopers.recycler(a, R.id.rv1, 1);
        assertEquals("+1 510 000 0000", text(rv, 0, R.id.tvContactNo));
        // Fails if the sikh_directory request shows up in the server's cleartext record.
        assertFalse("fetched over TLS", server.cleartext.toString().contains("sikh_directory"));
    }

    @Test
    public void directoryFetchedWhileAwayShowsOnReturn() throws Exception {
        // Built with create, start and resume only, so the fetch starts and the screen is then
        // stopped before the list arrives.
        ActivityController<SikhDirectoryListActivity> c = Robolectric.buildActivity(SikhDirectoryListActivity.class).create().start().resume();
        // the user leaves the screen while the list is still on its way
        c.pause().stop();
        // Lets the pending fetch finish while the screen is stopped. After returning, the list
        // must show both entries and the latest dialog must be closed.
        Loopers.settle(1000);
        c.start().resume();
        RecyclerView rv = c.get().findViewById(R.id.rv1);
        Loopers.waitFor(() -> rv.getAdapter().getItemCount() == 2, 10000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
