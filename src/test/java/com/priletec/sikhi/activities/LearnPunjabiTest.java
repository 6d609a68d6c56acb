/*
 * Drives the Learn Punjabi screens against a stub HTTP server under Robolectric. The base screen
 * lists three categories from the server, and a tap on one gives the intent it starts. Each test
 * then builds the next activity from that intent by hand, because Robolectric records started
 * activities without launching them. It then taps an item and reads the text handed to the
 * shadowed TextToSpeech. One server is started for the class and shared by all tests.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Learn Punjabi categories open lesson cards, the letters chart and a word list, each spoken aloud. */
@RunWith(RobolectricTestRunner.class)
public class LearnPunjabiTest {
    /**
     * Static so the one server started in startServer serves every test and is stopped once after
     * the last one.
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

    /**
     * Waits up to 10000 ms until the adapter holds exactly n items and position 0 has a view
     * holder. Returning earlier would let the callers' findViewHolderForAdapterPosition calls
     * return null. A list that settles on a count other than n never satisfies the wait.
     */
    private static RecyclerView rows(RecyclerView rv, int n) throws InterruptedException {
        Loopers.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && rv.findViewHolderForAdapterPosition(0) != null, 10000);
        return rv;
    }

    /** Taps category `position` of the server's list and returns the intent it starts. */
    private static Intent openCategory(int position) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its category request
        // goes out here.
        Activity base = Robolectric.buildActivity(LearnPunjabiBaseActivity.class).setup().get();
        RecyclerView categories = rows(base.findViewById(R.id.rv1), 3);
        // The click listener sits on the row's ll1 child rather than on itemView, so the click
        // targets that view.
        categories.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll1).performClick();
        // The intent is only recorded, not launched, and getNextStartedActivity pops it, so each
        // call consumes it.
        return shadowOf(base).getNextStartedActivity();
    }

    @Test
    public void categoryOpensCardsThatSpeak() throws Exception {
        Intent next = openCategory(1);
        assertEquals(LearnPunjabiReadActivity.class.getName(), next.getComponent().getClassName());
        Activity cards = Robolectric.buildActivity(LearnPunjabiReadActivity.class, next).setup().get();
        ViewPager2 pager = cards.findViewById(R.id.view_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0. Waiting for two items
        // there makes sure the first card is bound before its views are read.
        RecyclerView pages = rows((RecyclerView) pager.getChildAt(0), 2);
        assertEquals("Ura", ((TextView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name_english)).getText().toString());
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibAudio).performClick();
        // The card shows the English name, but the text handed to TextToSpeech is the Gurmukhi
        // form.
        assertEquals("ਊੜਾ", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void letterChartSpeaksTheTappedLetter() throws Exception {
        Intent intent = openCategory(0);
        // Category 0 carries its name in the "category" extra that the letters screen reads.
        assertEquals("Alphabets Chart", intent.getStringExtra("category"));
        Activity a = Robolectric.buildActivity(LearnLettersActivity.class, intent).setup().get();
        GridView grid = a.findViewById(R.id.gv_learn_letters);
        // The chart's 41 cells are counted right after setup, with no wait.
        assertEquals(41, grid.getAdapter().getCount());
        // The shadow clicks the sixth cell (position 5), and the assertion below shows the letter
        // spoken for it.
        shadowOf(grid).performItemClick(5);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("ਕ", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void wordListSpeaksTheTappedWord() throws Exception {
        Intent intent = openCategory(2);
        assertEquals(LearnPunjabiRead2Activity.class.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(LearnPunjabiRead2Activity.class, intent).setup().get();
        // The word list is expected to hold exactly one entry before its row is read.
        RecyclerView words = rows(a.findViewById(R.id.rv1), 1);
        assertEquals("Sunday", ((TextView) words.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name_english)).getText().toString());
        words.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        assertEquals("ਐਤਵਾਰ", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
