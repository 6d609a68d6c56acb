/*
 * Shows one randomly fetched shabad as a list of lines, and lets the user share it or choose which
 * translations appear. onCreate shows a blocking progress dialog and starts FullShabadJob on a new
 * thread. That job downloads JSON from GlobalApp.domainName2 plus "/shabad/random", fills the
 * source, writer and raag fields, and builds FullShabad lines. It then replaces the shabads list
 * on the UI thread, notifies MyAdapter and dismisses the dialog. MyAdapter hides Punjabi and
 * English views according to the "random_pun" and "random_eng" preferences that showOptionsDialog
 * writes, and the refresh item repeats the fetch, guarded by isFetching.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The share actions build their text from the shabads list and the Unicode header fields, while
 * the on-screen header and rows use the Akhar fields with the bundled font.
 */
public class RandomShabadActivity extends BaseActivity {

    ListView listView;
    MyAdapter adapter;
    /**
     * Holds FullShabad objects. The worker thread never touches it directly; it is cleared and
     * refilled only inside runOnUiThread, where the adapter and share code also read it.
     */
    ArrayList shabads = new ArrayList();
    String sourceAkhar;
    String writerAkhar;
    String raagAkhar;
    /**
     * The three Unicode fields start as empty strings and are overwritten by each successful
     * fetch. Share text built before then contains nothing in their place.
     */
    String sourceUnicode = "";
    String writerUnicode = "";
    String raagUnicode = "";
    TextView titleTextView;
    TextView infoTextView;
    SharedPreferencesMangerUtility preferences;
    /**
     * Set true when a job starts. It is cleared on the UI thread after success, or on the worker
     * thread in the job's catch block. The refresh item checks it so that a second job is not
     * started while one runs.
     */
    boolean isFetching = false;

    /**
     * Back press is handed to AdsUtility.showInterstitialAd. The superclass method is not called
     * here.
     */
    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    /**
     * Replaced by a new dialog on each refresh. The cancel handlers and the job dismiss whichever
     * dialog this field holds when they run.
     */
    private ProgressDialog pd;

