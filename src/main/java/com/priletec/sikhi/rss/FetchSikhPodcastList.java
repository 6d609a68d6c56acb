/*
 * Downloads the podcast list as a JSON array on the calling thread and hands it to the UI. Each
 * object must have title, description, logo and url strings. Entries go into a local list first;
 * only on the UI thread is the shared list replaced and a "sikh_podcast_data_fetched" broadcast
 * sent within the package. A non-200 response, an empty array or any error leaves the shared list
 * unchanged and sends no broadcast.
 */
package com.priletec.sikhi.rss;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchSikhPodcastList implements Runnable {
    ArrayList<SikhPodcast> podcasts;
    Activity activity;
    public FetchSikhPodcastList(ArrayList<SikhPodcast> podcasts, Activity activity) {
        this.podcasts = podcasts;
        this.activity = activity;
    }
    @Override
    public void run() {
        HttpURLConnection con = null;
        try{
            URL url = new URL("https://"+ GlobalApp.domainName1+ GlobalApp.PAGES_ADMIN_PANEL+"/"+GlobalApp.SIKH_PODCAST+".php");
            con = (HttpURLConnection) url.openConnection();
            // Only a 200 response is read; any other status ends the run silently.
            if(con.getResponseCode() == 200){
                StringBuffer sb = new StringBuffer();
                try (BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                    String line;
                    while((line = br.readLine()) != null){
                        // Lines are joined without separators, which the JSON parse tolerates
                        // because JSON strings hold no raw line breaks.
                        sb.append(line);
                    }
                }
                JSONArray jsonArray = new JSONArray(sb.toString());
                if(jsonArray.length() > 0){
                    ArrayList<SikhPodcast> loaded = new ArrayList<>();
                    for(int i = 0; i < jsonArray.length(); i++){
                        // A missing key makes getString throw, which abandons the whole list, not
                        // just that entry.
                        JSONObject json = (JSONObject) jsonArray.get(i);
                        String title = json.getString("title");
                        String description = json.getString("description");
                        String logo = json.getString("logo");
                        String url1 = json.getString("url");
                        loaded.add(new SikhPodcast(title,description,logo,url1));
                    }
                    activity.runOnUiThread(() -> {
                        podcasts.clear();
                        podcasts.addAll(loaded);
                        activity.sendBroadcast(new Intent("sikh_podcast_data_fetched").setPackage("com.priletec.sikhi"));
                    });
                }
            }
        } catch (Exception e){
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        } finally {
            // disconnect runs whether reading succeeded or failed, releasing the connection.
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
