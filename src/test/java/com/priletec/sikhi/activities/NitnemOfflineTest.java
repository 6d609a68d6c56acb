/*
 * Checks the Nitnem reading screens. The path list reads banis from the bundled database and opens
 * them by id. Sukhmani Sahib offers a page-wise reader through a dialog. The Sunder Gutka list and
 * its verses come from the stub server. Rows are bound through the adapter with getView or row(),
 * so the assertions do not depend on layout. The two static helpers at the end are also used by
 * NitnemTranslationsTest.
 */
package com.priletec.sikhi.activities;

import static com.priletec.sikhi.testing.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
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

/** Nitnem from the bundled database, Sunder Gutka from BaniDB. */
@RunWith(RobolectricTestRunner.class)
public class NitnemOfflineTest {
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
    public void pathListOpensBaniFromDatabaseAndSukhmaniPagewise() throws Exception {
        PathListActivity list = Robolectric.buildActivity(PathListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lvPathList1);
        // On a first run the list fills after the app copies db_path.sql on its worker thread.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 12, 10_000);
        // getView with a null convertView inflates a fresh row, so the check does not need the
        // ListView to have laid anything out.
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("jpujI swihb", text(first, R.id.tvPathNameInPunjabi));
        assertEquals("Japji Sahib", text(first, R.id.tvPathNameInEnglish));

        // ListView.performItemClick calls the item click listener with this view, position 0 and
        // id 0.
        lv.performItemClick(first, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PathActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 carries path_id 1 into the bani screen.
        assertEquals(1, open.getIntExtra("path_id", -1));
        PathActivity path = Robolectric.buildActivity(PathActivity.class, open).setup().get();
        LinearLayout lyrics = path.findViewById(R.id.ll1);
        // The bani screen fills ll1 with three child views; child 1 holds the verse text checked
        // next.
        assertEquals(3, lyrics.getChildCount());
        assertTrue(((TextView) lyrics.getChildAt(1)).getText().toString().startsWith("socY soic n hoveI"));
        // headings drawer: the font's digit glyphs become digits
        ListView headings = path.findViewById(R.id.lvheading);
        // Item 1 of the headings adapter, after the glyph-to-digit change noted above.
        assertEquals("pauVI 1", headings.getAdapter().getItem(1));

        // row 10 (Sukhmani Sahib) asks paragraph or page-wise
        lv.performItemClick(lv.getAdapter().getView(10, null, lv), 10, 10);
        // The btLine button of the choice dialog leads to the page-wise reader.
        ShadowDialog.getLatestDialog().findViewById(R.id.btLine).performClick();
        Intent pagewise = shadowOf(list).getNextStartedActivity();
        assertEquals(SukhmaniSahibPagewiseActivity.class.getName(), pagewise.getComponent().getClassName());
        SukhmaniSahibPagewiseActivity sukhmani = Robolectric.buildActivity(SukhmaniSahibPagewiseActivity.class, pagewise).setup().get();
        // The page counter starts at 1 of 24.
        assertEquals("1/24", ((TextView) sukhmani.findViewById(R.id.tvpageno)).getText().toString());
        ListView lines = sukhmani.findViewById(R.id.lvPathList1);
        assertEquals("Awid gurey nmh ]", lines.getAdapter().getItem(2));
    }

    @Test
    public void sunderGutkaListsBanisAndOpensVerses() throws Exception {
        SunderGutkaListActivity list = Robolectric.buildActivity(SunderGutkaListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv1);
        // Three banis from the server; the wait covers the network fetch.
        waitFor(() -> rv.getAdapter().getItemCount() == 3, 10_000);
        // row() binds position 2 without scrolling, because the RecyclerView may not have created
        // that row yet.
        View anand = row(rv, 2);
        assertEquals("AnMdu swihb", text(anand, R.id.tvtitle));
        assertEquals("Anand Sahib", text(anand, R.id.tvSubTitle));

        anand.findViewById(R.id.ll1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The Anand Sahib row passes id 10 to the verse screen.
        assertEquals(10, open.getIntExtra("id", -1));
        SunderGutkaPathActivity path = Robolectric.buildActivity(SunderGutkaPathActivity.class, open).setup().get();
        RecyclerView verses = path.findViewById(R.id.rv1);
        // The adapter is checked for null before counting, because the verse screen may set it
        // only after the verses arrive.
        waitFor(() -> verses.getAdapter() != null && verses.getAdapter().getItemCount() == 2, 10_000);
        View verse = row(verses, 1);
        assertEquals("siqguru q pwieAw shj syqI min vjIAw vwDweIAw ]", text(verse, R.id.tv1));
    }

    /**
     * Reads the text of the TextView with this id under root; other test classes use it too.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A row as the list binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView rv, int position) {
        // Creates and binds a fresh view holder with the list's own adapter, so any position can
        // be read even when it is off screen or not laid out. The holder is never attached to the
        // RecyclerView. The unchecked assignment is needed because getAdapter returns a
        // wildcard-typed adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }
}