    /**
     * Only the item titled "Share" is acted on. info.position indexes straight into shabads,
     * because MyAdapter maps positions one-to-one onto that list. The method returns true for
     * every item.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {

        if (item.getTitle() == "Share") {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            int index = info.position;
            int pageNo = ((FullShabad) shabads.get(index)).pageNo;
            String writer = ((FullShabad) shabads.get(index)).writer;
            String gurmukhiUnicode = ((FullShabad) shabads.get(index)).gurmukhiUnicode;
            String punjabiUnicode = ((FullShabad) shabads.get(index)).punjabiUnicode;
            // Unicode word placed before the page number in the shared header.
            String ang = "\u0A05\u0A70\u0A17";

            // The message is a header line "raag - writer - ang page (source)", then the
            // long-pressed line's Gurmukhi, Punjabi and English, each separated by a blank line,
            // then a footer.
            String msg = raagUnicode + " - " + writer + " - " + ang + " " + pageNo + " (" + sourceUnicode + ")\n\n" + gurmukhiUnicode + "\n\n" + punjabiUnicode + "\n\n" + ((FullShabad) shabads.get(index)).englishTranslation + "\n---\nThis shabad is shared via : \n" +
                    "*Sikhi Sewa Android App*\n" +
                    "https://play.google.com/store/apps/details?id=com.priletec.sikhi";
            Intent sendIntent = new Intent();
            CharSequence title = getResources().getText(R.string.send_to);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setType("text/plain");

            // Try to invoke the intent.
            startActivity(Intent.createChooser(sendIntent, title));

        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_random_shabad);

        // Preferences are loaded before the adapter is attached, because getView reads them for
        // every row.
        preferences = SharedPreferencesMangerUtility.getInstance(this);

        infoTextView = findViewById(R.id.tvinfo);
        // This font renders the Akhar-encoded strings. The same asset is loaded again for list
        // rows and for the options dialog.
        Typeface face = Typeface.createFromAsset(this.getAssets(), "WebAkharThick.ttf");
        infoTextView.setTypeface(face);
        // Selecting the view lets a marquee ellipsize setting in the layout scroll the text.
        infoTextView.setSelected(true);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Utility.createCustomActionBarTitle(this, "gurbwxI Sbd", true, false);

        titleTextView = findViewById(R.id.tv1);
        titleTextView.setSelected(true);

        listView = findViewById(R.id.lvFullShabad);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        // After this registration, a long press on a row calls onCreateContextMenu and then
        // onContextItemSelected with that row's position.
        registerForContextMenu(listView);

        pd = new ProgressDialog(this);
        pd.setTitle("Fetching Data");
        pd.setCancelable(false);
        pd.setMessage("Please wait...");
        // The dialog is not cancelable, so this button is the only way to leave while loading. It
        // finishes the activity, but it does not interrupt the worker thread.
        pd
                .setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        "Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                pd.dismiss(); // Dismiss the dialog
                                finish(); // Exit from this activity
                            }
                        });
        // The dialog is shown before the thread starts, so the job's later dismiss call always has
        // a showing dialog to close.
        pd.show();
        // The request runs on its own thread because Android forbids network access on the main
        // thread.
        Thread thread = new Thread(new FullShabadJob());
        thread.start();


        AdsUtility.showBannerAd(this);
        // An interstitial is loaded only when AdsUtility judges the timing right; back and home
        // later call showInterstitialAd.
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Adds a single item whose title "Share" is what onContextItemSelected matches on. The
        // view id is used as the item id.
        menu.add(0, v.getId(), 0, "Share");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.random_shabad, menu);
        // Returns the superclass result after the menu is inflated.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
        } else if (item.getItemId() == R.id.refresh) {
            // The network check comes first, then the isFetching check. A fresh ProgressDialog is
            // built so its cancel listener closes the dialog now held in pd.
            if (GlobalApp.isNetworkAvailable(this)) {

                if (!isFetching) {
                    pd = new ProgressDialog(this);
                    pd.setTitle("Fetching Data");
                    pd.setCancelable(false);
                    pd.setMessage("Please wait...");
                    pd
                            .setButton(
                                    DialogInterface.BUTTON_POSITIVE,
                                    "Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            pd.dismiss(); // Dismiss the dialog
                                            finish(); // Exit from this activity
                                        }
                                    });
                    pd.show();
                    Thread thread = new Thread(new FullShabadJob());
                    thread.start();
                } else {

                    // Shown when a job is already running, instead of starting a second one.
                    Toast.makeText(this, "Alreay fetching, please wait", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.share) {

            // The share dialog lets the rbline radio button choose line-by-line output. Otherwise
            // the text is grouped by language.
            final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_share_shabad_option);
            final RadioButton lineRadio = dialog.findViewById(R.id.rbline);


            Button ok = dialog.findViewById(R.id.btok);

            ok.setOnClickListener(new View.OnClickListener() {
                String text = "";

                @Override
                public void onClick(View v) {

                    // Line mode: for each line, the non-empty parts are appended, each followed by
                    // a blank line. pun holds gurmukhiUnicode and gur holds punjabiUnicode, so the
                    // order is Gurmukhi, Punjabi, English. Two lines with all three parts give six
                    // blocks.
                    if (lineRadio.isChecked()) {

                        for (Object obj : shabads) {

                            FullShabad s = (FullShabad) obj;

                            String pun = s.gurmukhiUnicode.trim();
                            String gur = s.punjabiUnicode.trim();
                            String eng = s.englishTranslation.trim();

                            if (!pun.isEmpty()) {
                                text += pun + "\n\n";
                            }
                            if (!gur.isEmpty()) {
                                text += gur + "\n\n";
                            }
                            if (!eng.isEmpty()) {
                                text += eng + "\n\n";
                            }


                        }

                    } else {
                        // Grouped mode joins all Gurmukhi with spaces, then all Punjabi, then all
                        // English, separated by blank lines. For lines A and B this gives "gA gB
                        // \n\npA pB \n\neA eB ".
                        String allGur = "";
                        String allPun = "";
                        String allEng = "";


                        for (Object obj : shabads) {

                            FullShabad s = (FullShabad) obj;

                            String gur = s.gurmukhiUnicode.trim();
                            String pun = s.punjabiUnicode.trim();
                            String eng = s.englishTranslation.trim();

                            if (!gur.isEmpty()) {
                                allGur += gur + " ";
                            }
                            if (!pun.isEmpty()) {
                                allPun += pun + " ";
                            }
                            if (!eng.isEmpty()) {
                                allEng += eng + " ";
                            }


                        }

                        text = allGur + "\n\n" + allPun + "\n\n" + allEng;


                    }

                    dialog.dismiss();

                    // Trimming removes the trailing blank line of line mode, or the trailing space
                    // of grouped mode.
                    text = text.trim();

                    String ang = "\u0A05\u0A70\u0A17";

                    // The header takes writer and pageNo from the first line; the job gives every
                    // FullShabad the same shabad-level writer and pageNo.
                    String finalText = raagUnicode + " - " + ((FullShabad) shabads.get(0)).writer + "\n" + ang + " " + ((FullShabad) shabads.get(0)).pageNo + " (" + sourceUnicode + ")" + "\n---\n"+text+
                            "\n---\nShared via: " +
                            "Sikhi Sewa Android App\n" +
                            "https://play.google.com/store/apps/details?id=com.priletec.sikhi";


                    // The assembled text is handed to GlobalApp.ShareSub with this activity as
                    // context.
                    GlobalApp.ShareSub(RandomShabadActivity.this, finalText);


                }
            });

            // copyFrom keeps the dialog's existing window attributes. Only the width is stretched
            // to match the parent, and the height wraps the content.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            params.copyFrom(window.getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dialog.show();

        } else if (item.getItemId() == R.id.translation_options) {
            showOptionsDialog();
        }


        // Every item, handled or not, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }


    /**
     * One line of the shabad, held in two encodings. The Akhar strings are shown with the bundled
     * font, and the Unicode strings go into shared text. writer and pageNo repeat the shabad-level
     * values on each line.
     */
    static class FullShabad {

