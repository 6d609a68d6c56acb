/*
 * Checks the Nitnem translation screens, which read their text from assets, so no stub server is
 * started. It reuses the text and row helpers of NitnemOfflineTest and the title helper of
 * GurbaniReadersTest. Each screen is built either from the intent the list starts or from one made
 * by hand with the extras the screen reads.
 */
package com.priletec.sikhi.activities;

import static com.priletec.sikhi.activities.GurbaniReadersTest.title;
import static com.priletec.sikhi.activities.NitnemOfflineTest.row;
import static com.priletec.sikhi.activities.NitnemOfflineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Nitnem translation screens, all from assets. */
@RunWith(RobolectricTestRunner.class)
public class NitnemTranslationsTest {

    @Test
    public void translationListOpensPageWiseTranslation() {
        NitnemTraslationListActivity list = Robolectric.buildActivity(NitnemTraslationListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lvPathList1);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // The list passes the page count in files_count; the reader shows it as the second number
        // of its page label.
        assertEquals(39, open.getIntExtra("files_count", 0));

        ReadNitnemTranslationActivity read = Robolectric.buildActivity(ReadNitnemTranslationActivity.class, open).setup().get();
        // Page 1 of the 39 counted by the list.
        assertEquals("1/39", text(read.getWindow().getDecorView(), R.id.tvpageno));
        ListView lines = read.findViewById(R.id.lvPathList1);
        // The first page yields four records, one row each.
        assertEquals(4, lines.getAdapter().getCount());
        View first = lines.getAdapter().getView(0, null, lines);
        assertEquals("One Creator, whose Name is Truth; the Maker, without fear and without hate, timeless, unborn, self-existent; known by the Guru's grace.",
                text(first, R.id.tvEnglishTranslation));
        // records of five lines: gurmukhi, transliteration, punjabi, english, separator
        View second = lines.getAdapter().getView(1, null, lines);
        // A record's punjabi line shows in tvPunjabiTranslation and its english line in
        // tvEnglishTranslation.
        assertEquals("jpu[", text(second, R.id.tvPunjabiTranslation));
        assertEquals("Jap: recite.", text(second, R.id.tvEnglishTranslation));
        // The next menu item moves to page 2, and the same ListView shows the new page, so the
        // next read goes through getAdapter again.
        shadowOf(read).clickMenuItem(R.id.next);
        assertEquals("2/39", text(read.getWindow().getDecorView(), R.id.tvpageno));
        assertEquals("Japji Sahib, page 2 of 39.", text(lines.getAdapter().getView(0, null, lines), R.id.tvEnglishTranslation));
    }

    @Test
    public void nitnemTranslationShowsVersesAndATapDoesNotCrash() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The "index" extra 0 selects the first bani; the RecyclerView has its four rows right
        // after setup.
        NitnemTranslationActivity a = Robolectric.buildActivity(NitnemTranslationActivity.class,
                new Intent(ctx, NitnemTranslationActivity.class).putExtra("index", 0)).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals(4, rv.getAdapter().getItemCount());
        // title() from GurbaniReadersTest reads the title the screen shows.
        assertEquals("jpu jI swihb", title(a));
        View verse = row(rv, 1);
        assertEquals("Jap: recite.", text(verse, R.id.tv8));
        // After the ll1 tap, the only thing checked is that the activity is still running.
        verse.findViewById(R.id.ll1).performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void pathNewReadsOfflineJson() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The "id" and "name" extras select the bani; the four rows are counted right after setup,
        // with no wait.
        PathNewActivity a = Robolectric.buildActivity(PathNewActivity.class,
                new Intent(ctx, PathNewActivity.class).putExtra("id", 0).putExtra("name", "jpujI swihb")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv1);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Row 1 shows the verse in tv1 and its English in tv8.
        assertEquals("] jpu ]", text(row(rv, 1), R.id.tv1));
        assertEquals("Jap: recite.", text(row(rv, 1), R.id.tv8));
    }
}
