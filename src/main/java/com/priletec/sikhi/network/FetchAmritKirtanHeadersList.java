/*
 * Downloads the Amrit Kirtan header list from the BaniDB API on whichever thread runs it and
 * refills a list the caller passed in. run() reads the whole body, turns each element of "headers"
 * into an AmritKirtanHeader, then posts an app-scoped broadcast to the UI thread. A network error,
 * a non-200 status or malformed JSON is only logged and sends no broadcast.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.AmritKirtanHeader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchAmritKirtanHeadersList implements Runnable {

    /**
     * The caller's own list, changed in place so whoever holds the same reference sees the new
     * headers.
     */
    ArrayList items;
    Activity activity;

    public FetchAmritKirtanHeadersList(ArrayList<AmritKirtanHeader> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            URL url = new URL("https://api.banidb.com/v2/amritkeertan");
            connection = (HttpURLConnection) url.openConnection();
            // Any other status skips parsing, leaving the list untouched.
            if (connection.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }

                JSONObject responseJsonObject = new JSONObject(stringBuilder.toString());
                JSONArray jsonArray = responseJsonObject.getJSONArray("headers");

                // An empty array keeps the old contents. If an element lacks a key, getInt or
                // getString throws, leaving the list cleared and only partly refilled.
                if (jsonArray.length() > 0) {
                    items.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        int headerId = jsonObject.getInt("HeaderID");
                        String gurmukhiText = jsonObject.getString("Gurmukhi");
                        String gurmukhiTextUni = jsonObject.getString("GurmukhiUni");

                        JSONObject transliterationsJsonObject = jsonObject.getJSONObject("Transliterations");
                        String englishText = transliterationsJsonObject.getString("en");
                        String hindiText = transliterationsJsonObject.getString("hi");
                        String urduText = transliterationsJsonObject.getString("ur");

                        items.add(new AmritKirtanHeader(headerId, gurmukhiText, gurmukhiTextUni, englishText, hindiText, urduText));
                    }

                    // Only the notification runs on the UI thread; setPackage limits delivery to
                    // receivers in this app's package.
                    activity.runOnUiThread(() -> {
                        activity.sendBroadcast(new Intent("amrit_kirtan_headers_list_data_fetched").setPackage("com.priletec.sikhi"));
                    });
                }
            }
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "An error occurred", e);
        } finally {
            // A close failure is ignored so disconnect still runs, on success and failure alike.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
