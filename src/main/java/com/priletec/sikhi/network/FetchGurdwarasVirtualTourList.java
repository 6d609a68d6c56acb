/*
 * Fetches the list of gurdwara virtual tours from the admin-panel endpoint named by
 * GlobalApp.GURDWARAS_VIRTUAL_TOUR and refills a caller-owned list with GurdwaraVirtualTour
 * entries. The body is parsed as a top-level JSON array of objects with name, description, logo
 * and url. Once filled, an app-scoped broadcast is posted to the UI thread; failures are only
 * logged.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.GurdwaraVirtualTour;
import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchGurdwarasVirtualTourList implements Runnable {

    ArrayList items;
    Activity activity;

    public FetchGurdwarasVirtualTourList(ArrayList<GurdwaraVirtualTour> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + GlobalApp.GURDWARAS_VIRTUAL_TOUR);
            connection = (HttpURLConnection) url.openConnection();
            // Other status codes skip parsing and leave the list unchanged.
            if (connection.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line = "";
                StringBuffer stringBuffer = new StringBuffer();
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                }
                reader.close();

                JSONArray jsonArray = new JSONArray(stringBuffer.toString());
                // An empty array sends no broadcast and keeps the old items; a missing key throws
                // mid-loop after the clear, leaving a partial list.
                if (jsonArray.length() > 0) {
                    items.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String name = jsonObject.getString("name");
                        String description = jsonObject.getString("description");
                        String logo = jsonObject.getString("logo");
                        // Named url1 because url already holds the request URL in this scope.
                        String url1 = jsonObject.getString("url");
                        items.add(new GurdwaraVirtualTour(name, description, logo, url1));
                    }

                    // The action is the generic "data_fetched", so receivers must match on that
                    // string; setPackage keeps it inside this app.
                    activity.runOnUiThread(() -> {
                        activity.sendBroadcast(new Intent("data_fetched").setPackage("com.priletec.sikhi"));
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
