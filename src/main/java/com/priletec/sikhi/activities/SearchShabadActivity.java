/*
 * Lets the user type a search with an on-screen grid of Gurmukhi-font keys, sends it to a remote
 * search endpoint on a background thread, and lists the matching shabads. The search button starts
 * a SearchShabadJob. That job fetches the JSON and parses it into Shabad objects off the UI
 * thread. It then swaps them into the shared shabads list and refreshes SearchAdapter on the UI
 * thread. The progress dialog is assigned before the job thread starts, and the job dismisses it
 * on success, on a non-200 code and on an exception. Tapping a result hands its fields to
 * FullShabadActivity, and the key panel switches between shown and hidden with a matching toggle
 * icon.
 */
package com.priletec.sikhi.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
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

public class SearchShabadActivity extends BaseActivity {
    //Layout Views
    EditText searchInput;
    LinearLayout searchLayout;
    ImageButton searchButton;
    ImageButton infoButton;
    ImageButton backButton;
    ImageButton clearButton;
    ListView searchListView;
    SearchAdapter searchAdapter;
    ProgressDialog progressDialog;
    GridView keyboardGrid;
    LinearLayout keyboardLayout;
    private Toolbar toolbar;
    /**
     * Holds Shabad objects only, cast back on every read. List positions match adapter and click
     * positions. SearchShabadJob replaces its contents on the UI thread.
     */
    ArrayList shabads = new ArrayList();
    String databaseDirectory = "/data/data/com.priletec.sikhi/database";
    String databaseFileName = "db_path.sql";

    //Keys of the on-screen punjabi keyboard; the last one is a hidden filler
    String[] keyboardLetters = {"a", "A", "e", "s", "h", "k", "K", "g", "G", "|", "c", "C", "j", "J", "\\", "t", "T", "f", "F", "x",
            "q", "Q", "d", "D", "n", "p", "P", "b", "B", "m", "X", "r", "l", "v", "V","-1"};

