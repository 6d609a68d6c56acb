/*
 * Fetches one daily update by id from the app's admin-panel endpoint and copies its fields into a
 * DailyUpdate object the caller already holds. run() reads the JSON object, applies the seven
 * values through setters, then posts an app-scoped broadcast to the UI thread. A failure while
 * reading or parsing is logged and leaves the object unchanged.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.DailyUpdate;
import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class FetchDailyUpdateSingleItem implements Runnable {

    String itemId;
    /**
     * Caller-owned object filled in place rather than replaced, so the caller reads the result
     * through its own reference.
     */
    DailyUpdate update;
    Activity activity;

    public FetchDailyUpdateSingleItem(String itemId, DailyUpdate update, Activity activity) {
        this.itemId = itemId;
        this.update = update;
        this.activity = activity;
    }

    @Override
    public void run() {

        HttpURLConnection connection = null;
        try {
            // itemId is appended to the query string as given; for id "7" the request ends in
            // get_daily_update.php?id=7.
            URL url = new URL("https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + "/get_daily_update.php?id=" + itemId);
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line = "";
                StringBuffer buffer = new StringBuffer();

                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                reader.close();
               JSONObject responseObject =  new JSONObject(buffer.toString());
                // All fields are parsed before any setter runs, so a missing key throws here and
                // no partial update reaches the object.
                int id = responseObject.getInt("id");
                String title = responseObject.getString("title");
                String description = responseObject.getString("description");
                String imageurl = responseObject.getString("imageurl");
                String category = responseObject.getString("category");
                String multiimageurls = responseObject.getString("multiimageurls");
                String multiimagecaptions = responseObject.getString("multiimagecaptions");

                update.setId(id);
                update.setTitle(title);
                update.setDescription(description);
                update.setImageurl(imageurl);
                update.setCategory(category);
                update.setMultiImageUrls(multiimageurls);
                update.setMultiImageCaptions(multiimagecaptions);

                // The setters have finished by now; the broadcast only tells listeners to read the
                // object.
                activity.runOnUiThread(() -> {
                    activity.sendBroadcast(new Intent("daily_updates_singleitem_fetched").setPackage("com.priletec.sikhi"));
                });
            }
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "An error occurred", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
