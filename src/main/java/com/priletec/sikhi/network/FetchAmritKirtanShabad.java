/*
 * Downloads every verse of one Amrit Kirtan shabad from the BaniDB API and refills a caller-owned
 * list with AmritKirtanFullShabad objects. For each element of "verses", run() pulls Gurmukhi and
 * Unicode text, larivaar forms, an English and two Punjabi translations and three
 * transliterations, replaces JSON nulls with empty strings, and adds one object per verse. A
 * broadcast posted to the UI thread then signals that the list is ready; errors are only logged.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.AmritKirtanFullShabad;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchAmritKirtanShabad implements Runnable {

    ArrayList items;
    Activity activity;
    /**
     * Id appended to the request path, so 42 requests .../amritkeertan/shabads/42.
     */
    int shabadId;

    public FetchAmritKirtanShabad(ArrayList<AmritKirtanFullShabad> items, Activity activity, int shabadId) {
        this.items = items;
        this.shabadId = shabadId;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A malformed URL or failed openConnection throws before the inner try, when there is
            // no connection to disconnect.
            URL url = new URL("https://api.banidb.com/v2/amritkeertan/shabads/" + shabadId);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The inner try guarantees disconnect once a connection exists, even if reading or
            // parsing throws; the outer catch then logs the exception.
            try {
            // Any other status skips parsing; the finally still disconnects.
            if (connection.getResponseCode() == 200) {
                String line = "";
                StringBuffer stringBuffer = new StringBuffer();

                // try-with-resources closes the reader before parsing starts, including when
                // readLine throws.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    while ((line = reader.readLine()) != null) {
                        stringBuffer.append(line);
                    }
                }

                // Parsing the JSON response
                JSONObject jsonObject = new JSONObject(stringBuffer.toString());
                JSONArray jsonArray = jsonObject.getJSONArray("verses");
                // An empty verses array leaves the list as it was and sends no broadcast.
                if (jsonArray.length() > 0) {
                    items.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject verseJsonObjects = (JSONObject) jsonArray.get(i);

                        // Every nested object must exist; getJSONObject throws JSONException on a
                        // missing key, ending the loop with the list cleared and only partly
                        // refilled.
                        JSONObject verse = verseJsonObjects.getJSONObject("verse");
                        JSONObject larivaar = verseJsonObjects.getJSONObject("larivaar");
                        JSONObject translation = verseJsonObjects.getJSONObject("translation");
                        JSONObject transliteration = verseJsonObjects.getJSONObject("transliteration");
                        JSONObject englishTranslation = translation.getJSONObject("en");
                        // Both Punjabi translations sit under translation.pu, one under "ss" and
                        // one under "ft"; only the "ss" one is also read in Unicode.
                        JSONObject punjabiEnsibihtriTransation = translation.getJSONObject("pu").getJSONObject("ss");
                        JSONObject punjabiTransation = translation.getJSONObject("pu").getJSONObject("ft");
                        String verseGurmukhi = verse.getString("gurmukhi");
                        String verseUnicode = verse.getString("unicode");
                        String larivaarGurmukhi = larivaar.getString("gurmukhi");
                        String larivaarUnicode = larivaar.getString("unicode");
                        String englishTranslationBDB = englishTranslation.getString("bdb");
                        String punjabiEnsibihtriTransationGurmukhi = punjabiEnsibihtriTransation.getString("gurmukhi");
                        String punjabiTransationGurmukhi = punjabiTransation.getString("gurmukhi");
                        String punjabiEnsibihtriTransationUnicode = punjabiEnsibihtriTransation.getString("unicode");
                        String transliterationEnglish = transliteration.getString("english");
                        String transliterationHindi = transliteration.getString("hindi");
                        // Urdu is read from key "ur", unlike the full-word keys used for English
                        // and Hindi.
                        String transliterationUrdu = transliteration.getString("ur");

                        // org.json's getString turns a JSON null into the text "null", so each of
                        // the eleven strings is checked the same way and stored as an empty string
                        // instead.
                        if(verseGurmukhi == null || verseGurmukhi.equals("null"))
                        {
                            verseGurmukhi = "";
                        }
                        if(verseUnicode == null || verseUnicode.equals("null"))
                        {
                            verseUnicode = "";
                        }
                        if(larivaarGurmukhi == null || larivaarGurmukhi.equals("null"))
                        {
                            larivaarGurmukhi = "";
                        }
                        if(larivaarUnicode == null || larivaarUnicode.equals("null"))
                        {
                            larivaarUnicode = "";
                        }
                        if(englishTranslationBDB == null || englishTranslationBDB.equals("null"))
                        {
                            englishTranslationBDB = "";
                        }
                        if(punjabiEnsibihtriTransationGurmukhi == null || punjabiEnsibihtriTransationGurmukhi.equals("null"))
                        {
                            punjabiEnsibihtriTransationGurmukhi = "";
                        }
                        if(punjabiTransationGurmukhi == null || punjabiTransationGurmukhi.equals("null"))
                        {
                            punjabiTransationGurmukhi = "";
                        }
                        if(punjabiEnsibihtriTransationUnicode == null || punjabiEnsibihtriTransationUnicode.equals("null"))
                        {
                            punjabiEnsibihtriTransationUnicode = "";
                        }
                        if(transliterationEnglish == null || transliterationEnglish.equals("null"))
                        {
                            transliterationEnglish = "";
                        }
                        if(transliterationHindi == null || transliterationHindi.equals("null"))
                        {
                            transliterationHindi = "";
                        }
                        if(transliterationUrdu == null || transliterationUrdu.equals("null"))
                        {
                            transliterationUrdu = "";
                        }

                        // Arguments follow the order they were read: verse, larivaar,
                        // translations, then transliterations.
                        AmritKirtanFullShabad amritKirtanFullShabad = new AmritKirtanFullShabad(verseGurmukhi, verseUnicode,
                                larivaarGurmukhi, larivaarUnicode,
                                englishTranslationBDB, punjabiEnsibihtriTransationGurmukhi, punjabiTransationGurmukhi,
                                punjabiEnsibihtriTransationUnicode,transliterationEnglish, transliterationHindi, transliterationUrdu);
                        items.add(amritKirtanFullShabad);
                    }

                    // Posted after the loop, so receivers see the full list; setPackage keeps
                    // delivery inside this app's package.
                    activity.runOnUiThread(() -> {
                        activity.sendBroadcast(new Intent("amrit_kirtan_full_shabad_data_fetched").setPackage("com.priletec.sikhi"));
                    });
                }
            }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "An error occurred", e);
        }
    }
}
