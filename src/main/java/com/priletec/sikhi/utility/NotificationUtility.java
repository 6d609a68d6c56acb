/*
 * Turns an incoming Firebase Cloud Messaging message into either a posted notification or a stored
 * preference. generateNotification first tries a JSON payload nested under "message" and otherwise
 * reads the message's notification block plus its data entries. Both readers map the numeric
 * section to a launch Intent through createIntent. They then hand it to sendPushNotification,
 * which picks the big or small form of MyNotificationManager by whether an image URL is present.
 * For section 17, the JSON reader adds title and description extras, while the fallback reader
 * posts nothing and may save them to shared preferences.
 */
package com.priletec.sikhi.utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.priletec.sikhi.activities.DailyUpdatesNewActivity;
import com.priletec.sikhi.activities.GoldenTempleVideosListActivity;
import com.priletec.sikhi.activities.GurbaniVicharActivity;
import com.priletec.sikhi.activities.HukamnamaSahibActivity;
import com.priletec.sikhi.activities.MainActivity;
import com.priletec.sikhi.activities.PlayerActivity;
import com.priletec.sikhi.activities.ReadDailyUpdatesActivity;
import com.priletec.sikhi.activities.SantMaskeenJiActivity;
import com.priletec.sikhi.activities.SikhArticlesActivity;
import com.priletec.sikhi.activities.SikhGurdwarasActivity;
import com.priletec.sikhi.activities.SikhStoriesActivity;
import com.priletec.sikhi.activities.SikhVideosActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtility {

    /**
     * Writes into the same preferences file that SharedPreferencesMangerUtility reads, so its
     * getString("title") and getString("description") return these values; apply() writes to disk
     * in the background.
     */
    static void saveNotificationToPreferences(Context context, String title, String description) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("title", title);
        editor.putString("description", description);
        editor.apply();
    }

    /**
     * Chooses the target screen by section; sections 4, 8, 14, 17 and any unlisted value,
     * including the -1 used when none was sent, open MainActivity.
     */
    public static Intent createIntent(Context context, int section, int id, String category) {

        Intent i;

        if (section == 1) {
            i = new Intent(context, HukamnamaSahibActivity.class);
        } else if (section == 16) {
            i = new Intent(context, SikhVideosActivity.class);
        } else if (section == 2) {
            i = new Intent(context, GoldenTempleVideosListActivity.class);
        } else if (section == 3) {
            // Section 3 opens the app's store page through the system VIEW action rather than an
            // in-app screen.
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.priletec.sikhi"));
        } else if (section == 7) {
            i = new Intent(context, SikhStoriesActivity.class);
        } else if (section == 9) {
            // A single update opens only when both an id and a category arrived; for example, id
            // 42 with a null category still opens the list screen.
            if (id != -1 && category != null) {
                i = new Intent(context, ReadDailyUpdatesActivity.class);
                i.putExtra("id", id);
                i.putExtra("category", category);
            } else {
                i = new Intent(context, DailyUpdatesNewActivity.class);
            }
        } else if (section == 15) {
            i = new Intent(context, SikhArticlesActivity.class);
        } else if (section == 11) {
            i = new Intent(context, GurbaniVicharActivity.class);
        } else if (section == 12) {
            i = new Intent(context, SikhGurdwarasActivity.class);
        } else if (section == 13) {
            i = new Intent(context, SantMaskeenJiActivity.class);
        } else if (section == 8) {
            i = new Intent(context, MainActivity.class);
        } else if (section == 4) {
            i = new Intent(context, MainActivity.class);
        } else if (section == 14) {
            i = new Intent(context, MainActivity.class);
        } else if (section == 10) {
            // Section 10 launches the player with a fixed stream URL, title, description and logo
            // name, ignoring id and category.
            i = new Intent(context, PlayerActivity.class);
            i.putExtra("from", "rozana_ek_shabad");
            i.putExtra("url", "http://stream.zenolive.com/fcm06zunwueuv");
            i.putExtra("title", "Rozana Ek Shabad");
            i.putExtra("desc", "Sikh Studio Radio");
            i.putExtra("logo", "rozanaekshabadradio.png");
        } else if (section == 17) {
            i = new Intent(context, MainActivity.class);
        } else {
            i = new Intent(context, MainActivity.class);
        }

        // setFlags replaces any flags already on the intent before the other two are added.
        // NEW_TASK lets the activity start from a non-Activity context, and SINGLE_TOP reuses the
        // target if it is already on top.
        i.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return i;
    }

    private static void extractNotificationData(Context context, JSONObject data) throws JSONException {
        // getJSONObject, getString and getInt throw JSONException when a key is missing, which
        // sends generateNotification to the other reader.
        JSONObject notification = data.getJSONObject("message");
        String title = notification.getString("title");
        String message = notification.getString("message");
        String image = notification.getString("image");
        int section = notification.getInt("section");


        Intent i = createIntent(context, section, -1, null);
        if (section == 17) {
            i.putExtra("title", title);
            i.putExtra("description", message);
        }
        sendPushNotification(context, i, title, message, image);
    }

    public static void generateNotification(Context context, RemoteMessage remoteMessage) {

        // The catch covers any exception from parsing or reading the JSON. The fallback call sits
        // outside the try, so its own exceptions reach the caller.
        if (!remoteMessage.getData().isEmpty()) {
            try {
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                extractNotificationData(context, json);
            } catch (Exception e) {
                Log.d(NotificationUtility.class.getName(), "Exception e");
                extractNotificationData(context, remoteMessage);
            }
        } else {
            extractNotificationData(context, remoteMessage);
        }
    }

    private static void sendPushNotification(Context context, Intent i, String title, String message, String image) {
        MyNotificationManager mgr = new MyNotificationManager(context);
        // A null image selects the text-only form; any non-null string selects the big-picture
        // form, even one whose download then fails.
        if (image == null) {
            mgr.showSmallNotification(title, message, i);
        } else {
            mgr.showBigNotification(title, message, image, i);
        }
    }

    private static void extractNotificationData(Context context, RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Each of these fields is null when the message carries no notification block.
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;
        Uri imageUrl = notification != null ? notification.getImageUrl() : null;
        String picture = imageUrl != null ? imageUrl.toString() : null;

        Map<String, String> data = remoteMessage.getData();

        int section;

        if (data.containsKey("section")) {
            // A present but non-numeric section or id throws NumberFormatException, and
            // requireNonNull throws when a key maps to null; neither is caught here.
            section = Integer.parseInt(Objects.requireNonNull(data.get("section")));
        } else {
            section = -1;
        }

        Log.d(NotificationUtility.class.getName(), "" + section);

        int id;
        if (data.containsKey("id")) {
            id = Integer.parseInt(Objects.requireNonNull(data.get("id")));
        } else {
            id = -1;
        }

        String category;
        if (data.containsKey("category")) {
            category = Objects.requireNonNull(data.get("category"));
        } else {
            category = null;
        }

        // id and category only change the result for section 9.
        Intent i = createIntent(context, section, id, category);
        // Nothing is posted for section 17. The title and description are stored only when the
        // data title is NEW_VERSION or NEW_MESSAGE, and a missing description is stored as null.
        if (section == 17) {
            String notificationTitle = null;
            if (data.containsKey("title")) {
                notificationTitle = Objects.requireNonNull(data.get("title"));
            }
            String description = data.getOrDefault("description", null);
            if (notificationTitle != null && (notificationTitle.equals("NEW_VERSION") || notificationTitle.equals("NEW_MESSAGE"))) {
                saveNotificationToPreferences(context, notificationTitle, description);
            }
            return;
        }
        sendPushNotification(context, i, title, body, picture);
    }

}
