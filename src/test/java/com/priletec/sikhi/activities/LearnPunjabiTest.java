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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 44: Learn Punjabi categories, lesson cards and the letters chart, each spoken aloud. */
@RunWith(RobolectricTestRunner.class)
public class LearnPunjabiTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static RecyclerView rows(RecyclerView rv, int n) throws InterruptedException {
        Loopers.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && rv.findViewHolderForAdapterPosition(0) != null, 10000);
        return rv;
    }

    @Test
    public void categoryOpensCardsThatSpeak() throws Exception {
        Activity base = Robolectric.buildActivity(LearnPunjabiBaseActivity.class).setup().get();
        RecyclerView categories = rows(base.findViewById(R.id.rv1), 2);
        assertEquals("Fruits", ((TextView) categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title_english)).getText().toString());
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(LearnPunjabiReadActivity.class.getName(), next.getComponent().getClassName());
        Activity cards = Robolectric.buildActivity(LearnPunjabiReadActivity.class, next).setup().get();
        ViewPager2 pager = cards.findViewById(R.id.view_pager);
        RecyclerView pages = rows((RecyclerView) pager.getChildAt(0), 2);
        assertEquals("Ura", ((TextView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name_english)).getText().toString());
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibAudio).performClick();
        assertEquals("ਊੜਾ", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void letterChartSpeaksTheTappedLetter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnLettersActivity.class).putExtra("category", "Alphabets Chart");
        Activity a = Robolectric.buildActivity(LearnLettersActivity.class, intent).setup().get();
        GridView grid = a.findViewById(R.id.gv_learn_letters);
        assertEquals(41, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(5);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("ਕ", shadowOf(tts).getLastSpokenText());
    }
}
