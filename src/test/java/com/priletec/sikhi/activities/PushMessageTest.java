/*
 * Drives MyFirebaseMessagingService by passing hand-built RemoteMessage bundles straight to
 * onMessageReceived. It then inspects what the shadow NotificationManager recorded and reads each
 * PendingIntent's saved Intent to see which screen a tap would open. Two bundle shapes are used: a
 * data bundle whose "message" key holds JSON, and a bundle with gcm.n.* keys whose title and body
 * become the notification's text. Silent NEW_VERSION and NEW_MESSAGE pushes are followed through
 * the shared preferences file and the dialogs MainActivity shows. splashThenNext runs FirstScreen
 * with push extras to see where it routes them.
 */
package com.priletec.sikhi.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.priletec.sikhi.services.MyFirebaseMessagingService;
import com.priletec.sikhi.stubserver.StubServer;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** While Daily Notifications is on, a push message becomes a notification that opens its section; the splash routes push extras. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * One server serves all tests, including the push picture that becomes the notification's big
     * picture.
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

    @Test
    public void dataMessageShowsBigPictureNotificationThatOpensItsSection() {
        // create() runs only onCreate, which is enough for onMessageReceived to be called
        // directly.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle b = new Bundle();
        // The JSON carries section 1 and an image URL on the stub host; the image is expected back
        // as a 48 px bitmap.
        b.putString("message", "{\"title\":\"Hukamnama Sahib\",\"message\":\"Today's Hukamnama\","
                + "\"image\":\"http://content.example/images/push/hukamnama.jpg\",\"section\":1}");
        // The switch lives in this preferences file under notification_on_off, and the service
        // reads it when each message arrives.
        SharedPreferences prefs = service.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the very next onMessageReceived sees the switch off.
        prefs.edit().putBoolean("notification_on_off", false).commit();
        service.onMessageReceived(new RemoteMessage(b));
        // With the switch off, the same message must leave no notification at all.
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        prefs.edit().putBoolean("notification_on_off", true).commit();
        service.onMessageReceived(new RemoteMessage(b));

        // onlyNotification demands exactly one, so the first call posted none and the second
        // posted one.
        Notification n = onlyNotification(service);
        assertEquals("Hukamnama Sahib", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today's Hukamnama", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The downloaded push image is attached as the big picture, and its 48 px width shows it
        // is the served file.
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(48, picture.getWidth());
        // getSavedIntent exposes the Intent inside the content PendingIntent without sending it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Section 1 routes the tap to the Hukamnama screen.
        assertEquals(HukamnamaSahibActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void notificationMessageOpensTheDailyUpdateItNames() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Ek Vichar");
        b.putString("gcm.n.body", "A new thought for today");
        // section, id and category are all string values here, as they arrive in a push payload.
        b.putString("section", "9");
        b.putString("id", "12");
        b.putString("category", "Ek Vichar");
        // notification_on_off is not set in this test before the message arrives.
        service.onMessageReceived(new RemoteMessage(b));

        Notification n = onlyNotification(service);
        assertEquals("Ek Vichar", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new thought for today", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ReadDailyUpdatesActivity.class.getName(), tap.getComponent().getClassName());
        // The service turns the string "12" into the int extra that ReadDailyUpdatesActivity
        // reads.
        assertEquals(12, tap.getIntExtra("id", -1));
        assertEquals("Ek Vichar", tap.getStringExtra("category"));
    }

    @Test
    public void newVersionPushIsKeptSilentlyAndShownOnceByTheMainMenu() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Update");
        b.putString("gcm.n.body", "Update");
        // Section 17 with the title NEW_VERSION is kept for the main menu instead of being posted.
        b.putString("section", "17");
        b.putString("title", "NEW_VERSION");
        b.putString("description", "Version 2.0 is out.");
        service.onMessageReceived(new RemoteMessage(b));
        // Although the bundle has a notification title and body, nothing is posted.
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());

        // The stored update is shown as a dialog as soon as MainActivity is set up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Update Available", shadowOf(update).getTitle().toString());
        // The dialog text is the pushed description followed by the fixed prompt.
        assertEquals("Version 2.0 is out. Press YES to update now.", shadowOf(update).getMessage().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's work is posted to the main looper, so idling it is needed before
        // the started activity is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.priletec.sikhi",
                shadowOf(main).getNextStartedActivity().getDataString());

        // The stored title is cleared once shown, which is what keeps the update from showing
        // twice.
        assertNull(main.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE).getString("title", null));
        // Clearing the recorded dialogs means any dialog the second MainActivity shows would make
        // the next check fail.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dataOnlyNewMessagePushIsKeptSilently() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle b = new Bundle();
        // With no gcm.n.* keys this is a data-only message, so it takes a different path in the
        // service than the NEW_VERSION test.
        b.putString("section", "17");
        b.putString("title", "NEW_MESSAGE");
        b.putString("description", "Gurpurab greetings to all.");
        service.onMessageReceived(new RemoteMessage(b));
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        // The message is kept under the title key of the same preferences file that MainActivity
        // reads.
        assertEquals("NEW_MESSAGE", service.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE).getString("title", null));
    }

    @Test
    public void splashRoutesTheSectionIdAndCategoryOfATappedPush() {
        // A tapped push hands its payload to the splash as string extras, and the id string "12"
        // must come out as the int 12.
        Intent daily = splashThenNext(new Intent().putExtra("section", "9").putExtra("id", "12").putExtra("category", "Ek Vichar"));
        assertEquals(ReadDailyUpdatesActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals(12, daily.getIntExtra("id", -1));
        assertEquals("Ek Vichar", daily.getStringExtra("category"));

        // An id of "-1" means no particular post, so the splash opens the daily-updates list
        // instead.
        Intent list = splashThenNext(new Intent().putExtra("section", "9").putExtra("id", "-1"));
        assertEquals(DailyUpdatesNewActivity.class.getName(), list.getComponent().getClassName());

        // Section 17 sends the extras on to MainActivity, which is then built with that Intent to
        // show the message.
        Intent main = splashThenNext(new Intent().putExtra("section", "17")
                .putExtra("title", "NEW_MESSAGE").putExtra("description", "Gurpurab greetings to all."));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        // A NEW_MESSAGE push is titled New Message, and its description is shown as is, without
        // the update prompt.
        assertEquals("New Message", shadowOf(message).getTitle().toString());
        assertEquals("Gurpurab greetings to all.", shadowOf(message).getMessage().toString());
    }

    private static Intent splashThenNext(Intent extras) {
        // Copies the extras into a launch Intent aimed at FirstScreen by class name within the
        // app's package.
        Intent launch = new Intent(extras).setClassName("com.priletec.sikhi", FirstScreen.class.getName());
        FirstScreen splash = Robolectric.buildActivity(FirstScreen.class, launch).setup().get();
        // The splash moves on after a delay, so the main looper's clock is advanced 5 seconds to
        // run it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The splash must finish itself after routing, so Back does not return to it.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Fails unless exactly one notification was posted and it carries a content intent, so callers
     * can read its tap target.
     */
    private static Notification onlyNotification(Context c) {
        List<Notification> all = shadowOf(c.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, all.size());
        assertFalse(all.get(0).contentIntent == null);
        return all.get(0);
    }
}
