/*
 * Fetches one glossary entry by id as a JSON object, copies its five fields into the SikhGlossary
 * instance supplied by the caller, then broadcasts "sikh_glossary_singleitem_fetched" from the UI
 * thread. The caller reads the result from that same instance after the broadcast. A non-200 reply
 * or any exception is at most logged and sends nothing.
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

import org.json.JSONObject;

public class FetchSikhGlossarySingleItem implements Runnable{

    String itemId;
    SikhGlossary glossary;
    Activity activity;

    public FetchSikhGlossarySingleItem(String itemId, SikhGlossary glossary, Activity activity) {
        this.itemId = itemId;
        this.glossary = glossary;
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try
        {

            // itemId is appended to the query string exactly as given.
            URL url = new URL("https://"+ GlobalApp.domainName1+ GlobalApp.PAGES_ADMIN_PANEL+"/get_sikh_glossary.php?id="+itemId);
            conn = (HttpURLConnection) url.openConnection();

            if (conn.getResponseCode() == 200)
            {

                BufferedReader responseReader =
                        new BufferedReader(new InputStreamReader(conn.getInputStream()));

                String line;
                StringBuilder jsonResponse = new StringBuilder();

                while ((line = responseReader.readLine()) != null)
                {
                    jsonResponse.append(line);
                }
                responseReader.close();

                //Convert to JSONObject...
                JSONObject obj = new JSONObject(jsonResponse.toString());
                // All five values are read before any setter runs, so a missing or mistyped key
                // throws here and leaves the glossary object untouched rather than half-updated.
                int id = obj.getInt("id");
                String title_english = obj.getString("title_english");
                String title_punjabi = obj.getString("title_punjabi");
                String description = obj.getString("description");
                int language = obj.getInt("language");

                //Populate Items
                glossary.setId(id);
                glossary.setTitleEnglish(title_english);
                glossary.setTitlePunjabi(title_punjabi);
                glossary.setDescription(description);
                glossary.setLanguage(language);

                //Send Intent
                activity.runOnUiThread(() -> activity.sendBroadcast(new Intent("sikh_glossary_singleitem_fetched").setPackage("com.priletec.sikhi")));

            }
        }
        catch (Exception e)
        {
            // Failures are only logged at debug level; no broadcast tells the caller that the
            // fetch ended.
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
        finally
        {
            // conn is still null only if URL creation or openConnection threw.
            if (conn != null)
            {
                conn.disconnect();
            }
        }
    }
}