        String gurmukhiAkhar;
        String englishTranslation;

        String punjabiAkhar;
        String gurmukhiUnicode;
        String punjabiUnicode;
        String writer;
        int pageNo;

        public FullShabad(String gurmukhiAkhar, String englishTranslation, String punjabiAkhar,
                          String gurmukhiUnicode, String punjabiUnicode, String writer, int pageNo) {

            this.gurmukhiAkhar = gurmukhiAkhar;
            this.englishTranslation = englishTranslation;
            this.punjabiAkhar = punjabiAkhar;
            this.gurmukhiUnicode = gurmukhiUnicode;
            this.punjabiUnicode = punjabiUnicode;
            this.writer = writer;
            this.pageNo = pageNo;
        }
    }

    /**
     * Reads shabads directly; there is no copy of the list, and the item id is just the position.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shabads.size();
        }

        @Override
        public Object getItem(int pos) {
            return shabads.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        /**
         * A new row is inflated on every call and convertView is not reused, so each row starts
         * with all three text views visible.
         */
        @Override
        public View getView(int pos, View convertView, ViewGroup viewgroup) {

            LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());

            View v = inflater.inflate(R.layout.single_item_shabad_lines, viewgroup, false);

            TextView tvGur = v.findViewById(R.id.tvGurmukhi);

            TextView tvEn = v.findViewById(R.id.tvEnglish);

            TextView tvPun = v.findViewById(R.id.tvPunjabi);


            // The font asset is loaded again for every row that is built.
            Typeface face = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            tvGur.setTypeface(face, Typeface.NORMAL);
            tvPun.setTypeface(face, Typeface.NORMAL);

            tvGur.setText(((FullShabad) shabads.get(pos)).gurmukhiAkhar);
            tvEn.setText(((FullShabad) shabads.get(pos)).englishTranslation);
            tvPun.setText(((FullShabad) shabads.get(pos)).punjabiAkhar);


