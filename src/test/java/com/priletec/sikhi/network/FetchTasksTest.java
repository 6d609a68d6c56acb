/*
 * Checks each network fetch task against the stub server. Each task runs on a worker thread, fills
 * the list or model object it was given, and sends a broadcast with its own action. One receiver
 * on a plain Activity collects the action strings into the per-instance received list. fetch()
 * runs one task at a time and asserts that exactly one broadcast came back. The test pairs each
 * task with the action at its index and checks the item count or a field against the stub's
 * replies.
 */
package com.priletec.sikhi.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.priletec.sikhi.adapter.RozanaEkShabadHistoryListAdapter;
import com.priletec.sikhi.model.DailyUpdate;
import com.priletec.sikhi.model.SangrandHukamnama;
import com.priletec.sikhi.model.SikhGlossary;
import com.priletec.sikhi.rss.FetchSikhPodcastList;
import com.priletec.sikhi.stubserver.StubServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each Fetch* task that compiles fetches its list or item from its server and broadcasts that it is ready. */
@RunWith(RobolectricTestRunner.class)
public class FetchTasksTest {
    private static StubServer server;
    /**
     * Filled by the receiver on the main thread and cleared at the start of each fetch().
     */
    private final List<String> received = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the task on a worker thread, as the screens do, and returns the broadcast it sent. */
    private String fetch(Runnable task) throws InterruptedException {
        // Clearing first keeps a broadcast from the previous task out of this count.
        received.clear();
        Thread t = new Thread(task);
        t.start();
        // join waits at most 10 s, so a task still running after that fails the size check below
        // instead of hanging the test.
        t.join(10000);
        // Broadcasts to registered receivers are delivered on the main looper, so the looper is
        // idled after the task ends.
        shadowOf(Looper.getMainLooper()).idle();
        // The list itself is the failure message, so a missing or extra broadcast shows which
        // actions did arrive.
        assertEquals(received.toString(), 1, received.size());
        return received.get(0);
    }

    @Test
    public void eachTaskFetchesAndBroadcasts() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The order here matches the order of the fetch calls below, which compare against actions
        // by index.
        String[] actions = {"daily_updates_singleitem_fetched", "daily_updates_data_fetched",
                "data_fetched", "history_ek_shabad_fetched", "sangrand_hukamnama_fetched", "sikh_directory_data_fetched",
                "sikh_glossary_data_fetched", "sikh_glossary_singleitem_fetched", "sunder_gutka_list_data_fetched",
                "sunder_gutka_path_data_fetched", "simran_data_fetched", "sikh_podcast_data_fetched"};
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        a.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);

        // Raw ArrayLists let one declaration serve tasks whose lists hold different model types.
        ArrayList updates = new ArrayList<>(),
                tours = new ArrayList<>(), history = new ArrayList<>(), directory = new ArrayList<>(), glossary = new ArrayList<>(),
                banis = new ArrayList<>(), verses = new ArrayList<>(), simran = new ArrayList<>(), podcasts = new ArrayList<>();
        DailyUpdate update = new DailyUpdate();
        // Single-item tasks fill the object passed in, so the test reads its fields after the
        // broadcast.
        assertEquals(actions[0], fetch(new FetchDailyUpdateSingleItem("7", update, a)));
        assertEquals("Sabar", update.getTitle());
        assertEquals(actions[1], fetch(new FetchDailyUpdatesList(updates, a)));
        assertEquals(11, updates.size());
        assertEquals(actions[2], fetch(new FetchGurdwarasVirtualTourList(tours, a)));
        assertEquals(3, tours.size());
        // The history task also gets an adapter over the same list it fills.
        assertEquals(actions[3], fetch(new FetchRozanaEkShabadHistoryList(history, new RozanaEkShabadHistoryListAdapter(history), a)));
        assertEquals(3, history.size());
        SangrandHukamnama sangrand = new SangrandHukamnama();
        assertEquals(actions[4], fetch(new FetchSangrandHukamnama(sangrand, a)));
        // The audio value itself is the failure message.
        assertTrue(sangrand.getAudio(), sangrand.getAudio().startsWith("http://content.example/audio/Sangrand"));
        assertEquals(actions[5], fetch(new FetchSikhDirectoryList(directory, a)));
        assertEquals(2, directory.size());
        assertEquals(actions[6], fetch(new FetchSikhGlossaryList(glossary, a)));
        assertEquals(3, glossary.size());
        SikhGlossary term = new SikhGlossary();
        assertEquals(actions[7], fetch(new FetchSikhGlossarySingleItem("3", term, a)));
        assertEquals("Langar", term.getTitleEnglish());
        assertEquals(actions[8], fetch(new FetchSunderGutkaList(banis, a)));
        assertEquals(3, banis.size());
        // With the extra argument 1, the task returns 8 verses from the stub.
        assertEquals(actions[9], fetch(new FetchSunderGutkaPath(verses, a, 1)));
        assertEquals(8, verses.size());
        assertEquals(actions[10], fetch(new FetchWaheguruSimranList(simran, a)));
        assertEquals(2, simran.size());
        assertEquals(actions[11], fetch(new FetchSikhPodcastList(podcasts, a)));
        assertEquals(3, podcasts.size());
    }
}
