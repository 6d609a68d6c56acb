/*
 * Fetches the index entries for one Amrit Kirtan header from the BaniDB API and refills a
 * caller-owned list with AmritKirtanHeaderSubItem objects. The header id is appended to the
 * request path, so header 12 requests .../amritkeertan/index/12. After the "index" array is
 * parsed, a broadcast is posted to the UI thread; a failed request, non-200 status or bad JSON is
 * only logged.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.AmritKirtanHeaderSubItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchAmritKirtanHeadersSubItemList implements Runnable {

    ArrayList items;
    Activity activity;
    /**
     * Header whose entries are requested; set once in the constructor and read by run().
     */
    int headerId;

    public FetchAmritKirtanHeadersSubItemList(ArrayList<AmritKirtanHeaderSubItem> items, Activity activity, int headerId) {
        this.items = items;
        this.activity = activity;
        this.headerId = headerId;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://api.banidb.com/v2/amritkeertan/index/" + headerId);
            connection = (HttpURLConnection) url.openConnection();
            // Non-200 replies fall through with no parsing and no broadcast.
            if (connection.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line = "";
                StringBuffer stringBuffer = new StringBuffer();

                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                }
                reader.close();

                // Parsing the JSON response
                JSONObject jsonObject = new JSONObject(stringBuffer.toString());
                JSONArray jsonArray = jsonObject.getJSONArray("index");
                // An empty index keeps the previous list contents and sends no broadcast.
                if (jsonArray.length() > 0) {
                    items.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject verseJsonObject = (JSONObject) jsonArray.get(i);

                        int indexId = verseJsonObject.getInt("IndexID");

                        String gurmukhiLine = verseJsonObject.getString("Gurmukhi");
                        // The English line comes from the nested Translations.en.bdb field; a
                        // missing level throws JSONException, which the outer catch logs, leaving
                        // the list cleared and only partly refilled.
                        String englishLine = verseJsonObject.getJSONObject("Translations").getJSONObject("en").getString("bdb");
                        String sourceEnglish = verseJsonObject.getString("SourceEnglish");
                        String writerEnglish = verseJsonObject.getString("WriterEnglish");
                        String ang = verseJsonObject.getString("Ang");

                        // The constructor takes writer before source, the reverse of the order the
                        // two fields are read above.
                        AmritKirtanHeaderSubItem amritKirtanHeaderSubItem = new AmritKirtanHeaderSubItem(indexId, gurmukhiLine, englishLine, writerEnglish, sourceEnglish, ang);
                        items.add(amritKirtanHeaderSubItem);
                    }

                    // The list is already complete here; only the notification moves to the UI
                    // thread, and setPackage keeps it inside this app.
                    activity.runOnUiThread(() -> {
                        activity.sendBroadcast(new Intent("amrit_kirtan_headers_subitems_list_data_fetched").setPackage("com.priletec.sikhi"));
                    });
                }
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
