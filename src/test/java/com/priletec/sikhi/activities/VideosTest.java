/*
 * Starts the stub server once for the class and drives the video screens against it. A playlist
 * leads to its videos list and a video to YoutubePlayerActivity, the gurdwara live list opens the
 * player with a channel handle, and the Golden Temple list opens the player for a live video. Each
 * screen is built from the intent the previous one started, so the extras asserted are exactly the
 * ones the next screen reads. list() polls the main looper until the adapter holds the expected
 * rows and at least one row view exists.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sikh videos, gurdwara live channels and Golden Temple live streams, each to the YouTube player. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * Shared by all tests of the class: started before the first and stopped after the last.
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

    private static ListView list(Activity a, int id, int n) throws InterruptedException {
        ListView lv = a.findViewById(id);
        // Both conditions are needed: the count arrives with the server reply, and rows must be
        // laid out before title() reads a child; the wait lasts at most 10 s.
        Loopers.waitFor(() -> lv.getAdapter().getCount() == n && lv.getChildCount() > 0, 10000);
        return lv;
    }

    private static String title(ListView lv, int position, int id) {
        // Reads the child at this index, which matches the adapter position only while the list
        // sits at its top.
        return ((TextView) lv.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void playlistVideoOpensInPlayer() throws Exception {
        Activity playlists = Robolectric.buildActivity(SikhVideosActivity.class).setup().get();
        ListView lv = list(playlists, R.id.lvPlaylist, 2);
        shadowOf(lv).performItemClick(0);
        Intent next = shadowOf(playlists).getNextStartedActivity();
        // The first playlist's id from the stub reply travels on as the list_id extra.
        assertEquals("PLjapjiKatha", next.getStringExtra("list_id"));
        Activity videos = Robolectric.buildActivity(VideosListActivity.class, next).setup().get();
        ListView vl = list(videos, R.id.lvVideos, 3);
        assertEquals("Japji Sahib Katha Part 2", title(vl, 1, R.id.tvTitle));
        // one page only: no next page token
        videos.findViewById(R.id.next).performClick();
        assertEquals("Already at last page", ShadowToast.getTextOfLatestToast());
        shadowOf(vl).performItemClick(1);
        Intent play = shadowOf(videos).getNextStartedActivity();
        // The player gets the video id plus a type telling it how the id was found, and the same
        // intent then builds the player.
        assertEquals("vidKatha002", play.getStringExtra("video_id"));
        assertEquals("GOOGLE_SEARCH", play.getStringExtra("video_type"));
        Activity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        // The player shows the title the list row carried.
        assertEquals("Japji Sahib Katha Part 2", ((TextView) player.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void gurdwaraLiveChannelOpensPlayerByHandle() throws Exception {
        Activity playlists = Robolectric.buildActivity(SikhVideosActivity.class).setup().get();
        // The floating button leads from the playlists to the live channels list.
        playlists.findViewById(R.id.fab1).performClick();
        Activity live = Robolectric.buildActivity(GurdwaraLiveActivity.class, shadowOf(playlists).getNextStartedActivity()).setup().get();
        ListView lv = list(live, R.id.lvVideos, 3);
        assertEquals("Gurdwara Bangla Sahib", title(lv, 1, R.id.txtName));
        // Here the row itself takes the tap, unlike the other lists, where the ListView's item
        // click is used.
        lv.getChildAt(1).performClick();
        Intent play = shadowOf(live).getNextStartedActivity();
        // Live channels pass a channel handle rather than a video id, with the CUSTOM_LIST type.
        assertEquals("@DSGMCLive", play.getStringExtra("video_id"));
        assertEquals("CUSTOM_LIST", play.getStringExtra("video_type"));
        Activity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        assertEquals("Gurdwara Bangla Sahib", ((TextView) player.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void goldenTempleLiveStreamsOpenPlayer() throws Exception {
        Activity a = Robolectric.buildActivity(GoldenTempleVideosListActivity.class).setup().get();
        // the live search: the three live videos whose titles match the query
        ListView lv = list(a, R.id.lvVideos, 3);
        assertEquals("Gurdwara Shaheed Ganj Sahib Live", title(lv, 1, R.id.tvTitle));
        shadowOf(lv).performItemClick(0);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals("vidSgpcLive1", play.getStringExtra("video_id"));
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
    }
}
