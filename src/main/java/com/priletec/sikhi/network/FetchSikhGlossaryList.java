/*
 * Downloads the glossary list as a JSON array, replaces the contents of the caller's list with one
 * SikhGlossary per element, and broadcasts "sikh_glossary_data_fetched" from the UI thread. The
 * list is shared with the caller and filled in place, so the caller must keep the same instance it
 * passed in. A non-200 reply, an empty array or any exception sends no broadcast.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.SikhGlossary;
import com.priletec.sikhi.utility.GlobalApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchSikhGlossaryList implements Runnable{

    /**
     * Holds the caller's list itself, not a copy, so every change below is visible to the caller.
     */
    ArrayList glossaryItems;
    Activity activity;

    public FetchSikhGlossaryList(ArrayList<SikhGlossary> glossaryItems, Activity activity) {
        this.glossaryItems = glossaryItems;
        this.activity = activity;
    }

    @Override
    public void run() {

        HttpURLConnection conn = null;
        try
        {

            URL url = new URL("https://"+ GlobalApp.domainName1+ GlobalApp.PAGES_ADMIN_PANEL+"/get_sikh_glossary_list.php");
            conn = (HttpURLConnection) url.openConnection();

            // Any other status skips parsing entirely, so the caller gets neither new data nor a
            // broadcast.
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
                    // Clearing happens only once a non-empty array has parsed, so an empty reply
                    // keeps the old items. A missing key on a later element throws out of the
                    // loop, leaving the list partly refilled and no broadcast sent.
                    glossaryItems.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject p = (JSONObject)jsonArray.get(i);
                        int id = p.getInt("id");
                        String title_english = p.getString("title_english");
                        String title_punjabi = p.getString("title_punjabi");
                        int language = p.getInt("language");
                        title_english = toTitleCase(title_english);
                        glossaryItems.add(new SikhGlossary(id, title_english, title_punjabi, language));

                    }

                    // The intent carries no data; receivers can only get the results from the
                    // shared list, and setPackage limits delivery to receivers in this app's
                    // package.
                    activity.runOnUiThread(() -> activity.sendBroadcast(new Intent("sikh_glossary_data_fetched").setPackage("com.priletec.sikhi")));
                }

            }
        }
        catch (Exception e)
        {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
        finally
        {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    /**
     * Capitalises the first letter of each space-separated word and lowercases the rest. For
     * example, "  waheguru JI" splits to "", "", "waheguru", "JI" and returns "Waheguru Ji". Only
     * spaces separate words, so "sri-guru" becomes "Sri-guru".
     */
    public String toTitleCase(String str) {

        String[] words = str.split(" ");
        StringBuilder ret = new StringBuilder();
        for(int i = 0; i < words.length; i++) {
            // Empty pieces come from repeated spaces or an empty title
            if(words[i].isEmpty()){
                continue;
            }
            ret.append(Character.toUpperCase(words[i].charAt(0)));
            ret.append(words[i].toLowerCase().substring(1));
            ret.append(" ");
        }
        return ret.toString().trim();

    }

}