    /**
     * Builds a new untitled dialog from the help layout on every call, so repeated taps create
     * separate dialogs. requireNonNull throws if the dialog has no window.
     */
    void showHelpDialog() {
        Dialog helpDialog;

        helpDialog = new Dialog(this);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Remove system defined title bar
        Objects.requireNonNull(helpDialog.getWindow()).getAttributes().windowAnimations = R.style.todays_quote_dialog;
        helpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//Set content size
        helpDialog.setContentView(R.layout.layout_search_shabad_help);

        //Tint the title bar with the accent color
        View titleBar = helpDialog.findViewById(android.R.id.content).getRootView().findViewById(R.id.tvHelpTitle);
        // When the layout has no tvHelpTitle view, the first child of the dialog's root is used
        // instead, or that child's own first child if it is a ViewGroup. If nothing is found, no
        // tint is applied.
        if (titleBar == null) {
            titleBar = ((ViewGroup) helpDialog.findViewById(android.R.id.content).getRootView()).getChildAt(0);
            if (titleBar instanceof ViewGroup) {
                titleBar = ((ViewGroup) titleBar).getChildAt(0);
            }

        }
        if (titleBar != null) {
            titleBar.setBackgroundColor(ThemeHelper.getThemeColor(this, R.attr.colorAccent));
        }
        final TextView tv11, tv22, tv33, tv44;
        tv11 = helpDialog.findViewById(R.id.tv11);
        tv22 = helpDialog.findViewById(R.id.tv22);
        tv33 = helpDialog.findViewById(R.id.tv33);
        tv44 = helpDialog.findViewById(R.id.tv44);
        // The four sample lines use the same asset font as the search field and alternate between
        // normal and bold.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        tv11.setTypeface(font1);
        tv22.setTypeface(font1, Typeface.BOLD);
        tv33.setTypeface(font1);
        tv44.setTypeface(font1, Typeface.BOLD);

        helpDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up before any listener is attached, because every listener below reads
        // these fields. searchAdapter is created first so the list can be bound to it while
        // shabads is still empty.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shabad);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Enable back button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "Search Shabad", false, false);
        searchAdapter = new SearchAdapter();
        searchButton = findViewById(R.id.btSearch);
        infoButton = findViewById(R.id.btInfo);
        searchListView = findViewById(R.id.lvSearch);
        keyboardLayout = findViewById(R.id.llKeyboard);
        searchInput = findViewById(R.id.met);
        searchLayout = findViewById(R.id.llsearch);
        backButton = findViewById(R.id.btBack);
        clearButton = findViewById(R.id.btClearAll);
        TextView tv11, tv22, tv33, tv44;
        tv11 = findViewById(R.id.tv11);
        tv22 = findViewById(R.id.tv22);
        tv33 = findViewById(R.id.tv33);
        tv44 = findViewById(R.id.tv44);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        tv11.setTypeface(font1);
        tv22.setTypeface(font1, Typeface.BOLD);
        tv33.setTypeface(font1);
        tv44.setTypeface(font1, Typeface.BOLD);
        //Open keyboard by default
        keyboardLayout.setVisibility(View.VISIBLE);
        infoButton.setImageResource(R.drawable.ic_keyboard_hide);
        //Set keyboard focus to search
        searchInput.requestFocus();
        //Set shabad list adapter
        searchListView.setAdapter(searchAdapter);
        //Show punjabi keyboard
        keyboardGrid = findViewById(R.id.gv_keyboard_help);
        LetterAdapterHelp adapterHelp=new LetterAdapterHelp();
        keyboardGrid.setAdapter(adapterHelp);
        // A tap appends the key at that grid position and then moves the cursor to the end. The
        // position matches an index in keyboardLetters because LetterAdapterHelp serves the same
        // array in the same order.
        keyboardGrid.setOnItemClickListener((adapterView, view, position, id) -> {
            searchInput.setText(searchInput.getText().toString()+keyboardLetters[position]);
            searchInput.setSelection(searchInput.getText().toString().length());
        });

        // With no network a tap does nothing. Otherwise the Shabad at the tapped position is read
        // from shabads, the same index SearchAdapter used for that row. Its five fields go to
        // FullShabadActivity as extras.
        searchListView.setOnItemClickListener((parent, view, position, id) -> {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                Intent fullSearchedShabadintent = new Intent(getBaseContext(), FullShabadActivity.class);
                fullSearchedShabadintent.putExtra("shabad", ((Shabad) shabads.get(position)).gurmukhi);
                fullSearchedShabadintent.putExtra("pageno", ((Shabad) shabads.get(position)).pageNo);
                fullSearchedShabadintent.putExtra("writer", ((Shabad) shabads.get(position)).writer);
                fullSearchedShabadintent.putExtra("shabadid", ((Shabad) shabads.get(position)).shabadId);
                fullSearchedShabadintent.putExtra("pagename", ((Shabad) shabads.get(position)).pageName);
                startActivity(fullSearchedShabadintent);
            }
        });
        final Typeface font = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        searchInput.setTypeface(font);
        // Clearing empties the text and reopens the key panel, whatever state the panel was in.
        clearButton.setOnClickListener(v -> {
            searchInput.setText(null);
            keyboardLayout.setVisibility(View.VISIBLE);
        });
        searchButton.setOnClickListener(v -> {
            String searchText = searchInput.getText().toString();
            // Text made only of whitespace is rejected. Any other text is sent exactly as typed,
            // including leading or trailing spaces.
            if (!searchText.trim().isEmpty()) {
                if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                    Thread t = new Thread(new SearchShabadJob(searchText));
                    // progressDialog is assigned before t.start(), so the job's dismiss calls on
                    // the UI thread always find a dialog. Cancel only closes the dialog. The
                    // thread keeps running, and its results still replace the list when they
                    // arrive.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("Searching");
                    progressDialog.setMessage("Please wait...");
                    progressDialog.setCancelable(false);
                    progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (DialogInterface.OnClickListener) (dialogInterface, which) -> progressDialog.dismiss());
                    progressDialog.show();
                    t.start();
                } else GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            } else {
                GlobalApp.showToast(getBaseContext(), "Enter search text first");
            }
        });
        backButton.setOnClickListener(v -> {
            String originalInput = searchInput.getText().toString();

            if (!originalInput.trim().isEmpty()) {
                // Drops the last character. For example, "ab" becomes "a", and "a" becomes "" with
                // the selection call skipped because the text is empty. Input made only of spaces
                // is left unchanged because of the trim check above.
                String modifiedInput = originalInput.substring(0, originalInput.length() - 1);

                searchInput.setText(modifiedInput);
                if (!searchInput.getText().toString().isEmpty()) {
                    searchInput.setSelection(modifiedInput.length());
                }

            }
        });
        infoButton.setOnClickListener(v -> {

            // Flips the panel between VISIBLE and GONE. The icon always shows the action the next
            // tap will perform.
            if (keyboardLayout.getVisibility() == View.VISIBLE) {
                keyboardLayout.setVisibility(View.GONE);
                infoButton.setImageResource(R.drawable.ic_keyboard);
            } else {
                keyboardLayout.setVisibility(View.VISIBLE);
                infoButton.setImageResource(R.drawable.ic_keyboard_hide);
            }

        });
        // Tapping the field can only open the panel, never close it.
        searchInput.setOnClickListener(v -> {
            if (keyboardLayout.getVisibility() != View.VISIBLE) {
                keyboardLayout.setVisibility(View.VISIBLE);
                infoButton.setImageResource(R.drawable.ic_keyboard_hide);
            }
        });

        // Asks the system soft keyboard to hide after focus was requested on the search field
        // above.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
       getMenuInflater().inflate(R.menu.menu_search_shabad, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, help opens the dialog, and favlist opens
        // FavoriteShabadActivity. In every case the item is still passed to super afterwards.
        if(item.getItemId()==android.R.id.home)
            finish();
        else if(item.getItemId()==R.id.help)
            showHelpDialog();
        else if(item.getItemId()==R.id.favlist){
            Intent saved=new Intent(this, FavoriteShabadActivity.class);
            startActivity(saved);
        }
        return super.onOptionsItemSelected(item);

    }

    //Custom adapter for showing result of search
    public class SearchAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count comes straight from the shared shabads list. The list must therefore
            // change only on the UI thread and be followed by notifyDataSetChanged, as
            // SearchShabadJob does.
            return shabads.size();
        }

        @Override
        public Object getItem(int position) {
            return shabads.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused. The asset font
            // is also loaded again for each row.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_searched, parent, false);
            TextView tvAng, tvShabad, tvwriter;
            tvAng = convertView.findViewById(R.id.tvAng);
            tvShabad = convertView.findViewById(R.id.tvShabad);
            tvwriter = convertView.findViewById(R.id.tvWriter);
            Typeface font = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            tvAng.setTypeface(font, Typeface.NORMAL);
            tvShabad.setTypeface(font, Typeface.NORMAL);
            //Name of the source the shabad comes from
            String bir = ((Shabad) shabads.get(position)).sourceId == 1 ? "SRI gurU gRMQ swihb jI" : ((Shabad) shabads.get(position)).sourceId == 2 ? "SRI dsm gRMQ" : ((Shabad) shabads.get(position)).sourceId == 3 ? "vwrW BweI gurdws jI" : ((Shabad) shabads.get(position)).sourceId == 4 ? "kibq svXy BweI gurdws jI" : ((Shabad) shabads.get(position)).sourceId == 5 ? "ZzlW BweI n\u00b5d lwl jI" : ((Shabad) shabads.get(position)).sourceId == 6 ? "izMdgI nwmw BweI n\u00b5d lwl jI" : ((Shabad) shabads.get(position)).sourceId == 7 ? "gMj nwmw BweI n\u00b5d lwl jI" : ((Shabad) shabads.get(position)).sourceId == 8 ? "joiq ibgws BweI n\u00b5d lwl jI" : ((Shabad) shabads.get(position)).sourceId == 9 ? "Ardws" : ((Shabad) shabads.get(position)).sourceId == 10 ? "rihqnwmy" : ((Shabad) shabads.get(position)).sourceId == 11 ? "srbloh gRMQ" : ((Shabad) shabads.get(position)).sourceId == 12 ? "augRdMqI" : "";
            tvwriter.setTypeface(font, Typeface.NORMAL);
            // The page line reads as pageName, " - ", then pageNo. For example, a page number of
            // 12 ends the line with " - 12".
            tvAng.setText(((Shabad) shabads.get(position)).pageName+" - "+((Shabad) shabads.get(position)).pageNo);
            tvShabad.setText(((Shabad) shabads.get(position)).gurmukhi);
            // The writer line is the writer followed by the source label chosen above. That label
            // is picked by sourceId 1 through 12, and any other id gives an empty label, so the
            // line ends in " - ".
            tvwriter.setText(((Shabad) shabads.get(position)).writer+" - "+ bir);
            return convertView;
        }
    }

    //Custom adapter for showing punjabi keys
    public class LetterAdapterHelp extends BaseAdapter {
        @Override
        public int getCount() {
            // Serves all 36 entries of keyboardLetters, one cell per entry, so grid positions
            // equal array indices.
            return keyboardLetters.length;
        }

        @Override
        public Object getItem(int position) {
            return keyboardLetters[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_punjabi_keyboard, parent, false);
            TextView tvLetter;
            tvLetter = convertView.findViewById(R.id.tvLetter);
            tvLetter.setText(keyboardLetters[position]);
            tvLetter.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf"), Typeface.NORMAL);
            // Index 35 is the last entry, the "-1" filler. Its cell is made invisible but still
            // takes up its slot in the grid.
            if (position == 35) {
                convertView.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

    //Class that executes the search query
    class SearchShabadJob implements Runnable {
        /**
         * Holds the raw search text. It is URL-encoded with Uri.encode only when the request
         * address is built.
         */
        String query;

       public SearchShabadJob(String query) {
            this.query = query;
        }

        @Override
        public void run() {
            // Runs on its own thread: request, read, parse into a local list, then one UI-thread
            // update. The finally block closes the connection on every path.
            StringBuilder shabadJson;
            String line;
            HttpURLConnection connection = null;
            BufferedReader readJson = null;
            JSONArray shabadArray;
            JSONObject newObject;

            shabadJson = new StringBuilder();
            line = "";

            try {
                // Only a 200 response is read. For any other code nothing is parsed, the list
                // keeps its old rows and the progress dialog is closed with a message.
                connection = (HttpURLConnection) new URL(GlobalApp.domainName2 + "/search/" + Uri.encode(query)).openConnection();
                if (connection.getResponseCode() == 200) {
                    readJson = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    while ((line = readJson.readLine()) != null) shabadJson.append(line);
                    // The body lines are joined without separators and must form one JSON object
                    // with a "shabads" array. A missing key or a wrong type throws JSONException
                    // into the catch below.
                    newObject = new JSONObject(shabadJson.toString());
                    shabadArray = newObject.getJSONArray("shabads");
                    // The old results are replaced only after the top-level object and its
                    // "shabads" array have parsed.
                    ArrayList<Shabad> results = new ArrayList<>();
                    for (int i = 0; i < shabadArray.length(); i++) {
                        // Each element must wrap a "shabad" object holding shabadid, pageno,
                        // gurmukhi.akhar, writer.akhar, source.id and source.pageName.akhar. One
                        // bad element aborts the whole search and leaves the old results shown.
                        JSONObject shabad = (JSONObject) shabadArray.get(i);
                        JSONObject innerShabad = (JSONObject) shabad.get("shabad");
                        String shabadid = innerShabad.getString("shabadid");
                        JSONObject gurmukhi = innerShabad.getJSONObject("gurmukhi");
                        JSONObject writer = innerShabad.getJSONObject("writer");
                        JSONObject source = innerShabad.getJSONObject("source");
                        String gurmukhiAkhar = gurmukhi.getString("akhar");
                        String writerAkhar = writer.getString("akhar");
                        int pageno = innerShabad.getInt("pageno");
                        int sourceid = source.getInt("id");
                        JSONObject sourceObject = source.getJSONObject("pageName");
                        String pagename = sourceObject.getString("akhar");
                        results.add(new Shabad(pageno, shabadid, gurmukhiAkhar, writerAkhar, sourceid, pagename));
                    }
                    // Clearing and refilling happen together on the UI thread, so the adapter
                    // never sees a count that differs from the list it reads.
                    SearchShabadActivity.this.runOnUiThread(() -> {
                        shabads.clear();
                        shabads.addAll(results);
                        searchAdapter.notifyDataSetChanged();
                        // An empty result shows a toast and leaves the key panel as it was. Any
                        // result hides the panel and switches the icon to its show state.
                        if (shabads.isEmpty()) {
                            GlobalApp.showToast(getBaseContext(), "No Result Found");
                        } else {
                            keyboardLayout.setVisibility(View.GONE);
                            infoButton.setImageResource(R.drawable.ic_keyboard);
                        }
                        progressDialog.dismiss();
                    });
                } else {
                    runOnUiThread(() -> {progressDialog.dismiss();GlobalApp.showToast(getBaseContext(),"Server is down. Please try again");});
                }
            } catch (Exception e) {
                // Network errors, malformed JSON and cast failures all end here. The dialog closes
                // with the same message as a non-200 reply, and the previous results stay in
                // place.
                runOnUiThread(() -> {progressDialog.dismiss();GlobalApp.showToast(getBaseContext(),"Server is down. Please try again");});
              Log.d(getClass().getSimpleName(), "An error occurred", e);
            } finally {
                // readJson is still null when the reply was not 200 or the failure came before
                // reading. The connection is disconnected on every path that opened one.
                if (readJson != null) {
                    try { readJson.close(); } catch (IOException ignored) { }
                }
                if (connection != null) connection.disconnect();
            }

        }
    }

    //Structure to store all the properties of a Shabad object
   static class Shabad {
        int pageNo;
        String shabadId;
        String gurmukhi;
        String writer;
        int sourceId;
        String pageName;

        /**
         * Holds one parsed result, filled once from the JSON fields. sourceId later picks the
         * source label shown in SearchAdapter.
         */
        public Shabad(int pageNo, String shabadId, String gurmukhi, String writer,int sourceId,String pageName) {
            this.pageNo = pageNo;
            this.shabadId = shabadId;
            this.gurmukhi = gurmukhi;
            this.writer = writer;
            this.sourceId=sourceId;
            this.pageName=pageName;
        }
    }
}
