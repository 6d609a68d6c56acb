/*
 * Downloads the Waheguru simran list as a JSON array from an address built from GlobalApp settings
 * and refills the caller's list in place with one WaheguruSimran per element. It then broadcasts
 * "simran_data_fetched" from the UI thread. Each element supplies name, description, logo and url
 * strings. No broadcast is sent on a non-200 status, an empty array or any exception.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.WaheguruSimran;
import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchWaheguruSimranList implements Runnable{

    ArrayList simranList;
    Activity activity;

    public FetchWaheguruSimranList(ArrayList<WaheguruSimran> simranList, Activity activity) {
        this.simranList = simranList;
        this.activity = activity;
    }

    @Override
    public void run() {

        try
        {

            URL url = new URL("https://"+ GlobalApp.domainName1+ GlobalApp.PAGES_ADMIN_PANEL+GlobalApp.WAHEGURU_SIMRAN);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            try {
            if (conn.getResponseCode() == 200)
            {

                BufferedReader responseReader =
                        new BufferedReader(new InputStreamReader(conn.getInputStream()));

                String line;
                StringBuffer jsonResponse = new StringBuffer();

                // The finally closes the reader even when readLine throws mid-stream; the
                // exception still propagates to the outer catch.
                try {
                    while ((line = responseReader.readLine()) != null)
                    {
                        jsonResponse.append(line);
                    }
                } finally {
                    responseReader.close();
                }

                //Convert to JSONArray...
                JSONArray jsonArray = new JSONArray(jsonResponse.toString());


                if(jsonArray.length() > 0){
                    // Cleared only after a non-empty array has parsed, so an empty reply leaves
                    // earlier items. A missing key in a later element throws with the list partly
                    // refilled and no broadcast sent.
                    simranList.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject p = (JSONObject)jsonArray.get(i);
                        String simran_name = p.getString("name");
                        String simran_description = p.getString("description");
                        String simran_logo = p.getString("logo");
                        String simran_url = p.getString("url");
                        simranList.add(new WaheguruSimran( simran_name, simran_description, simran_logo, simran_url));

                    }

                    // The intent carries no data; the results exist only in the list passed to the
                    // constructor.
                    activity.runOnUiThread(() -> activity.sendBroadcast(new Intent("simran_data_fetched").setPackage("com.priletec.sikhi")));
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
