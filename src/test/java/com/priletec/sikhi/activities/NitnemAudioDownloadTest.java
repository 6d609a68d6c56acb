/*
 * Runs the Nitnem audio download flow without a real system. The list screen starts
 * DownloaderService, and deliver() hands the recorded service intents to one service instance. The
 * service fetches from the stub server into a temporary file before the final file appears.
 * Progress arrives as "downloading" broadcasts that post a notification. A failed or cut-off
 * transfer must remove both that notification and the temp file. The second test stops the shared
 * server to force failures and restarts it in finally blocks, so later code still has a server.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.priletec.sikhi.R;
import com.priletec.sikhi.services.DownloaderService;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import java.io.File;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Nitnem audio download with its progress notification, then offline play. */
@RunWith(RobolectricTestRunner.class)
public class NitnemAudioDownloadTest {
    private static StubServer server;
    /**
     * Created lazily on the first delivered intent and then reused, so every start command reaches
     * the same service instance, as with a running service.
     */
    private DownloaderService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Hands the download service the intents that the screen sent it, as the system would. */
    private boolean deliver() {
        // Drains every service start recorded since the last call. A start sent after this loop
        // waits for the next call.
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            if (service == null) service = Robolectric.buildService(DownloaderService.class).create().get();
            service.onStartCommand(i, 0, 1);
        }
        // Always true, so the call can sit inside a waitFor condition and run again on each poll.
        return true;
    }

    private static NitnemAudioActivity open() throws InterruptedException {
        NitnemAudioActivity a = Robolectric.buildActivity(NitnemAudioActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lvPathList);
        // 12 banis from the bundled db, with all Nitnem first and Simran last
        Loopers.waitFor(() -> lv.getAdapter().getCount() == 14, 10000);
        return a;
    }

    @Test
    public void downloadsBaniThenPlaysItOffline() throws Exception {
        NitnemAudioActivity a = open();
        ListView lv = a.findViewById(R.id.lvPathList);
        // Row 0 is the entry whose download lands in allnitnem.3gp.
        shadowOf(lv).performItemClick(0);
        // deliver() runs on each poll, so any service intents sent meanwhile are handled while the
        // test waits for the confirmation dialog.
        Loopers.waitFor(() -> deliver() && ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download this file ?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The vibration length checked below is read from this Vibrator's shadow.
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        // MyReceiver ends the progress notification at 100 % with a short vibration
        Loopers.waitFor(() -> deliver() && new File(a.getFilesDir(), "allnitnem.3gp").exists() && shadowOf(vibrator).getMilliseconds() == 200, 10000);
        // 90 s at 16000 bytes a second, up to the end of a whole frame
        assertEquals(1440287, new File(a.getFilesDir(), "allnitnem.3gp").length());
        // cleartext holds what the server saw over plain HTTP, so the file name must not appear in
        // it.
        assertFalse("fetched over TLS", server.cleartext.toString().contains("allnitnem"));

        // A second tap on the same row, once the file exists, starts the player with the local
        // path instead of downloading again.
        shadowOf(lv).performItemClick(0);
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(new File(a.getFilesDir(), "allnitnem.3gp").getAbsolutePath(), player.getStringExtra("url"));
        assertEquals("listen bani", player.getStringExtra("from"));
    }

    @Test
    public void failedDownloadCancelsProgressNotification() throws Exception {
        NitnemAudioActivity a = open();
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test sends the progress broadcast itself, scoped to the app's package, to check the
        // notification without a real download.
        a.sendBroadcast(new Intent("downloading").putExtra("percentage", 40).putExtra("path_name", "Jaap Sahib").setPackage(a.getPackageName()));
        // The progress text appears under notification id 72345, which the rest of the test
        // watches.
        Loopers.waitFor(() -> shadowOf(nm).getNotification(72345) != null, 5000);
        assertEquals("Jaap Sahib | 40%", shadowOf(nm).getNotification(72345).extras.getString(Notification.EXTRA_TEXT));
        // tapping the notification reopens the download screen
        assertEquals(NitnemAudioActivity.class.getName(),
                shadowOf(shadowOf(nm).getNotification(72345).contentIntent).getSavedIntent().getComponent().getClassName());

        server.stop();
        try {
            // startDownload is called directly, skipping the confirmation dialog; with the server
            // stopped, the transfer of row 2 cannot connect.
            a.startDownload(2);
            Loopers.waitFor(() -> deliver() && shadowOf(nm).getNotification(72345) == null, 10000);
            // The failed download's temp file must not be left behind.
            assertEquals(false, new File(a.getFilesDir(), "jaap.mp3_temp").exists());
        } finally {
            // Restarted in finally, so an assertion failure above still leaves a running server
            // for stopServer.
            server = StubServer.start();
        }
        // Checked again after the restart, so a late notification from the failed attempt would
        // fail here.
        assertNull(shadowOf(nm).getNotification(72345));

        // a download that breaks off partway ends its progress notification after the progress it sent
        a.startDownload(0);
        deliver();
        File temp = new File(a.getFilesDir(), "allnitnem.3gp_temp");
        // Polls for up to 10 s until at least 100000 bytes have reached the temp file, so the
        // server stops partway through the transfer, not before it starts.
        for (long end = System.currentTimeMillis() + 10000; temp.length() < 100000 && System.currentTimeMillis() < end; ) Thread.sleep(20);
        server.stop();
        try {
            // Waits for up to 10 s for the temp file to be deleted after the connection breaks.
            for (long end = System.currentTimeMillis() + 10000; temp.exists() && System.currentTimeMillis() < end; ) Thread.sleep(20);
        } finally {
            server = StubServer.start();
        }
        // Lets queued main-thread work run, such as a last progress broadcast, before checking
        // that the notification is gone.
        Loopers.settle(500);
        assertFalse(new File(a.getFilesDir(), "allnitnem.3gp").exists());
        assertNull(shadowOf(nm).getNotification(72345));
    }
}