            // Both flags are read for each row, so calling notifyDataSetChanged after the options
            // dialog applies the new settings to every visible row. Each flag defaults to true.
            boolean isShowPun = preferences.getBooleanWithDefaultTrue("random_pun");
            boolean isShowEnglish = preferences.getBooleanWithDefaultTrue("random_eng");

            //SHOW PUNJABI
            if (((FullShabad) shabads.get(pos)).punjabiAkhar.trim().isEmpty() ||
                    !isShowPun) {
                // Hidden when the Punjabi text is blank or the user turned Punjabi off.
                tvPun.setVisibility(View.GONE);
            }
            //SHOW ENGLISH
            if (((FullShabad) shabads.get(pos)).englishTranslation.trim().isEmpty() || !isShowEnglish) {
                // Same rule as Punjabi, applied to the English translation.
                tvEn.setVisibility(View.GONE);
            }


            return v;
        }

    }

    /**
     * Fetches one random shabad and publishes it. Any exception, including a non-200 status or a
     * missing JSON key, ends in the catch block, which shows a toast and finishes the activity.
     */
    class FullShabadJob implements Runnable {
        @Override
        public void run() {
            try {

                // A new list is built here and swapped in on the UI thread, so a refresh shows no
                // old lines mixed with new ones once the adapter is notified.
                final ArrayList fetched = new ArrayList();
                isFetching = true;

                // Request address: GlobalApp.domainName2 followed by "/shabad/random".
                URL url = new URL(GlobalApp.domainName2 + "/shabad/random");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                try {

                // getResponseCode sends the request and blocks until the status line arrives.
                int statusCode = conn.getResponseCode();

                if (statusCode == 200) {

                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    try {
                        // readLine drops line breaks, which does not change how the JSON parses.
                        while ((line = br.readLine()) != null) {
                            buffer.append(line);
                        }
                    } finally {
                        br.close();
                    }
                    // The getJSONObject, getInt and getString calls throw JSONException when a key
                    // is absent, so a single missing field aborts the whole fetch.
                    JSONObject jObj = new JSONObject(buffer.toString());
                    JSONObject shabadinfo = jObj.getJSONObject("shabadinfo");
                    int pageNo = shabadinfo.getInt("pageno");
                    JSONObject source = shabadinfo.getJSONObject("source");
                    JSONObject writterObj = shabadinfo.getJSONObject("writer");
                    JSONObject raagObj = shabadinfo.getJSONObject("raag");


                    sourceUnicode = source.getString("unicode");
                    // A fixed character sequence in the Unicode source name is swapped for another
                    // before storing. The Akhar source name is left as it is.
                    sourceUnicode = sourceUnicode.replace("\u0a36\u0a4d\u0a30\u0a40", "\u0a38\u0a4d\u0a30\u0a40");
                    writerUnicode = writterObj.getString("unicode");
                    raagUnicode = raagObj.getString("unicode");

                    sourceAkhar = source.getString("akhar");
                    writerAkhar = writterObj.getString("akhar");
                    raagAkhar = raagObj.getString("akhar");

                    // The header is built in Akhar encoding for the custom font, for example "raag
                    // - writer - AMg 12 (source)" when pageNo is 12.
                    final String infoText = raagAkhar + " - "
                            + writerAkhar
                            + " - AMg " + pageNo + " (" + sourceAkhar + ")";

                    // The header is posted before the lines are parsed. It can therefore appear
                    // even when a later line fails to parse and the activity finishes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            infoTextView.setText(infoText);


                        }
                    });


                    JSONArray shabad = jObj.getJSONArray("shabad");

                    // Each entry supplies line.gurmukhi akhar and unicode,
                    // line.translation.english.default, and line.translation.punjabi.default akhar
                    // and unicode.
                    for (int i = 0; i < shabad.length(); i++) {

                        JSONObject entry = (JSONObject) shabad.get(i);
                        JSONObject line1 = entry.getJSONObject("line");

                        JSONObject gurmukhi = line1.getJSONObject("gurmukhi");

                        JSONObject translations = line1.getJSONObject("translation");

                        // Required to be present, although not used
                        line1.getJSONObject("larivaar");

                        JSONObject english = translations.getJSONObject("english");

                        JSONObject punjabi = translations.getJSONObject("punjabi");

                        JSONObject punjabiTranslation = punjabi.getJSONObject("default");

                        String gurmukhiAkhar = gurmukhi.getString("akhar");

                        String gurmukhiUnicode = gurmukhi.getString("unicode");

                        String englishTranslation = english.getString("default");

                        String punjabiAkhar = punjabiTranslation.getString("akhar");

                        String punjabiUnicode = punjabiTranslation.getString("unicode");


                        // writerUnicode, not writerAkhar, is stored per line, because it feeds the
                        // shared text.
                        FullShabad s = new FullShabad(gurmukhiAkhar, englishTranslation, punjabiAkhar, gurmukhiUnicode, punjabiUnicode, writerUnicode, pageNo);

                        fetched.add(s);

                    }


                    // Lines are collected on the worker thread and moved into the adapter's list
                    // on the UI thread, which then notifies the adapter once. The dialog is
                    // dismissed and isFetching cleared on the UI thread.
                    runOnUiThread(() -> {
                        shabads.clear();
                        shabads.addAll(fetched);
                        adapter.notifyDataSetChanged();
                        pd.dismiss();
                        isFetching = false;
                    });


                } else {
                    // Any status other than 200, such as 404, becomes an IOException "HTTP 404".
                    // It is logged in the catch block below.
                    throw new IOException("HTTP " + statusCode);
                }
                } finally {
                    // Disconnect runs after both the success path and the failure path.
                    conn.disconnect();
                }
            } catch (Exception e) {
                // Cleared here on the worker thread, whereas the success path clears it on the UI
                // thread.
                isFetching = false;
                Log.d(getClass().getSimpleName(), "An error occurred", e);
                runOnUiThread(() -> {
                    pd.dismiss();
                    Toast.makeText(RandomShabadActivity.this, "Network Problem, Try Again", Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        }
    }

    /**
     * The dialog is not cancelable, so only OK closes it. OK stores both checkbox states and then
     * notifies the adapter, so every row reruns getView with the new flags.
     */
    public void showOptionsDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_translation_options_rozana_ek_shabad);
        dialog.setCancelable(false);

        // Apply theme color to dialog title
        View dialogTitle = dialog.findViewById(R.id.tvTitle);
        // The color is applied only if the layout contains a view with id tvTitle.
        if (dialogTitle != null) {
            dialogTitle.setBackgroundColor(ThemeHelper.getThemeColor(this, R.attr.colorAccent));
        }

        // Both flags default to true, so both translations are shown until the user turns one off.
        boolean isShowPun = preferences.getBooleanWithDefaultTrue("random_pun");
        boolean isShowEnglish = preferences.getBooleanWithDefaultTrue("random_eng");

        final CheckBox cb_english = dialog.findViewById(R.id.cb_english_translation);
        final CheckBox cb_punjabi = dialog.findViewById(R.id.cb_punjabi_translation);
        cb_english.setChecked(isShowEnglish);
        cb_punjabi.setChecked(isShowPun);
        Typeface face = Typeface.createFromAsset(this.getAssets(), "WebAkharThick.ttf");
        // Only the Punjabi checkbox gets the Akhar font; its label is presumably in that encoding.
        cb_punjabi.setTypeface(face);

        Button ok = dialog.findViewById(R.id.btOK);
        ThemeHelper.applyThemeToView(this, ok);
        ok.setOnClickListener(v -> {
            preferences.setBoolean("random_eng", cb_english.isChecked());
            preferences.setBoolean("random_pun", cb_punjabi.isChecked());
            adapter.notifyDataSetChanged();
            dialog.dismiss();

        });

        dialog.show();
    }
}
