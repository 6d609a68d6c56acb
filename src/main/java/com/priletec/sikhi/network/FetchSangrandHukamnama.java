/*
 * Fetches the current Sangrand Hukamnama from the admin-panel endpoint and copies its id, title,
 * description and four media links into a SangrandHukamnama the caller holds. Parsing finishes
 * before any setter runs, then an app-scoped broadcast is posted to the UI thread. A failed
 * request, non-200 status or missing key is logged and leaves the object unchanged.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.SangrandHukamnama;
import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class FetchSangrandHukamnama implements Runnable {

    /**
     * Caller-owned object filled in place; the caller reads the result through its own reference.
     */
    SangrandHukamnama hukamnama;
    Activity activity;

    public FetchSangrandHukamnama(SangrandHukamnama hukamnama, Activity activity) {
        this.hukamnama = hukamnama;
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + "/get_sangrand_hukamnama.php");
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() == 200) {
                StringBuilder stringBuilder = new StringBuilder();
                // try-with-resources closes the reader before parsing, including when reading
                // throws.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                }

                JSONObject jsonObject = new JSONObject(stringBuilder.toString());
                int id = jsonObject.getInt("id");
                String title = jsonObject.getString("title");
                String description = jsonObject.getString("description");
                // The four media links use keys audio, video, audio_katha and video_katha;
                // getString throws if any is missing, before any setter runs.
                String audioUrl = jsonObject.getString("audio");
                String videoUrl = jsonObject.getString("video");
                String audioKathaUrl = jsonObject.getString("audio_katha");
                String videoKathaUrl = jsonObject.getString("video_katha");

                hukamnama.setId(id);
                hukamnama.setTitle(title);
                hukamnama.setDescription(description);
                hukamnama.setAudio(audioUrl);
                hukamnama.setVideo(videoUrl);
                hukamnama.setAudioKatha(audioKathaUrl);
                hukamnama.setVideoKatha(videoKathaUrl);

                // Sent only after every setter has run, so receivers see a fully updated object.
                activity.runOnUiThread(() -> {
                    activity.sendBroadcast(new Intent("sangrand_hukamnama_fetched").setPackage("com.priletec.sikhi"));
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
