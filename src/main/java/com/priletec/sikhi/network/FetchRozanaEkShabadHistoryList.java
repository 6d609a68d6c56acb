/*
 * Fetches the Rozana Ek Shabad history list from the admin-panel endpoint and hands it to a
 * caller-owned list and its adapter. Entries are parsed into a separate local list on the worker
 * thread, then swapped into the shared list on the UI thread, where the adapter is notified and an
 * app-scoped broadcast is sent. Errors are logged and leave the shared list untouched.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.adapter.RozanaEkShabadHistoryListAdapter;
import com.priletec.sikhi.model.RozanShabadHistoryItem;
import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchRozanaEkShabadHistoryList implements Runnable {

    ArrayList items;
    /**
     * Adapter told to redraw once the shared list is replaced; notifyDataSetChanged is called from
     * the UI thread.
     */
    RozanaEkShabadHistoryListAdapter adapter;
    Activity activity;

    public FetchRozanaEkShabadHistoryList(ArrayList<RozanShabadHistoryItem> items, RozanaEkShabadHistoryListAdapter adapter, Activity activity) {
        this.items = items;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void run() {

        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + GlobalApp.ROZANA_EK_SHABAD_HISTORY);
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line = "";
                StringBuffer buffer = new StringBuffer();
                // The inner finally closes the reader even if readLine throws.
                try {
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }
                } finally {
                    reader.close();
                }

                JSONArray responseArray = new JSONArray(buffer.toString());
                if (responseArray.length() > 0) {
                    // Parsing into a local list means a missing key aborts before the shared list
                    // is touched.
                    final ArrayList<RozanShabadHistoryItem> fetched = new ArrayList<>();

                    for (int index = 0; index < responseArray.length(); index++) {
                        JSONObject responseObject = (JSONObject) responseArray.get(index);
                        String shabadId = responseObject.getString("shabad_id");
                        String shabadName = responseObject.getString("shabad_name");
                        String shabadLink = responseObject.getString("shabad_link");
                        // srno is read with getInt, so a value that is neither a number nor a
                        // numeric string throws; shabad_id and shabad_date stay strings.
                        int serialNumber = responseObject.getInt("srno");
                        String shabadDate = responseObject.getString("shabad_date");
                        // Constructor order differs from read order: serial number, name, link,
                        // id, date.
                        RozanShabadHistoryItem item = new RozanShabadHistoryItem(serialNumber, shabadName, shabadLink, shabadId, shabadDate);
                        fetched.add(item);
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clear, addAll and notify run together on the UI thread, so the
                            // adapter sees the new contents in one step before the broadcast goes
                            // out.
                            items.clear();
                            items.addAll(fetched);
                            adapter.notifyDataSetChanged();
                            activity.sendBroadcast(new Intent("history_ek_shabad_fetched").setPackage("com.priletec.sikhi"));
                        }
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
