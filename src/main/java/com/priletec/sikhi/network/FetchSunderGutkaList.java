/*
 * Fetches the list of banis from a public JSON endpoint and rebuilds the caller's list in place
 * with one SunderGutkaSingleItem per array element. It then broadcasts
 * "sunder_gutka_list_data_fetched" from the UI thread. English and Hindi names come from a nested
 * transliterations object on each element. A non-200 reply, an empty array or any exception sends
 * no broadcast, and the list stays as it was unless parsing failed midway.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.SunderGutkaSingleItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchSunderGutkaList implements Runnable{

    Activity activity;
    ArrayList gutkaItems;

    public FetchSunderGutkaList(ArrayList<SunderGutkaSingleItem> gutkaItems, Activity activity) {
        this.gutkaItems = gutkaItems;
        this.activity = activity;
    }

    @Override
    public void run() {

        try
        {

            URL url = new URL("https://api.banidb.com/v2/banis");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // The inner try guarantees disconnect once a connection object exists. The outer catch
            // still logs failures from URL creation, openConnection or parsing.
            try {

            if (conn.getResponseCode() == 200)
            {

                BufferedReader responseReader =
                        new BufferedReader(new InputStreamReader(conn.getInputStream()));

                String line;
                StringBuffer jsonResponse = new StringBuffer();

                while ((line = responseReader.readLine()) != null)
                {
                    jsonResponse.append(line);
                }
                responseReader.close();

                //Convert to JSONArray...
                JSONArray jsonArray = new JSONArray(jsonResponse.toString());


                if(jsonArray.length() > 0){
                    // Cleared only after a non-empty array has parsed. If element 3 of 10 lacks a
                    // key, it throws after two items were added, so the list ends with those two
                    // and no broadcast goes out.
                    gutkaItems.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject p = (JSONObject)jsonArray.get(i);
                        int gutkaId = p.getInt("ID");
                        String gutkaNameGurmukhi = p.getString("gurmukhi");
                        String gutkaNameUnicode = p.getString("gurmukhiUni");
                        JSONObject jsonTransliterations = p.getJSONObject("transliterations");
                        String gutkaNameEnglish = jsonTransliterations.getString("english");
                        String gutkaNameHindi = jsonTransliterations.getString("hindi");
                        gutkaItems.add(new SunderGutkaSingleItem(gutkaId, gutkaNameGurmukhi, gutkaNameUnicode, gutkaNameEnglish,  gutkaNameHindi));

                    }

                    activity.runOnUiThread(() -> activity.sendBroadcast(new Intent("sunder_gutka_list_data_fetched").setPackage("com.priletec.sikhi")));
                }

            }
            } finally {
                conn.disconnect();
            }
        }
        catch (Exception e)
        {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
    }


}
