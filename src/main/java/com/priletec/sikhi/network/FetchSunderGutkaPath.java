/*
 * Fetches every verse of one bani, chosen by gutkaId, rebuilds the caller's list in place with one
 * SunderGutkaFullPath per verse, and broadcasts "sunder_gutka_path_data_fetched" from the UI
 * thread. The reply is an object whose "verses" array holds entries nested as verse, then verse,
 * larivaar, translation and transliteration. Each verse is parsed in its own try block, so a
 * malformed entry is logged and skipped without stopping the rest. Text fields that are null
 * become empty strings.
 */
package com.priletec.sikhi.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.priletec.sikhi.model.SunderGutkaFullPath;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchSunderGutkaPath implements Runnable{

    Activity activity;
    ArrayList pathVerses;
    int gutkaId;

    public FetchSunderGutkaPath(ArrayList<SunderGutkaFullPath> pathVerses, Activity activity, int gutkaId) {
        this.pathVerses = pathVerses;
        this.gutkaId = gutkaId;
        this.activity = activity;
    }

    @Override
    public void run() {
        try
        {

            // gutkaId becomes the last path segment; for example, an id of 3 requests banis/3.
            URL url = new URL("https://api.banidb.com/v2/banis/"+gutkaId);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {

            if (conn.getResponseCode() == 200)
            {

                String line;
                StringBuilder jsonResponse = new StringBuilder();

                // try-with-resources closes the reader even if readLine throws, before the outer
                // finally disconnects.
                try (BufferedReader responseReader =
                        new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    while ((line = responseReader.readLine()) != null)
                    {
                        jsonResponse.append(line);
                    }
                }

                //Parse the response and take its verses array...
                JSONObject jsonObject = new JSONObject(jsonResponse.toString());
                // A reply without a "verses" array throws here, before the list is cleared, so the
                // caller keeps its previous verses.
                JSONArray jsonArray = jsonObject.getJSONArray("verses");


                if(jsonArray.length() > 0){
                    // Cleared only for a non-empty array. From here on the list holds only verses
                    // that parse, so its size can be smaller than jsonArray.length().
                    pathVerses.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each verse has its own try. With three entries where the second lacks
                        // "larivaar", the list ends with the first and third, and the broadcast
                        // still goes out.
                        try {
                            JSONObject obj = (JSONObject)jsonArray.get(i);
                            JSONObject verseObject = obj.getJSONObject("verse");
                            JSONObject verseObj = verseObject.getJSONObject("verse");

                            JSONObject larivaarObj = verseObject.getJSONObject("larivaar");
                            JSONObject translationObj = verseObject.getJSONObject("translation");
                            JSONObject transliterationObj = verseObject.getJSONObject("transliteration");
                            // These nested objects are required; if "en", "pu" or "pu.ss" is
                            // missing, the whole verse is skipped.
                            JSONObject jsonEngObj = translationObj.getJSONObject("en");

                            JSONObject jsonPuObj = translationObj.getJSONObject("pu");
                            JSONObject jsonSteekObj = jsonPuObj.getJSONObject("ss");

                            // The empty defaults matter for the two teeka fields, which keep them
                            // when the optional ft block is absent.
                            String verse_gurmukhi = "";
                            String verse_unicode = "";
                            String larivaar_gurmukhi = "";
                            String larivaar_unicode = "";
                            String translation_en_bdb = "";
                            String steek_gurmukhi = "";
                            String steek_unicode = "";
                            String transliteration_en = "";
                            String transliteration_hindi = "";
                            String transliteration_urdu = "";
                            String teeka_punj = "";
                            String teeka_uni = "";

                            // The "ft" translation is optional. A missing block or key is logged,
                            // only the teeka fields stay empty, and the verse is still added. If
                            // "gurmukhi" is present but "unicode" is not, teeka_punj keeps its
                            // value and teeka_uni stays empty.
                            try {
                                JSONObject jsonPuFtObj = jsonPuObj.getJSONObject("ft");
                                teeka_punj = jsonPuFtObj.getString("gurmukhi");
                                teeka_uni = jsonPuFtObj.getString("unicode");

                            }catch (Exception ex){
                                Log.d(getClass().getSimpleName(), "An error occurred", ex);
                            }

                            // Unlike the teeka block, every one of these keys is required; one
                            // missing key skips the whole verse through the catch below.
                            verse_gurmukhi = verseObj.getString("gurmukhi");
                            verse_unicode = verseObj.getString("unicode");
                            larivaar_gurmukhi = larivaarObj.getString("gurmukhi");
                            larivaar_unicode = larivaarObj.getString("unicode");
                            translation_en_bdb = jsonEngObj.getString("bdb");
                            steek_gurmukhi = jsonSteekObj.getString("gurmukhi");
                            steek_unicode = jsonSteekObj.getString("unicode");
                            transliteration_en = transliterationObj.getString("english");
                            transliteration_hindi = transliterationObj.getString("hindi");
                            transliteration_urdu = transliterationObj.getString("ur");

                            // Each field is normalised the same way: a null reference or the
                            // literal text "null", which a JSON null can be read as, becomes an
                            // empty string, so no field passed to the model holds either.
                            if(verse_gurmukhi == null || verse_gurmukhi.equals("null")){
                                verse_gurmukhi = "";
                            }
                            if(verse_unicode == null || verse_unicode.equals("null")){
                                verse_unicode = "";
                            }
                            if(larivaar_gurmukhi == null || larivaar_gurmukhi.equals("null")){
                                larivaar_gurmukhi = "";
                            }
                            if(larivaar_unicode == null || larivaar_unicode.equals("null")){
                                larivaar_unicode = "";
                            }
                            if(translation_en_bdb == null || translation_en_bdb.equals("null")){
                                translation_en_bdb = "";
                            }
                            if(steek_gurmukhi == null || steek_gurmukhi.equals("null")){
                                steek_gurmukhi = "";
                            }
                            if(steek_unicode == null || steek_unicode.equals("null")){
                                steek_unicode = "";
                            }
                            if(teeka_punj == null || teeka_punj.equals("null")){
                                teeka_punj = "";
                            }
                            if(teeka_uni == null || teeka_uni.equals("null")){
                                teeka_uni = "";
                            }
                            if(transliteration_en == null || transliteration_en.equals("null")){
                                transliteration_en = "";
                            }
                            if(transliteration_hindi == null || transliteration_hindi.equals("null")){
                                transliteration_hindi = "";
                            }
                            if(transliteration_urdu == null || transliteration_urdu.equals("null")){
                                transliteration_urdu = "";
                            }

                            // Argument order must match the SunderGutkaFullPath constructor; the
                            // teeka pair goes last even though it is read first.
                            pathVerses.add(new SunderGutkaFullPath(verse_gurmukhi, verse_unicode, larivaar_gurmukhi, larivaar_unicode,
                                    translation_en_bdb, steek_gurmukhi, steek_unicode, transliteration_en, transliteration_hindi, transliteration_urdu, teeka_punj, teeka_uni));
                        }catch (Exception ex){
                            Log.d(getClass().getSimpleName(), "An error occurred", ex);
                        }

                    }

                    // Sent whenever the array was non-empty, even if every verse was skipped and
                    // the list is now empty.
                    activity.runOnUiThread(() -> activity.sendBroadcast(new Intent("sunder_gutka_path_data_fetched").setPackage("com.priletec.sikhi")));
                }

            }
            } finally {
                // Runs on every path after the connection opens, including parse failures caught
                // below.
                conn.disconnect();
            }
        }
        catch (Exception e)
        {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
    }
}
