/*
 * Shows one page of a scripture, fetched over HTTP, as a scrolling list, and lets the reader move
 * between pages and adjust how lines are displayed. onCreate reads the source and page range from
 * the launching intent and builds switch and font-size spinner controls inside the navigation
 * drawer. It restores their state from shared preferences and requests the last page saved for
 * that source. getInformation sends a Volley GET, parses the reply with Gson into SinglePage2 and
 * replaces the list adapter; the next, previous and go-to actions all open a progress dialog and
 * then call it. Display controls write to the same preferences and call notifyDataSetChanged so
 * the adapter redraws with the new settings, and onDestroy cancels the latest request and stores
 * the current page number for the source.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.SinglePage2ListAdapter;
import com.priletec.sikhi.object.SinglePage2;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.MySingleton;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Implements the drawer listener so that a tap on a drawer row, such as the reset-to-defaults
 * item, reaches onNavigationItemSelected.
 */
public class SinglePage2Activity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    RecyclerView recyclerView;
    /**
     * Last parsed response; it stays null until the first page arrives, which keeps the next
     * action inactive until then.
     */
    SinglePage2 pageData;
    SinglePage2ListAdapter adapter;
    SinglePage2ListAdapter.OnItemClickListener itemClickListener;
    NavigationView navigationView;
    SharedPreferencesMangerUtility preferences;
    DrawerLayout drawerLayout;
    ProgressDialog progressDialog;
    /**
     * pageNo starts at 1 and is overwritten with the page number the server reports, not the one
     * requested. range comes from the intent (0 if absent) and is only shown as a hint in the
     * go-to dialog.
     */
    int pageNo = 1, range;
    /**
     * Source code sent as the source query parameter and used as the suffix of the per-source
     * page-number preference key.
     */
    String source;
    private Toolbar toolbar;
    /**
     * One flag shared by all seven font-size spinners; it is cleared after the first selection
     * callback from any of them.
     */
    private boolean spinnerFirstCall=true;
    /**
     * Holds only the most recent request so onDestroy can cancel it; each getInformation call
     * overwrites it.
     */
    private StringRequest pendingRequest;

        /**
         * Opens a title-less dialog for typing a page number. Blank input is ignored and leaves
         * the dialog open. The dialog closes in both network branches, and a request is sent only
         * when a network is available.
         */
        void showGotoPageDialog()
    {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_change_page_no);
        final EditText etPageNo = dialog.findViewById(R.id.etGoto);
        final ImageButton btGoto = dialog.findViewById(R.id.btGoto);
        ThemeHelper.applyThemeToView(this, btGoto);
        TextView tv_range = dialog.findViewById(R.id.tv_range);
        // range is the value passed in the intent, 0 if none was given.
        tv_range.setText("Range is 1 to " + range);
        btGoto.setOnClickListener(v->
                {
                    String number = etPageNo.getText().toString();
                    if (!number.trim().isEmpty()) {
                        try {
                            // Parsing as a double accepts forms such as "5.0" or "1e1" that
                            // Integer.parseInt would reject, and the cast drops any fraction, so
                            // "12.7" requests page 12.
                            int num=(int)Double.parseDouble(number);
                            if (GlobalApp.isNetworkAvailable(getBaseContext()))
                            {
                                dialog.dismiss();
                                showProgressDialog();
                                getInformation(num, source);
                            }
                            else
                            {
                                dialog.dismiss();
                                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
                            }
                        } catch (Exception ex) {
                            // Reached when the text does not parse, e.g. "abc"; the exception is
                            // thrown before dismiss, so the dialog stays open for another try.
                            Log.d(getClass().getSimpleName(), "An error occurred", ex);
                            GlobalApp.showToast(getBaseContext(), "Enter a valid number");
                        }
                    }
                }
        );
        dialog.show();
    }
        /**
         * Restores the default display choices: preferences are written first, then the drawer
         * widgets are set to match. It finds the widgets through their menu items, so onCreate
         * must already have installed the action views. Once onCreate has attached the change
         * listeners, each setChecked that actually flips a switch also fires its listener, which
         * writes the same value again and refreshes the adapter.
         */
        void resetDisplaySettings()
    {
        Switch larivar = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();
        Switch englishTransalation= (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        Switch punjabiTranslationSs= (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        Switch punjabiTranslationFt= (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView();
        Switch englishTranliteration= (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        Switch hindiTransliteration= (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();
        Switch urduTranslittration= (Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView();
        Spinner fontsizeGurmukhi= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner fontsizeTranslationSS= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner fontsizeTranslationFT= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        Spinner fontsizeTranslationEnglish= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner fontsizeTransliterationHindi= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner fontsizeTransliterationEnglish= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        Spinner fontsizeTransliterationUrdu= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();

        preferences.setBoolean("key_flag_larivaar", false);
        preferences.setBoolean("key_flag_transliteration_english", false);
        preferences.setBoolean("key_flag_transliteration_hindi", false);
        preferences.setBoolean("key_flag_transliteration_urdu", false);
        preferences.setBoolean("key_flag_translation_english", true);
        preferences.setBoolean("key_flag_translation_punjabi_ss", true);
        preferences.setBoolean("key_flag_translation_punjabi_ft", false);

        // Defaults are 30 for the Gurmukhi line and 22 for each translation and transliteration.
        preferences.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        preferences.setInt("key_font_size_translation_punjabi_ss", 22);
        preferences.setInt("key_font_size_translation_punjabi_ft", 22);
        preferences.setInt("key_font_size_translation_english", 22);
        preferences.setInt("key_font_size_transliteration_english", 22);
        preferences.setInt("key_font_size_transliteration_hindi", 22);
        preferences.setInt("key_font_size_transliteration_urdu", 22);

        larivar.setChecked(false);
        englishTransalation.setChecked(true);
        punjabiTranslationSs.setChecked(true);
        punjabiTranslationFt.setChecked(false);
        englishTranliteration.setChecked(false);
        hindiTransliteration.setChecked(false);
        urduTranslittration.setChecked(false);

        // Spinner positions come from Utility.getIndex given a size. The spinners list sizes 10 to
        // 50 in order, so size n sits at position n - 10: 30 at 20, and 22 at 12.
        fontsizeGurmukhi.setSelection(Utility.getIndex(30));
        fontsizeTranslationSS.setSelection(Utility.getIndex(22));
        fontsizeTranslationFT.setSelection(Utility.getIndex(22));
        fontsizeTranslationEnglish.setSelection(Utility.getIndex(22));
        fontsizeTransliterationHindi.setSelection(Utility.getIndex(22));
        fontsizeTransliterationEnglish.setSelection(Utility.getIndex(22));
        fontsizeTransliterationUrdu.setSelection(Utility.getIndex(22));

        // The adapter is null until the first page has loaded, for example when this runs from
        // onCreate.
        if (adapter!=null)
        adapter.notifyDataSetChanged();
    }
    /**
     * Requests one page; for example, page 5 with source S gives domainName2 + "/ang/5?source=S".
     * On success the JSON body becomes pageData, a fresh SinglePage2ListAdapter is built from its
     * lines and set on the list, the progress dialog is closed and the toolbar title is rebuilt.
     * On failure a long toast shows the Volley error and the dialog is closed, which leaves the
     * previous page and pageNo unchanged. Callers open the progress dialog first, because both
     * callbacks dismiss it.
     */
    public void getInformation(int pageno, final String source) {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, GlobalApp.domainName2+ "/ang/" + pageno + "?source=" + source,
                response -> {
                    Gson gson = new GsonBuilder().create();
                    pageData = gson.fromJson(response, SinglePage2.class);
                    adapter = new SinglePage2ListAdapter(SinglePage2Activity.this, pageData.getPage(), itemClickListener);
                    recyclerView.setAdapter(adapter);
                    progressDialog.dismiss();
                    String pageTitle=pageData.getSource().getAkhar();
                    // pageNo is taken from the response, so it tracks the page actually shown even
                    // if that differs from the number requested.
                    pageNo = pageData.getPageno();
                    // The title has the form "<page name akhar>-<pageNo>, <source akhar>"; for
                    // page 5 that reads "<page name>-5, <source>".
                    Utility.createCustomActionBarTitle(SinglePage2Activity.this,pageData.getSource().getPageName().getAkhar()+"-"+pageNo+ ", "+pageTitle, true, false);
                    toolbar.findViewById(R.id.tv1).setSelected(true);
                },
                error -> {
                    Toast.makeText(getBaseContext(),"Error in fetching page: "+error, Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                });
        pendingRequest = stringRequest;
        // Sending is asynchronous: this method returns before either callback runs.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);

    }




    /**
     * Consumes the context item with id 1 without doing anything; every other id goes to the
     * superclass.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Setup runs in this order: toolbar, intent extras, list, drawer button, help guide, drawer
     * controls, restored state, listeners, an optional reset and then the first request. Switch
     * states are restored before their listeners are attached, so restoring them neither rewrites
     * preferences nor refreshes the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_page2);
        
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException straight away if no action bar is present after
        // setSupportActionBar.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        Utility.createCustomActionBarTitle(SinglePage2Activity.this,"Loading Data ...", false, false);
        toolbar.findViewById(R.id.tv1).setSelected(true);

        source = getIntent().getStringExtra("source");
        range = getIntent().getIntExtra("range", 0);

        recyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        drawerLayout = findViewById(R.id.drawer_layout);
        FloatingActionButton ibtMenu = findViewById(R.id.ibtMenu);

        ibtMenu.setOnClickListener(v-> {
            drawerLayout.openDrawer(Gravity.LEFT);
        });

        preferences = SharedPreferencesMangerUtility.getInstance(this);

        // Counts how often the floating menu guide has been dismissed, and a stored -1 counts as
        // 1. On the first launch the count reads -1 and becomes 1, so the guide shows and the
        // display defaults are reset below; dismissing it stores 2. On the next launch the guide
        // shows again without a reset, and dismissing it stores 3. From then on it no longer
        // shows.
        int help_count = preferences.getInt("key_display_floating_button_help");
        if (help_count==-1)
            help_count = 1;
        if (help_count < 3) {
            new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("\u0a32\u0a5c\u0a40\u0a35\u0a3e\u0a30 \u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40, \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a05\u0a70\u0a17\u0a4d\u0a30\u0a47\u0a1c\u0a3c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a39\u0a3f\u0a70\u0a26\u0a40 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26, \u0a09\u0a30\u0a26\u0a42 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26 \u0a1c\u0a3f\u0a39\u0a40\u0a06\u0a02 options \u0a2c\u0a26\u0a32\u0a23 \u0a32\u0a08 \u0a07\u0a38 \u0a2c\u0a1f\u0a28 \u0a28\u0a42\u0a70 \u0a15\u0a32\u0a3f\u0a71\u0a15 \u0a15\u0a30\u0a4b \u0a1c\u0a40 \u0964")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(ibtMenu)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(view -> {
                        // Re-reads the stored count instead of using the captured help_count, then
                        // adds one.
                        int help_count1=preferences.getInt("key_display_floating_button_help");
                        if (help_count1==-1)
                            help_count1 = 1;
                        preferences.setInt("key_display_floating_button_help", help_count1 + 1);
                    })
                    .build()
                    .show();
        }


        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Each drawer row gets a fresh Switch or Spinner as its action view; resetDisplaySettings
        // and the code below find these widgets again through the menu items.
        navigationView.getMenu().findItem(R.id.larivaar).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.translationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationHindi).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationUrdu).setActionView(new Switch(this));

        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_ss).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_ft).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_english).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).setActionView(new Spinner(this));


        // Loaded here, but applied to the widgets only after the visibility checks below.
        boolean flaglarivaar = preferences.getBoolean("key_flag_larivaar");
        boolean flagTransliterationEnglish = preferences.getBoolean("key_flag_transliteration_english");
        boolean flagTransliterationHindi = preferences.getBoolean("key_flag_transliteration_hindi");
        boolean flagTransliterationUrdu = preferences.getBoolean("key_flag_transliteration_urdu");
        boolean flagTranslationEnglish = preferences.getBoolean("key_flag_translation_english");
        boolean flagTransationPunjabiSS = preferences.getBoolean("key_flag_translation_punjabi_ss");
        boolean flagTransationPunjabiFT = preferences.getBoolean("key_flag_translation_punjabi_ft");

        int font_size_gurmukhi_or_lariwar = preferences.getInt("key_font_size_gurmukhi_or_lariwar");
        int font_size_translation_punjabi_ss = preferences.getInt("key_font_size_translation_punjabi_ss");
        int font_size_translation_punjabi_ft = preferences.getInt("key_font_size_translation_punjabi_ft");
        int font_size_translation_english = preferences.getInt("key_font_size_translation_english");
        int font_size_transliteration_hindi = preferences.getInt("key_font_size_transliteration_hindi");
        int font_size_transliteration_english = preferences.getInt("key_font_size_transliteration_english");
        int font_size_transliteration_urdu = preferences.getInt("key_font_size_transliteration_urdu");

        Switch larivar = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();
        Switch englishTransalation= (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        Switch punjabiTranslationSs= (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        Switch punjabiTranslationFt= (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView();
        Switch englishTranliteration= (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        Switch hindiTransliteration= (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();
        Switch urduTranslittration= (Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView();
        Spinner fontsizeGurmukhi= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner fontsizeTranslationSS= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner fontsizeTranslationFT= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        Spinner fontsizeTranslationEnglish= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner fontsizeTransliterationHindi= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner fontsizeTransliterationEnglish= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        Spinner fontsizeTransliterationUrdu= (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();

        // Only the action views are hidden, not the menu rows, and the stored flags are still
        // applied to the hidden switches below. The second check also matches "D", so it covers
        // this first one.
        if (source.equals("D")) {
            punjabiTranslationFt.setVisibility(View.GONE);
        }
        if (source.equals("D") || source.equals("3") || source.equals("4") || source.equals("5") || source.equals("6") || source.equals("7") || source.equals("8")) {
            punjabiTranslationFt.setVisibility(View.GONE);
            urduTranslittration.setVisibility(View.GONE);
        }

            larivar.setChecked(flaglarivaar);
        englishTransalation.setChecked(flagTranslationEnglish);
        punjabiTranslationSs.setChecked(flagTransationPunjabiSS);
        punjabiTranslationFt.setChecked(flagTransationPunjabiFT);
        englishTranliteration.setChecked(flagTransliterationEnglish);
        hindiTransliteration.setChecked(flagTransliterationHindi);
        urduTranslittration.setChecked(flagTransliterationUrdu);

        // Sizes 10 through 50 inclusive, 41 entries. One adapter is shared by all seven spinners,
        // and fontSizeListener turns a position back into a size by adding 10.
        List<Integer> list = new ArrayList<>();
        for (int a = 10 ; a<=50;++a){
            list.add(a);
        }
        ArrayAdapter<Integer> spinnerArrayAdapter = new ArrayAdapter(
                this, android.R.layout.simple_spinner_item, list
        );

        fontsizeGurmukhi.setAdapter(spinnerArrayAdapter);
        fontsizeTranslationSS.setAdapter(spinnerArrayAdapter);
        fontsizeTranslationFT.setAdapter(spinnerArrayAdapter);
        fontsizeTranslationEnglish.setAdapter(spinnerArrayAdapter);
        fontsizeTransliterationEnglish.setAdapter(spinnerArrayAdapter);
        fontsizeTransliterationHindi.setAdapter(spinnerArrayAdapter);
        fontsizeTransliterationUrdu.setAdapter(spinnerArrayAdapter);

        // Selections are set before the listeners are attached below.
        fontsizeGurmukhi.setSelection(Utility.getIndex(font_size_gurmukhi_or_lariwar));
        fontsizeTranslationSS.setSelection(Utility.getIndex(font_size_translation_punjabi_ss));
        fontsizeTranslationFT.setSelection(Utility.getIndex(font_size_translation_punjabi_ft));
        fontsizeTranslationEnglish.setSelection(Utility.getIndex(font_size_translation_english));
        fontsizeTransliterationHindi.setSelection(Utility.getIndex(font_size_transliteration_hindi));
        fontsizeTransliterationEnglish.setSelection(Utility.getIndex(font_size_transliteration_english));
        fontsizeTransliterationUrdu.setSelection(Utility.getIndex(font_size_transliteration_urdu));

        // All seven spinners share one listener, which picks the preference key by the spinner's
        // id.
        fontsizeGurmukhi.setOnItemSelectedListener(fontSizeListener);
        fontsizeTranslationSS.setOnItemSelectedListener(fontSizeListener);
        fontsizeTranslationFT.setOnItemSelectedListener(fontSizeListener);
        fontsizeTranslationEnglish.setOnItemSelectedListener(fontSizeListener);
        fontsizeTransliterationEnglish.setOnItemSelectedListener(fontSizeListener);
        fontsizeTransliterationHindi.setOnItemSelectedListener(fontSizeListener);
        fontsizeTransliterationUrdu.setOnItemSelectedListener(fontSizeListener);

        // Each switch writes its own boolean key and, once a page has loaded, refreshes the
        // adapter so the rows are redrawn with the new flag.
        larivar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_larivaar", isChecked);
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        });
        englishTransalation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_translation_english", isChecked);
            if (adapter!=null)
                adapter.notifyDataSetChanged();
        });
        punjabiTranslationSs.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_translation_punjabi_ss", isChecked);
            if (adapter!=null)
                adapter.notifyDataSetChanged();
        });
        punjabiTranslationFt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_translation_punjabi_ft", isChecked);
            if (adapter!=null)
                adapter.notifyDataSetChanged();
        });
        englishTranliteration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_english", isChecked);
            if (adapter!=null)
                adapter.notifyDataSetChanged();
        });
        hindiTransliteration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_hindi", isChecked);
            if (adapter!=null)
                adapter.notifyDataSetChanged();
        });
        urduTranslittration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_urdu", isChecked);
            if (adapter!=null)
                adapter.notifyDataSetChanged();
        });


        // help_count is 1 only when the stored count was -1 or 1, so the defaults are rewritten
        // before the first guide dismissal is recorded. This runs after the listeners are
        // attached, so any switch that flips also writes through its listener; the adapter is
        // still null at this point.
        if (help_count==1)
        {
            resetDisplaySettings();
        }

        showProgressDialog();

        // Resumes the page that onDestroy saved for this source; -1 means nothing is stored, so
        // reading starts at page 1.
        pageNo = preferences.getInt("key_sikh_scriptures_pageno_" + source);
        if (pageNo==-1)
            pageNo = 1;
        getInformation(pageNo, source);
    }

    /**
     * Adds the next, previous and go-to actions from menu_single_page.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_page, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Cancels the latest queued request so its callbacks are not delivered, dismisses any progress
     * dialog, then saves pageNo under the per-source key that onCreate reads.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pendingRequest != null)
            pendingRequest.cancel();
        if (progressDialog != null)
            progressDialog.dismiss();

        preferences.setInt("key_sikh_scriptures_pageno_"+source, pageNo);
    }

    /**
     * Any drawer row closes the drawer, and only default_settings has an action; returning true
     * marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.default_settings)
            resetDisplaySettings();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Each request-sending branch opens the progress dialog before calling getInformation. The
     * return value is always the superclass result, whichever branch ran.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home finishes the activity rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        else if (item.getItemId() == R.id.next)
        {
            // For example, with a source length of 10, next at page 10 is ignored, while at page 9
            // it requests page 10.
            if (pageData != null && pageNo+1 <= pageData.getSource().getLength()) {
                // pageNo follows the response once it arrives. The upper bound comes from the
                // loaded page's source length, so "next" does nothing until a page has loaded.
                showProgressDialog();
                getInformation(pageNo + 1, source);
            }
        }
        else if (item.getItemId() == R.id.previous)
        {
            // The lower bound is page 1, so at pageNo 1 previous does nothing. Unlike next, this
            // needs no loaded page, so it can fire while the first request is still pending if the
            // restored pageNo is above 1.
            if (pageNo-1 >= 1) {
                showProgressDialog();
                getInformation(pageNo - 1, source);
            }
        }
        else if (item.getItemId() == R.id.gotoPage)
        {
            showGotoPageDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by the seven font-size spinners. A position maps to a size by adding 10, matching the
     * 10..50 list built in onCreate, so position 12 gives 22. The spinner's id selects the
     * preference key that receives the size, and an id matching none of the branches writes
     * nothing.
     */
    AdapterView.OnItemSelectedListener fontSizeListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The very first selection callback comes from initial setup, not from the user
            if (!isSpinnerFirstCall()) {
                int selection = position + 10;
                Spinner spinner = (Spinner) parent;
                if (spinner.getId() == R.id.fontsize_gurmukhi) {
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar", selection);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_translation_ss) {
                    preferences.setInt("key_font_size_translation_punjabi_ss", selection);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_translation_ft) {
                    preferences.setInt("key_font_size_translation_punjabi_ft", selection);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_translation_english) {
                    preferences.setInt("key_font_size_translation_english", selection);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_transliteration_hindi) {
                    preferences.setInt("key_font_size_transliteration_hindi", selection);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_transliteration_english) {
                    preferences.setInt("key_font_size_transliteration_english", selection);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_transliteration_urdu) {
                    preferences.setInt("key_font_size_transliteration_urdu", selection);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
            // Cleared after every callback, so from the second callback on, from any spinner,
            // selections are saved.
            setSpinnerFirstCall(false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Builds a new progress dialog and stores it in the field, replacing the reference to any
     * earlier one. Because it is not cancelable, Back does not close it; its Cancel button closes
     * it and finishes the activity, so abandoning a load also leaves the screen.
     */
    public void showProgressDialog()
        {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching List");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
                progressDialog.dismiss();
                finish();
            });
            progressDialog.show();
        }

    /**
     * Accessors for the flag that fontSizeListener reads and clears.
     */
    private boolean isSpinnerFirstCall() {
        return spinnerFirstCall;
    }

    private void setSpinnerFirstCall(boolean spinnerFirstCall) {
        this.spinnerFirstCall = spinnerFirstCall;
    }



}
