/*
 * Drives the audio player screens, PlayerService and the live kirtan dialog against the stub
 * server under Robolectric. The screens send intents to PlayerService. deliver() creates the
 * service from the first "start" intent and passes later intents to onStartCommand. Each call also
 * records the last foreground notification and GlobalApp.globalPlayingUrl, so tests can read what
 * is playing. Tests call deliver() inside waitFor conditions, so service intents are handled while
 * waiting for the screen to change. A service still held after a test is released; tests that end
 * with playback finished or failed clear the field to skip that step.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.priletec.sikhi.R;
import com.priletec.sikhi.services.PlayerService;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import com.priletec.sikhi.utility.GlobalApp;
import java.util.Arrays;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The player screen and its service, and the live kirtan dialog, run as the system would. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static StubServer server;
    /**
     * Created by the first delivered "start" intent and shared by all later deliveries in one
     * test. JUnit makes a fresh test instance per test, so each test starts with none.
     */
    private PlayerService service;
    /**
     * The last foreground notification seen; it stays set once captured, even if the service later
     * shows none.
     */
    private Notification notification;
    /**
     * Copied together with the notification, so it is only set once the service is in the
     * foreground.
     */
    private String playingUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void release() {
        // Skipped when a test has set service to null.
        if (service != null) service.releasePlayer(1);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Hands the service every intent that the screens sent it since the last call, as the system would. */
    private boolean deliver() {
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            // Intents that arrive before any "start" intent are dropped, since there is no service
            // to receive them.
            if (service == null && "start".equals(i.getAction())) {
                // startCommand delivers the start intent itself, so that intent is not passed to
                // onStartCommand a second time.
                service = Robolectric.buildService(PlayerService.class, i).create().startCommand(0, 1).get();
            } else if (service != null) {
                service.onStartCommand(i, 0, 1);
            }
        }
        if (service != null && shadowOf(service).getLastForegroundNotification() != null) {
            notification = shadowOf(service).getLastForegroundNotification();
            playingUrl = GlobalApp.globalPlayingUrl;
        }
        return true;
    }

    private static MainActivity main() {
        // Granted on each call, so the main screen does not stop on a notification permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void liveKirtanChannelPlaysWithStreamTitleAndControls() throws Exception {
        MainActivity main = main();
        // Menu item 12 shows the channel dialog; its row 1 starts the player with the Channel-2
        // stream.
        main.openMenuItem(12);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf((ListView) dialog.findViewById(R.id.lv)).performItemClick(1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("http://live96.sgpc.net:8000/;nocache=889869", next.getStringExtra("url"));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, next).setup().get();
        TextView meta = player.findViewById(R.id.tv2);
        // Waits both for the title read from the stream and for the foreground notification.
        Loopers.waitFor(() -> deliver() && meta.getText().length() > 0 && notification != null, 10000);
        // Either of two titles passes; the text itself is the failure message.
        assertTrue(meta.getText().toString(), Arrays.asList("Live Kirtan - Sri Harmandir Sahib", "Hukamnama Sahib").contains(meta.getText().toString()));
        Notification n = notification;
        assertEquals("Sri Harmandir Sahib - LIVE", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Channel-2", n.extras.getString(Notification.EXTRA_TEXT));
        // The first notification action follows the play state: it reads Pause while playing.
        assertEquals("Pause", n.actions[0].title.toString());

        TextView playPause = player.findViewById(R.id.bt4);
        // Pausing from the screen turns both the button text and the notification action into
        // Play.
        playPause.performClick();
        Loopers.waitFor(() -> deliver() && playPause.getText().toString().equals("Play"), 5000);
        assertEquals("Play", shadowOf(service).getLastForegroundNotification().actions[0].title.toString());
        // a live stream never ends: resumed, it still plays after more than its first burst
        playPause.performClick();
        Loopers.waitFor(() -> deliver() && playPause.getText().toString().equals("Pause"), 5000);
        // Plays for 3 s, past the stream's first burst, and then checks that the player did not
        // close.
        Loopers.settle(3000);
        deliver();
        assertFalse(player.isFinishing());
        assertEquals("Pause", shadowOf(service).getLastForegroundNotification().actions[0].title.toString());
        // the notification's Pause and Play do what the screen's button does
        notification.actions[0].actionIntent.send();
        Loopers.waitFor(() -> deliver() && playPause.getText().toString().equals("Play"), 5000);
        // deliver() replaced `notification` with the newer one, so its action now reads Play.
        assertEquals("Play", notification.actions[0].title.toString());
        notification.actions[0].actionIntent.send();
        Loopers.waitFor(() -> deliver() && playPause.getText().toString().equals("Pause"), 5000);

        // "open player" in the main menu asks the service, which answers with the running source;
        // the player reopens the playing stream, as the "now playing" button does.
        main.startService(new Intent(main, PlayerService.class).setAction("player_in_memory"));
        // Peeked, not popped, so the next line can still take the intent.
        Loopers.waitFor(() -> deliver() && shadowOf(main).peekNextStartedActivity() != null, 5000);
        Intent reopened = shadowOf(main).getNextStartedActivity();
        assertEquals("live kirtan", reopened.getStringExtra("from"));
        assertEquals("Channel-2", reopened.getStringExtra("title"));
        assertTrue(reopened.getBooleanExtra("flag", false));
        // the "now playing" button of a main menu opened while it plays reopens the same stream
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.fab_music).performClick();
        Intent nowPlaying = shadowOf(again).getNextStartedActivity();
        assertEquals("http://live96.sgpc.net:8000/;nocache=889869", nowPlaying.getStringExtra("url"));
        assertTrue(nowPlaying.getBooleanExtra("flag", false));

        // bt2 stops playback, and the screen finishes.
        player.findViewById(R.id.bt2).performClick();
        Loopers.waitFor(() -> deliver() && player.isFinishing(), 5000);
        // The service has already stopped, so release() is skipped.
        service = null;
    }

    @Test
    public void rozanaEkShabadPlaysTodaysShabadWithItsLines() throws Exception {
        MainActivity main = main();
        // Menu item 10 opens the player for Rozana Ek Shabad.
        main.openMenuItem(10);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView lines = player.findViewById(R.id.lvFullShabad);
        // today's shabad (the newest history row) is played, not the radio the menu named
        Loopers.waitFor(() -> deliver() && lines.getAdapter().getCount() == 2 && playingUrl != null, 10000);
        assertEquals("http://content.example/audio/Anand%20Bhaiya%20Meri%20Maye.mp3", playingUrl);
        assertTrue(((TextView) player.findViewById(R.id.tvinfo)).getText().toString().contains("AMg 917"));
        // GlobalApp.m6 must not appear in the server's plain-HTTP log.
        assertFalse("fetched over TLS", server.cleartext.toString().contains(GlobalApp.m6));
    }

    @Test
    public void historyShabadOpensInPlayerWithItsLines() throws Exception {
        RozanaEkShabadHistoryActivity history = Robolectric.buildActivity(RozanaEkShabadHistoryActivity.class).setup().get();
        ListView list = history.findViewById(R.id.lv1);
        // Three history rows; row 1 carries shabad_id 270 and its description.
        Loopers.waitFor(() -> list.getAdapter().getCount() == 3, 10000);
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals("270", next.getStringExtra("shabad_id"));
        assertEquals("Mera Man Loche (2025-12-14)", next.getStringExtra("desc"));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, next).setup().get();
        ListView lines = player.findViewById(R.id.lvFullShabad);
        // The player loads three lines for the shabad id taken from the history row.
        Loopers.waitFor(() -> deliver() && lines.getAdapter().getCount() == 3, 10000);
        assertTrue(((TextView) player.findViewById(R.id.tvinfo)).getText().toString().contains("AMg 96"));
    }

    @Test
    public void seekGoesToThePercentageOfTheTrack() throws Exception {
        Intent intent = new Intent(app(), PlayerActivity.class).putExtra("url", "http://content.example/audio/Japji%20Sahib.mp3")
                .putExtra("title", "Japji Sahib").putExtra("desc", "Morning prayer").putExtra("from", "listen bani");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        TextView total = player.findViewById(R.id.songTotalDurationLabel);
        TextView current = player.findViewById(R.id.songCurrentDurationLabel);
        // 1:25 is the track length, 85 s.
        Loopers.waitFor(() -> deliver() && total.getText().toString().equals("1:25"), 10000);
        // bt4 pauses playback, so the current-time label stays on the seek target.
        player.findViewById(R.id.bt4).performClick();
        SeekBar bar = player.findViewById(R.id.songProgressBar);
        // 80 % of 85 s is 68 s, shown as 1:08.
        bar.setProgress(80);
        // setProgress only moves the bar; the test calls the activity's onStopTrackingTouch, as
        // the end of a drag would.
        player.onStopTrackingTouch(bar);
        Loopers.waitFor(() -> deliver() && current.getText().toString().equals("1:08"), 5000);
    }

    @Test
    public void missingStreamShowsErrorDialog() throws Exception {
        Intent intent = new Intent(app(), PlayerActivity.class).putExtra("url", "http://content.example/audio/missing.mp3")
                .putExtra("title", "Gone").putExtra("desc", "").putExtra("from", "list").putExtra("logo", "file:///android_asset/channel_logos/more.jpg");
        Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // The missing file ends in an AlertDialog instead of playback.
        Loopers.waitFor(() -> deliver() && ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Cannot play this stream", message.getText().toString());
        // Playback failed, so release() is skipped.
        service = null;
    }

    @Test
    public void transientFocusLossPausesUntilFocusReturns() throws Exception {
        Intent intent = new Intent(app(), PlayerActivity.class).putExtra("url", "http://stream.zenolive.com/simranradio")
                .putExtra("title", "Simran Radio").putExtra("desc", "").putExtra("from", "list").putExtra("logo", "file:///android_asset/channel_logos/simran_radio.png");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        TextView playPause = player.findViewById(R.id.bt4);
        Loopers.waitFor(() -> deliver() && notification != null, 10000);
        // The focus callback is called on the service directly, standing in for another app taking
        // focus for a short time.
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        Loopers.waitFor(() -> playPause.getText().toString().equals("Play"), 5000);
        // while another app holds focus, the play button does nothing
        playPause.performClick();
        // deliver() passes on any play request the tap sent.
        deliver();
        Loopers.settle(200);
        // After 200 ms the button still shows Play.
        assertEquals("Play", playPause.getText().toString());
        // Regaining focus resumes playback with no tap.
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        Loopers.waitFor(() -> playPause.getText().toString().equals("Pause"), 5000);
    }
}
