/*
 * Robolectric tests of the list screens that open PlayerActivity, all loading from one StubServer
 * that is started before the class and stopped after it. Lists fill asynchronously, so the tests
 * wait through Loopers.waitFor in list() before touching rows. tap() clicks a row and returns the
 * intent it started, which lets each test compare the from, url, title and logo extras handed to
 * the player.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.rss.RSSFeedActivity;
import com.priletec.sikhi.rss.SikhPodcastMainListActivity;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The audio lists that open the player. */
@RunWith(RobolectricTestRunner.class)
public class AudioListsTest {
    /**
     * The field is static because the class-level hooks share it. The unreachable-server test
     * replaces it with a restarted server.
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

    /** Waits for the list to hold n rows and to have laid out its first row. */
    private static RecyclerView list(Activity a, int n) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.rv1);
        // Waiting until row 0 has been laid out lets callers use
        // findViewHolderForAdapterPosition(0) without a null check. The wait limit is 10000.
        Loopers.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && rv.findViewHolderForAdapterPosition(0) != null, 10000);
        return rv;
    }

    private static Intent tap(Activity a, RecyclerView rv, int position) {
        // This works only for rows that are already laid out, because an off-screen position has
        // no view holder.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.ll1).performClick();
        // The result is null when the tap started no activity, as in the offline check below.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void search(Activity a, String query) {
        // The query is set with submit false, so the list is filtered from the changed text alone.
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search_channel).getActionView()).setQuery(query, false);
    }

    @Test
    public void listenBaniSearchOpensPlayer() throws Exception {
        Activity a = Robolectric.buildActivity(NitnemSahibAudioListActivity.class).setup().get();
        RecyclerView rv = list(a, 3);
        search(a, "jaap");
        // The list is fetched again so the wait covers the filtered count: three rows before the
        // search, one after "jaap".
        rv = list(a, 1);
        assertEquals("Jaap Sahib", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDescription)).getText().toString());
        Intent player = tap(a, rv, 0);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The space in the name is sent as %20.
        assertEquals("http://content.example/audio/Jaap%20Sahib.mp3", player.getStringExtra("url"));
        assertEquals("listen bani", player.getStringExtra("from"));
        assertNull(player.getStringExtra("logo")); // "dummy" logo
    }

    @Test
    public void listenBaniClosesItsSpinnerWhenTheServerCannotBeReached() throws Exception {
        // Stopping the server makes the list request fail. The finally block restarts it for the
        // tests that follow and reassigns the field so @AfterClass stops the new one.
        server.stop();
        try {
            Robolectric.buildActivity(NitnemSahibAudioListActivity.class).setup();
            // The latest dialog is the loading spinner that setup() opened.
            Dialog progress = ShadowDialog.getLatestDialog();
            // The spinner must close when the request fails, and a toast must follow.
            Loopers.waitFor(() -> !progress.isShowing(), 10000);
            assertEquals("Something went wrong, try again", ShadowToast.getTextOfLatestToast());
        } finally {
            server = StubServer.start();
        }
    }

    @Test
    public void kirtanRadioChannelsOpenPlayer() {
        Activity a = Robolectric.buildActivity(KirtanRadioActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv1);
        // Row 1 opens the Rozana Ek Shabad stream, and row 2 opens the Sri Darbar Sahib channel
        // with its logo from the bundled assets.
        shadowOf(lv).performItemClick(1);
        Intent rozana = shadowOf(a).getNextStartedActivity();
        assertEquals("rozana_ek_shabad", rozana.getStringExtra("from"));
        assertEquals("http://stream.zenolive.com/fcm06zunwueuv", rozana.getStringExtra("url"));
        shadowOf(lv).performItemClick(2);
        Intent darbar = shadowOf(a).getNextStartedActivity();
        assertEquals("list", darbar.getStringExtra("from"));
        assertEquals("Sri Darbar Sahib", darbar.getStringExtra("title"));
        assertEquals("file:///android_asset/channel_logos/harimandarsahib.jpg", darbar.getStringExtra("logo"));
    }

    @Test
    public void waheguruSimranOpensPlayerAndWarnsOffline() throws Exception {
        Activity a = Robolectric.buildActivity(WaheguruSimranListActivity.class).setup().get();
        RecyclerView rv = list(a, 2);
        Intent player = tap(a, rv, 0);
        assertEquals("waheguru simran", player.getStringExtra("from"));
        assertEquals("http://content.example/audio/Waheguru%20Simran%201.mp3", player.getStringExtra("url"));
        // a server path becomes a full url on the own server
        assertEquals("https://content.example/images/simran/1.png", player.getStringExtra("logo"));

        // With no active network, the tap is refused, and tap() returns null because no player was
        // started.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(a, rv, 0));
    }

    @Test
    public void podcastEpisodeOpensPlayer() throws Exception {
        Activity list = Robolectric.buildActivity(SikhPodcastMainListActivity.class).setup().get();
        // Row 0 of the podcast list starts RSSFeedActivity with the feed URL, and that same intent
        // then builds the episode screen.
        Intent feed = tap(list, list(list, 3), 0);
        assertEquals("https://feeds.feedburner.com/GurbaniKathaPodcast", feed.getStringExtra("url"));
        Locale.setDefault(Locale.FRANCE); // a phone in another language (Robolectric restores it)
        Activity episodes = Robolectric.buildActivity(RSSFeedActivity.class, feed).setup().get();
        RecyclerView rv = list(episodes, 2);
        // fetched over HTTPS; the feed's CDATA title loses its markup
        assertEquals("Japji Sahib, Pauri 1", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        // the feed's English date is still read and shown
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pubdate).getVisibility());
        // Row 1, the second episode, carries katha-ep1.mp3.
        Intent player = tap(episodes, rv, 1);
        assertEquals("http://content.example/audio/katha-ep1.mp3", player.getStringExtra("url"));
        assertEquals("sikh_podcast", player.getStringExtra("from"));
        assertEquals("http://content.example/images/podcast/katha.png", player.getStringExtra("logo"));
    }

    @Test
    public void podcastListThatArrivesWhileAwayIsShown() throws Exception {
        // the list arrives while the screen is not in front
        ActivityController<SikhPodcastMainListActivity> c = Robolectric.buildActivity(SikhPodcastMainListActivity.class).create();
        // The dialog opened during create() closes when the list arrives, so the data lands before
        // start() and resume().
        Dialog wait = ShadowDialog.getLatestDialog();
        Loopers.waitFor(() -> !wait.isShowing(), 10000);
        c.start().resume().visible();
        // All three rows must still appear after the screen comes to the front.
        list(c.get(), 3);
    }

    @Test
    public void goneFeedShowsNoEpisodes() throws Exception {
        // This intent is built by hand for a feed that yields no episodes.
        Intent feed = new Intent().putExtra("url", "http://content.example/podcasts/GonePodcast.xml").putExtra("title", "Closed Feed");
        Activity episodes = Robolectric.buildActivity(RSSFeedActivity.class, feed).setup().get();
        RecyclerView rv = episodes.findViewById(R.id.rv1);
        // The wait is only for an adapter, since list() would wait for a first row that never
        // comes. The check below then needs zero items.
        Loopers.waitFor(() -> rv.getAdapter() != null, 10000);
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
