/*
 * Fetches the Sikh directory of gurdwaras from the admin-panel endpoint and refills a caller-owned
 * list with SikhDirectory entries carrying id, name, address, contact number, email, website, fax
 * and a location field. Each entry is also written to the debug log. After the list is filled, an
 * app-scoped broadcast is posted to the UI thread; failures are logged and send nothing.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.SikhDirectory;
import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchSikhDirectoryList implements Runnable {

    ArrayList items;
    Activity activity;

    public FetchSikhDirectoryList(ArrayList<SikhDirectory> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        // Declared outside the try so the finally block can close it on every path.
        BufferedReader r = null;
        try {
            URL url = new URL("https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + "/sikh_directory.php");
            connection = (HttpURLConnection) url.openConnection();
            // A non-200 reply leaves the list untouched and sends no broadcast.
            if (connection.getResponseCode() == 200) {
                r = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line = "";
                while ((line = r.readLine()) != null) {
                    stringBuilder.append(line);
                }

                JSONArray jsonArray = new JSONArray(stringBuilder.toString());

                JSONObject jsonObject = null;
                // An empty array keeps the previous entries. A missing key throws after the clear,
                // leaving the list partly refilled.
                if (jsonArray.length() > 0) {
                    items.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {

                        jsonObject = (JSONObject) jsonArray.get(i);
                        int id = jsonObject.getInt("id");
                        // JSON keys differ from local names: "name" becomes the gurdwara name and
                        // "email" the email id.
                        String gurudwara_name = jsonObject.getString("name");
                        String address = jsonObject.getString("address");
                        String contact_no = jsonObject.getString("contact_no");
                        String email_id = jsonObject.getString("email");
                        String website = jsonObject.getString("website");
                        String fax = jsonObject.getString("fax");
                        String google_loc = jsonObject.getString("google_loc");

                        // Logs every field except id and google_loc under the MYMESSAGE tag, once
                        // per entry.
                        Log.d("MYMESSAGE", gurudwara_name + " -- " + address + " " + contact_no + " " + email_id + " " + website + " " + fax);
                        items.add(new SikhDirectory(id, gurudwara_name, address, contact_no, email_id, website, fax, google_loc));
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.sendBroadcast(new Intent("sikh_directory_data_fetched").setPackage("com.priletec.sikhi"));
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "An error occurred", e);
        } finally {
            // A close failure is logged rather than thrown, so disconnect still runs.
            if (r != null) {
                try {
                    r.close();
                } catch (IOException e) {
                    Log.d(this.getClass().getSimpleName(), "An error occurred", e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
