/*
 * Shows one page of scripture lines fetched as JSON over HTTP and lets the reader step, jump,
 * share and choose which translations appear. onCreate hands the launching intent to onNewIntent,
 * which reads the extras, restores the page saved for that source and starts a FetchDataJob on a
 * background thread. The job parses each line into a Shabad, then on the UI thread swaps the lines
 * into `shabads`, refreshes MyAdapter and commits the requested page to `pageNo` only when lines
 * arrived. The next, previous and go-to controls start the same job, and `isFetching` makes them
 * refuse while a job is running. onDestroy saves the translation toggles and the current page.
 */
package com.priletec.sikhi.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadGurbaniActivity extends BaseActivity {

    /**
     * Kept as a field because onCreate must pass it to setSupportActionBar before onNewIntent
     * touches the action bar.
     */
    private Toolbar toolbar;
    /**
     * Shared progress dialog; several handlers replace it, and the previous-page and go-to paths
     * reuse whichever one was built last.
     */
    private ProgressDialog pd;
    ImageButton nextButton, prevButton, changePageButton;
    TextView pageNoText;
    SharedPreferencesMangerUtility prefsManager;
    private String source;
    private int range;
    private ListView lvGurbani;
    private MyAdapter myAdapter;
    /**
     * Set true when a job starts running and false once its result or error has been handled; the
     * buttons and refresh check it to refuse a second request.
     */
    boolean isFetching = false;
    /**
     * Page currently shown, restored per source from preferences and saved again in onDestroy; a
     * job only writes it after a page loads with at least one line.
     */
    int pageNo = 1;
    String engName = "";
    String rangeText = "";
    /**
     * Comes from the "extra" intent extra; when not null, the list scrolls to a line whose
     * gurmukhi text contains it.
     */
    String highlightText = "";
    boolean showEnglish, showPunjabi;
    /**
     * Read from preferences in onResume and applied in dip to every gurmukhi line.
     */
    int fontSize;

    /**
     * Raw list of Shabad objects, filled only on the UI thread by FetchDataJob and read by the
     * adapter and the share action.
     */
    ArrayList shabads = new ArrayList();

    /**
     * One displayed line: gurmukhi and Punjabi text in both the font-encoded and Unicode forms,
     * the English translation, the writer, and a page number.
     */
    static class Shabad {
        String gurmukhiAkhar, englishText, punjabiAkhar, gurmukhiUnicode, punjabiUnicode, writer;
        int pageNo;

        public Shabad(String gurmukhiAkhar, String englishText, String punjabiAkhar, String gurmukhiUnicode, String punjabiUnicode, String writer, int pageNo) {
            this.gurmukhiAkhar = gurmukhiAkhar;
            this.englishText = englishText;
            this.punjabiAkhar = punjabiAkhar;
            this.gurmukhiUnicode = gurmukhiUnicode;
            this.punjabiUnicode = punjabiUnicode;
            this.writer = writer;
            this.pageNo = pageNo;
        }
    }

    /**
     * Builds its own chooser: the label list is filled in the same order as resInfoList, so the
     * dialog's `which` index picks the matching ResolveInfo.
     */
    private void ShareSub(final String SubBody) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, SubBody);

        // Get all installed apps that can handle the share intent
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, 0);
        List<String> appNames = new ArrayList<>();
        for (ResolveInfo resolveInfo : resInfoList) {
            String appName = resolveInfo.loadLabel(getPackageManager()).toString();
            appNames.add(appName);
        }

        // Create a custom dialog to show the list of apps
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Complete Action using...");

        builder.setItems(appNames.toArray(new CharSequence[0]), (dialog, which) -> {
            ResolveInfo selectedApp = resInfoList.get(which);
            // One exact package gets a view intent whose URI carries the raw share text; packages
            // whose names contain a fixed substring get only the store link in place of the text.
            if (selectedApp.activityInfo.packageName.equals("com.whatsapp")) {
                Uri uri = Uri.parse("whatsapp://send?text=" + SubBody);
                Intent il = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(il);
            } else if (selectedApp.activityInfo.packageName.contains("facebook")) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.priletec.sikhi");
                final String appPackageName = selectedApp.activityInfo.packageName;
                shareIntent.setPackage(appPackageName);
                startActivity(shareIntent);
            } else {
                final String appPackageName = selectedApp.activityInfo.packageName;
                shareIntent.setPackage(appPackageName);
                startActivity(shareIntent);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Only shows the interstitial; the superclass method is not called here.
     */
    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_gurbani);

        prefsManager = SharedPreferencesMangerUtility.getInstance(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs the intent handling before the list and buttons are looked up, so the first fetch
        // starts from here.
        onNewIntent(getIntent());

        lvGurbani = findViewById(R.id.lvGurbani);
        nextButton = findViewById(R.id.ibtNext);
        prevButton = findViewById(R.id.ibtPrev);
        ImageButton tatkraButton = findViewById(R.id.ibtTatkra);
        changePageButton = findViewById(R.id.ibtChangeAng);
        pageNoText = findViewById(R.id.tvAngNo);
        // Example: with `pageNo` at 5 this requests page 6, and `pageNo` stays 5 until page 6
        // returns lines.
        nextButton.setOnClickListener((event) -> {
            if (isFetching) {
                GlobalApp.showToast(getBaseContext(), "Already fetching, please wait");
                return;
            }
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                int nextPage = pageNo + 1;
                pd = new ProgressDialog(this);
                pd.setCancelable(false);
                pd.setTitle("Fetching Data");
                pd.setMessage("Please wait...");
                // The Cancel button dismisses the dialog and closes the whole screen, since
                // setCancelable(false) stops back from dismissing it.
                pd.setButton(Dialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        getProgressDialog(ReadGurbaniActivity.this).dismiss();
                        finish();
                    }
                });
                pd.show();
                new Thread(new FetchDataJob(nextPage)).start();
            } else {
                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            }
        });
        // Reuses the existing `pd` rather than building a new one, relying on onNewIntent having
        // created it.
        prevButton.setOnClickListener((event) -> {
            if (isFetching) {
                GlobalApp.showToast(getBaseContext(), "Already fetching");
                return;
            }
            if (GlobalApp.isNetworkAvailable(this)) {
                // Example: on page 1 this requests page 0; if that page loads empty or fails, the
                // job reloads page 1.
                int prevPage = pageNo - 1;
                pd.show();
                new Thread(new FetchDataJob(prevPage)).start();
            } else {
                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            }
        });
        changePageButton.setOnClickListener((event) -> {
            if (isFetching) {
                GlobalApp.showToast(getBaseContext(), "Already fetching, please wait..");
                return;
            }
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_change_page_no);
                EditText etPage = dialog.findViewById(R.id.etGoto);
                ImageButton btGoto = dialog.findViewById(R.id.btGoto);
                ThemeHelper.applyThemeToView(this, btGoto);
                TextView tvRange = dialog.findViewById(R.id.tv_range);
                // Shows "Range 1 to N", where N came from the "range" extra.
                tvRange.setText(rangeText);
                btGoto.setOnClickListener(view -> {
                    String pageNoStr = etPage.getText().toString();
                    // Blank input does nothing and leaves the dialog open.
                    if (!pageNoStr.trim().isEmpty()) {
                        try {
                            // Parsed as a double and cast so a decimal entry is accepted: "12.7"
                            // becomes page 12. Text that is not a number throws and lands in the
                            // catch, which shows a toast and keeps the dialog open.
                            double _ago = Double.parseDouble(pageNoStr);
                            int angNo = (int) _ago;
                            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                                dialog.dismiss();
                                pd.show();
                                new Thread(new FetchDataJob(angNo)).start();
                            } else {
                                dialog.dismiss();
                                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
                            }
                        } catch (Exception e) {
                            GlobalApp.showToast(getBaseContext(), "Enter a valid number");
                        }

                    }
                });
                dialog.show();
            } else {
                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            }

        });
        // Needs no network check; the two buttons only open other screens.
        tatkraButton.setOnClickListener((event) -> {
            final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_tatkra_options);
            Button bt1 = dialog.findViewById(R.id.bt1), bt2 = dialog.findViewById(R.id.bt2);
            ThemeHelper.applyThemeToView(this, bt1);
            ThemeHelper.applyThemeToView(this, bt2);

            bt1.setOnClickListener(view -> {
                startActivity(new Intent(getBaseContext(), TatkraRaaganKaActivity.class));
                dialog.dismiss();
            });
            bt2.setOnClickListener(view -> {
                startActivity(new Intent(getBaseContext(), TatkraShabdanKaActivity.class));
                dialog.dismiss();
            });
            dialog.show();

        });
        // Created after the first fetch has started; the fetch applies its result on the UI
        // thread, which runs after onCreate returns.
        myAdapter = new MyAdapter();
        lvGurbani.setAdapter(myAdapter);


        TextView tvAng = findViewById(R.id.tv1);
        tvAng.setSelected(true);

        // LOAD AD
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.read_gurbani_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Saves after the superclass call; the page key is built from `source`, so each source
     * remembers its own last page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        prefsManager.setBoolean("english", showEnglish);
        prefsManager.setBoolean("punjabi", showPunjabi);
        prefsManager.setInt("pageno_" + source, pageNo);
    }

    /**
     * Sets all per-screen state from the intent, so a second intent resets source, names, range
     * and highlight before fetching again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        source = intent.getStringExtra("ch");
        // Defaults to 1, making the range text "Range 1 to 1" when the extra is missing.
        range = intent.getIntExtra("range", 1);
        String name = intent.getStringExtra("eng_name");
        String punName = intent.getStringExtra("pun_name");
        showEnglish = prefsManager.getBoolean("english", true);
        showPunjabi = prefsManager.getBoolean("punjabi", true);
        // Preference keys are "pageno_" plus the source, the same key onDestroy writes.
        pageNo = prefsManager.getInt("pageno_" + source, 1);
        engName = name;
        rangeText = "Range 1 to " + range;

        Utility.createCustomActionBarTitle(this, punName, true, false);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // A "page_no" extra overrides the saved page; -1 means none was given.
        int calledFromBookMark = intent.getIntExtra("page_no", -1);
        highlightText = intent.getStringExtra("extra");
        if (calledFromBookMark != -1) {
            pageNo = calledFromBookMark;
        }
        // Rebuilt on each intent so the Cancel button and non-cancelable setting are in place
        // before the first fetch.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setTitle("Fetching Data");
        pd.setMessage("Please wait...");
        pd.setButton(Dialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                getProgressDialog(ReadGurbaniActivity.this).dismiss();
                finish();
            }
        });
        pd.show();
        new Thread(new FetchDataJob(pageNo)).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home only asks AdsUtility to show an interstitial and then falls through to the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
        } else if (item.getItemId() == R.id.refresh) {
            if (GlobalApp.isNetworkAvailable(this)) {
                // Unlike the next button, this dialog is not made non-cancelable.
                if (!isFetching) {
                    pd = new ProgressDialog(this);
                    pd.setTitle("Fetching Data");
                    pd.setMessage("Please wait...");
                    pd.setButton(Dialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            getProgressDialog(ReadGurbaniActivity.this).dismiss();
                            finish();
                        }
                    });
                    pd.show();
                    new Thread(new FetchDataJob(pageNo)).start();
                } else {
                    GlobalApp.showToast(getBaseContext(), "Alreay fetching, please wait");
                }
            } else {
                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            }
        } else if (item.getItemId() == R.id.share && !shabads.isEmpty()) {
            String gurmukhiText = "";
            for (Object obj : shabads) {
                Shabad s = (Shabad) obj;
                String gurmukhiUni = s.gurmukhiUnicode.trim();
                String punjabiUni = s.punjabiUnicode.trim();
                String englishUni = s.englishText.trim();
                if (!gurmukhiUni.isEmpty()) {
                    gurmukhiText += gurmukhiUni + "\n\n";
                }
                if (!punjabiUni.isEmpty()) {
                    gurmukhiText += punjabiUni + "\n\n";
                }
                if (!englishUni.isEmpty()) {
                    gurmukhiText += englishUni + "\n\n";
                }
            }
            // The writer is taken from the first line only, so share does nothing until a line is
            // loaded.
            String shareText = engName + "\n" + ((Shabad) shabads.get(0)).writer
                    + " (ਅੰਗ-" + pageNo + ")"
                    + "\n\n" + gurmukhiText
                    + "\n\nShared via : \n*Sikhi Android App*\n"
                    + "https://play.google.com/store/apps/details?id=com.priletec.sikhi";
            ShareSub(shareText);
        } else if (item.getItemId() == R.id.translation_options) {
            // The checkboxes start from the current flags; OK copies them back and redraws the
            // list, and they reach preferences only when onDestroy runs.
            final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_settings_guru_granth_sahib);
            CheckBox cbEnglish = dialog.findViewById(R.id.cb_english_translation), cbPunjabi = dialog.findViewById(R.id.cb_punjabi_translation);

            cbPunjabi.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf"));
            cbEnglish.setChecked(showEnglish);
            cbPunjabi.setChecked(showPunjabi);
            dialog.findViewById(R.id.btOK).setOnClickListener(view -> {
                showEnglish = cbEnglish.isChecked();
                showPunjabi = cbPunjabi.isChecked();
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            dialog.show();
        } else if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Falls back to "25" only when the stored value is null; a stored value that is not an
        // integer makes parseInt throw.
        String defaultFont = prefsManager.getString("ggs_font_size_new") != null ? prefsManager.getString("ggs_font_size_new") : "25";
        fontSize = Integer.parseInt(defaultFont);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Binds `shabads` to the list; counts and items are read live, so the list shows whatever the
     * last UI-thread update put there.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shabads.size();
        }

        @Override
        public Object getItem(int i) {
            return shabads.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row every call, so a translation hidden in one row never carries into
         * another row.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View v = inflater.inflate(R.layout.single_item_shabad_lines, viewGroup, false);
            TextView tvGurmukhi = v.findViewById(R.id.tvGurmukhi);
            TextView tvEnglish = v.findViewById(R.id.tvEnglish);
            TextView tvPunjabi = v.findViewById(R.id.tvPunjabi);

            tvGurmukhi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
            Typeface font = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            tvGurmukhi.setTypeface(font, Typeface.NORMAL);
            tvPunjabi.setTypeface(font, Typeface.NORMAL);
            tvGurmukhi.setText(((Shabad) shabads.get(i)).gurmukhiAkhar);
            tvEnglish.setText(((Shabad) shabads.get(i)).englishText);
            tvPunjabi.setText(((Shabad) shabads.get(i)).punjabiAkhar);
            // A translation line is hidden when its text is blank or when its preference flag is
            // off; both checks only ever hide, never show.
            if (((Shabad) shabads.get(i)).punjabiAkhar.trim().isEmpty()) {
                tvPunjabi.setVisibility(View.GONE);
            }
            // Preferences
            if (!showPunjabi) {
                tvPunjabi.setVisibility(View.GONE);
            }
            if (((Shabad) shabads.get(i)).englishText.trim().isEmpty()) {
                tvEnglish.setVisibility(View.GONE);
            }
            if (!showEnglish) {
                tvEnglish.setVisibility(View.GONE);
            }


            return v;
        }
    }

    /**
     * The job's own `pageNo` is the requested page and shadows the activity's `pageNo`, which
     * stays the last page shown until the result is applied.
     */
    class FetchDataJob implements Runnable {
        int pageNo = 1;

        FetchDataJob(int pageNo) {
            this.pageNo = pageNo;
        }

        @Override
        public void run() {
            try {
                isFetching = true;
                // The lines are gathered apart and replace the old ones on the UI thread, so
                // the list keeps its old lines while loading.
                ArrayList fetched = new ArrayList();
                // Example: page 6 with a source of "G" requests domainName2 + "/ang/6?source=G".
                String dataUrl = GlobalApp.domainName2 + "/ang/" + pageNo + "?source=" + getSource(ReadGurbaniActivity.this);
                URL url = new URL(dataUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                // A response other than 200 leaves `fetched` empty, so it is handled below as an
                // invalid page.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // fetch the data
                    BufferedReader inputStream = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    String output;
                    while ((output = inputStream.readLine()) != null) {
                        builder.append(output);
                    }
                    inputStream.close();

                    // Expected shape: a "page" array whose items hold line.gurmukhi,
                    // line.translation.english, line.translation.punjabi.default and line.writer;
                    // any missing key throws JSONException into the outer catch.
                    JSONObject topObj = new JSONObject(builder.toString());
                    JSONArray pages = topObj.getJSONArray("page");
                    for (int i = 0; i < pages.length(); i++) {
                        JSONObject obj = (JSONObject) pages.get(i);
                        JSONObject line = obj.getJSONObject("line");
                        JSONObject gurmukhi = line.getJSONObject("gurmukhi");
                        JSONObject translation = line.getJSONObject("translation");
                        JSONObject english = translation.getJSONObject("english");
                        JSONObject punjabi = translation.getJSONObject("punjabi").getJSONObject("default");
                        // gurmukhi
                        String akhaarText = gurmukhi.getString("akhar");
                        String gurmukhiUnicode = gurmukhi.getString("unicode");
                        // punjabi translation
                        String punjabiAkhar = punjabi.getString("akhar");
                        String punjabiUnicode = punjabi.getString("unicode");
                        // english translation
                        String englishUni = english.getString("default");
                        // writer
                        String writer = line.getJSONObject("writer").getString("unicode");

                        // The page stored in each Shabad is read from the activity, not the job.
                        Shabad shabad = new Shabad(akhaarText, englishUni, punjabiAkhar, gurmukhiUnicode, punjabiUnicode, writer, ReadGurbaniActivity.this.pageNo);
                        fetched.add(shabad);
                    }
                }
                } finally {
                    // Disconnects whether reading and parsing succeed or throw.
                    urlConnection.disconnect();
                }
                // All list and view changes happen on the UI thread, as Android views require.
                runOnUiThread(() -> {
                    shabads.clear();
                    shabads.addAll(fetched);
                    getMyAdapter(ReadGurbaniActivity.this).notifyDataSetChanged();
                    // An empty result reloads the page that was last shown, unless that is the
                    // page that just failed, leaving `pageNo` unchanged.
                    if (shabads.isEmpty()) {
                        // INVALID
                        pageNoText.setText("");
                        GlobalApp.showToast(getBaseContext(), "Invalid page number");
                        // Example: `pageNo` 5, page 6 returns nothing, so 6 differs from 5 and
                        // page 5 is fetched again; if page 5 itself is empty, no retry starts.
                        if (pageNo != ReadGurbaniActivity.this.pageNo)
                            new Thread(new FetchDataJob(ReadGurbaniActivity.this.pageNo)).start();
                    } else {
                        Typeface pageNoTextTypeFace = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
                        pageNoText.setTypeface(pageNoTextTypeFace, Typeface.BOLD);
                        // The label is set in the font-encoded face, with the requested page
                        // number appended.
                        pageNoText.setText("pMnw - " + pageNo);
                        ReadGurbaniActivity.this.pageNo = pageNo;
                    }
                    // Accessors read fields at call time, so this dismisses the dialog current
                    // now.
                    getProgressDialog(ReadGurbaniActivity.this).dismiss();
                    isFetching = false;
                    // Scrolls to the top first, then to a line containing the highlight text.
                    getListView(ReadGurbaniActivity.this).setSelection(0);
                    if (highlightText != null) {
                        // The loop does not stop at a match, so the last matching line wins:
                        // matches at 2 and 7 leave the selection at 7.
                        for (int i = 0; i < shabads.size(); i++) {
                            if (((Shabad) shabads.get(i)).gurmukhiAkhar.contains(highlightText)) {
                                getListView(ReadGurbaniActivity.this).setSelection(i);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Parse and network failures end here. They dismiss the progress dialog, report an
                // invalid page and reload the current `pageNo` unless that is the page that failed.
                isFetching = false;
                Log.d(getClass().getSimpleName(), "An error occurred", e);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Guarded separately because UI work here may throw after the activity has
                        // gone, and nothing outside would catch it.
                        try {
                            getProgressDialog(ReadGurbaniActivity.this).dismiss();
                            pageNoText.setText("");
                            GlobalApp.showToast(getBaseContext(), "You have entered an invalid page number");
                            if (pageNo != ReadGurbaniActivity.this.pageNo)
                                new Thread(new FetchDataJob(ReadGurbaniActivity.this.pageNo)).start();
                        } catch (Exception e) {
                            Log.d(getClass().getSimpleName(), "An error occurred", e);
                        }
                    }
                });
            }
        }
    }

    /**
     * Static accessors used from the job's runnables; each returns the field's value at the moment
     * of the call.
     */
    static private ListView getListView(ReadGurbaniActivity activity) {
        return activity.lvGurbani;
    }

    static private MyAdapter getMyAdapter(ReadGurbaniActivity activity) {
        return activity.myAdapter;
    }

    static String getSource(ReadGurbaniActivity activity) {
        return activity.source;
    }

    /**
     * Because this reads `pd` at call time, a Cancel button dismisses whichever dialog is current,
     * which may not be the one that owns the button.
     */
    static private ProgressDialog getProgressDialog(ReadGurbaniActivity activity) {
        return activity.pd;
    }
}
