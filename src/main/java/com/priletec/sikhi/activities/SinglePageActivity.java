/*
 * Shows one page of a scripture, fetched over HTTP, as one list row per line, with a side drawer
 * of switches and font-size spinners that change how the rows are shown. onCreate reads the source
 * and page range from the launching intent and sets up the drawer controls from saved preferences.
 * It then requests the page last saved for that source, and getInformation parses the JSON reply
 * with Gson into a SinglePage whose rows go to a new SinglePageListAdapter. Every switch and
 * spinner writes its preference and then asks the adapter, when one exists, to redraw. Toolbar
 * items move to the next or previous page or open a jump dialog, a context item shares one row,
 * and onDestroy cancels the last request and saves the shown page number.
 */
package com.priletec.sikhi.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.priletec.sikhi.adapter.SinglePageListAdapter;
import com.priletec.sikhi.object.SinglePage;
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
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Also receives drawer item clicks; only the reset item does work there, and every click closes
 * the drawer.
 */
public class SinglePageActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced by each showProgressDialog call, so the response and error handlers dismiss
     * whichever dialog was created last.
     */
    ProgressDialog progressDialog;
    /**
     * Null until the first successful response; every settings listener checks for null before
     * asking it to redraw.
     */
    SinglePageListAdapter adapter;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    SharedPreferencesMangerUtility prefs;
    private Toolbar toolbar;
    /**
     * Last parsed response; next, previous and share read it, so they need at least one successful
     * load first.
     */
    SinglePage page;
    RecyclerView recyclerView;

    /**
     * Source code taken from the launching intent; it picks the remote page set, takes part in the
     * saved page-number key and hides one switch when it is "D".
     */
    String source;
    /**
     * Highest page number, shown only as text in the jump dialog; it defaults to 0 when the intent
     * does not carry it.
     */
    int range;
    /**
     * Row clicks are accepted but nothing is done with them.
     */
    SinglePageListAdapter.OnItemClickListener itemClickListener = bean -> {
    };
    /**
     * Page number now shown; it starts at 1, is replaced by the saved value in onCreate, and after
     * that only a successful response changes it.
     */
    int pageNo = 1;
    /**
     * Holds only the most recent request, so onDestroy can cancel that one.
     */
    private StringRequest pendingRequest;

    /**
     * A field, not a local, because the share dialog's click handler reads it later, after
     * sharePankti has returned.
     */
    String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_page);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        // Placeholder title until the first response sets the page title.
        Utility.createCustomActionBarTitle(this, "Loading Data ...", false, false);
        TextView textView = toolbar.findViewById(R.id.tv1);
        // Selecting the title view is what lets a single-line marquee text scroll.
        textView.setSelected(true);


        // The intent must carry "source": it is dereferenced further down without a null check.
        source = getIntent().getStringExtra("source");
        range = getIntent().getIntExtra("range", 0);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        drawerLayout = findViewById(R.id.drawer_layout);
        FloatingActionButton ibtMenu = findViewById(R.id.ibtMenu);
        // Opens the drawer from the left edge; onNavigationItemSelected closes it with START,
        // which is the same side in left-to-right layouts.
        ibtMenu.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.LEFT));

        prefs = SharedPreferencesMangerUtility.getInstance(this);
        // Counts how many times the menu-button guide has been shown; -1 is read as "never set"
        // and turned into 1.
        int count = prefs.getInt("key_display_floating_button_help");

        if (count == -1)
            count = 1;
        // Example: on the first launch the stored -1 becomes 1, the guide shows, and dismissing it
        // stores 2; on the next launch 2 < 3 shows it again and dismissing stores 3, after which
        // it is never shown.
        if (count < 3) {
            new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("\u0a32\u0a5c\u0a40\u0a35\u0a3e\u0a30 \u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40, \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a05\u0a70\u0a17\u0a4d\u0a30\u0a47\u0a1c\u0a3c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a39\u0a3f\u0a70\u0a26\u0a40 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26, \u0a09\u0a30\u0a26\u0a42 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26 \u0a1c\u0a3f\u0a39\u0a40\u0a06\u0a02 options \u0a2c\u0a26\u0a32\u0a23 \u0a32\u0a08 \u0a07\u0a38 \u0a2c\u0a1f\u0a28 \u0a28\u0a42\u0a70 \u0a15\u0a32\u0a3f\u0a71\u0a15 \u0a15\u0a30\u0a4b \u0a1c\u0a40 \u0964")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(ibtMenu)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // Re-reads the preference rather than using the outer count, so the
                            // stored value is the one that gets incremented.
                            int count = prefs.getInt("key_display_floating_button_help");
                            if (count == -1)
                                count = 1;
                            count++;
                            prefs.setInt("key_display_floating_button_help", count);
                        }
                    })
                    .build()
                    .show();
        }

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The action views must be attached here, before the casts further down and in
        // resetDisplaySettings fetch them with getActionView.
        navigationView.getMenu().findItem(R.id.larivaar).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.translationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationHindi).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationUrdu).setActionView(new Switch(this));

        // Each font-size row gets its own Spinner; all seven later share one adapter.
        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_ss).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_ft).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_english).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).setActionView(new Spinner(this));


        boolean bLarivaar = prefs.getBoolean("key_flag_larivaar");
        boolean bTranslitterationEnglish = prefs.getBoolean("key_flag_transliteration_english");
        boolean bHinditranslitteration = prefs.getBoolean("key_flag_transliteration_hindi");
        boolean bUrdutranslitteration = prefs.getBoolean("key_flag_transliteration_urdu");
        boolean bTranslationEnglish = prefs.getBoolean("key_flag_translation_english");
        boolean bTranslationPunjabiSs = prefs.getBoolean("key_flag_translation_punjabi_ss");
        boolean bTranslationPunjabiFt = prefs.getBoolean("key_flag_translation_punjabi_ft");

        int fontSizeGurmukhi = prefs.getInt("key_font_size_gurmukhi_or_lariwar");
        int fontSizePunjabiSs = prefs.getInt("key_font_size_translation_punjabi_ss");
        int fontSizePunjabiFt = prefs.getInt("key_font_size_translation_punjabi_ft");
        int fontSizeEnglish = prefs.getInt("key_font_size_translation_english");
        int fontSizeHindi = prefs.getInt("key_font_size_transliteration_hindi");
        int fontSizeTransliterationEnglish = prefs.getInt("key_font_size_transliteration_english");
        int fontSizeTransliterationUrdu = prefs.getInt("key_font_size_transliteration_urdu");

        Switch larivaar = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();
        Switch trEnglish = (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        Switch trPunjabiSs = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        Switch trPunjabiFt = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView();
        Switch transEnglish = (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        Switch transHindi = (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();
        Switch transUrdu = (Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView();


        Spinner fontsizeGurmukhi = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner fontsizeTrPunjabiSs = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner fontsizeTrPunjabiFt = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        Spinner fontsizeTranslationEnglish = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner fontsizeTranslitHindi = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner fontsizeTranslitEnglish = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        Spinner fontsizeTranslitUrdu = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();

        // Source "D" hides the second Punjabi translation switch; its preference is still loaded
        // and written as usual.
        if (source.equals("D")) {
            trPunjabiFt.setVisibility(View.GONE);
        }
        // Checked states are set before the listeners are attached, so restoring them does not
        // write the preferences back.
        larivaar.setChecked(bLarivaar);
        trEnglish.setChecked(bTranslationEnglish);
        trPunjabiSs.setChecked(bTranslationPunjabiSs);
        trPunjabiFt.setChecked(bTranslationPunjabiFt);
        transEnglish.setChecked(bTranslitterationEnglish);
        transHindi.setChecked(bHinditranslitteration);
        transUrdu.setChecked(bUrdutranslitteration);

        List<Integer> fontListSize = new ArrayList<>();
        // Sizes 10 to 50 inclusive, 41 entries, so a spinner position equals the size minus 10;
        // spinnerListener depends on this.
        for (int i = 10; i <= 50; i++)
            fontListSize.add(i);

        ArrayAdapter<Integer> fontSizeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, fontListSize);
        fontsizeGurmukhi.setAdapter(fontSizeAdapter);
        fontsizeTrPunjabiSs.setAdapter(fontSizeAdapter);
        fontsizeTrPunjabiFt.setAdapter(fontSizeAdapter);
        fontsizeTranslationEnglish.setAdapter(fontSizeAdapter);
        fontsizeTranslitEnglish.setAdapter(fontSizeAdapter);
        fontsizeTranslitHindi.setAdapter(fontSizeAdapter);
        fontsizeTranslitUrdu.setAdapter(fontSizeAdapter);

        // Utility.getIndex turns each saved size into a spinner position.
        fontsizeGurmukhi.setSelection(Utility.getIndex(fontSizeGurmukhi));
        fontsizeTrPunjabiSs.setSelection(Utility.getIndex(fontSizePunjabiSs));
        fontsizeTrPunjabiFt.setSelection(Utility.getIndex(fontSizePunjabiFt));
        fontsizeTranslationEnglish.setSelection(Utility.getIndex(fontSizeEnglish));
        fontsizeTranslitHindi.setSelection(Utility.getIndex(fontSizeHindi));
        fontsizeTranslitEnglish.setSelection(Utility.getIndex(fontSizeTransliterationEnglish));
        fontsizeTranslitUrdu.setSelection(Utility.getIndex(fontSizeTransliterationUrdu));

        // One listener serves all seven spinners and tells them apart by view id.
        fontsizeGurmukhi.setOnItemSelectedListener(spinnerListener);
        fontsizeTrPunjabiSs.setOnItemSelectedListener(spinnerListener);
        fontsizeTrPunjabiFt.setOnItemSelectedListener(spinnerListener);
        fontsizeTranslationEnglish.setOnItemSelectedListener(spinnerListener);
        fontsizeTranslitEnglish.setOnItemSelectedListener(spinnerListener);
        fontsizeTranslitHindi.setOnItemSelectedListener(spinnerListener);
        fontsizeTranslitUrdu.setOnItemSelectedListener(spinnerListener);

        // Each switch stores its flag and refreshes the visible rows; before the first response
        // the adapter is null and only the preference changes.
        larivaar.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs.setBoolean("key_flag_larivaar", b);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });
        trEnglish.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs.setBoolean("key_flag_translation_english", b);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });
        trPunjabiSs.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs.setBoolean("key_flag_translation_punjabi_ss", b);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });
        trPunjabiFt.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs.setBoolean("key_flag_translation_punjabi_ft", b);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });
        transEnglish.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs.setBoolean("key_flag_transliteration_english", b);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });
        transHindi.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs.setBoolean("key_flag_transliteration_hindi", b);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });
        transUrdu.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs.setBoolean("key_flag_transliteration_urdu", b);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });

        // count is the value read before the guide was shown, so this runs only on a first launch
        // (stored -1 or 1) and writes the default settings. Because the listeners are already
        // attached, any switch whose state changes here also stores its value again.
        if (count == 1)
            resetDisplaySettings();

        showProgressDialog();
        // Page numbers are saved per source, so each source reopens at its own last page; -1
        // (nothing saved) falls back to page 1.
        int pageno = prefs.getInt("key_sikh_scriptures_pageno_" + source);
        pageNo = pageno == -1 ? 1 : pageno;
        getInformation(pageNo, source);
    }

    // The first selection callback comes from the spinners' initial setup, not the user
    private boolean spinnerFirstCall = true;

    /**
     * Maps a spinner position back to a font size, stores it under the key that belongs to that
     * spinner's id, and redraws the list.
     */
    AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // One flag serves all the spinners, so only the first callback from any of them is
            // skipped; every later callback is stored.
            if (!spinnerFirstCall) {
                // Example: position 12 gives 12 + 10 = 22, the default translation size.
                int value = position + 10;
                Spinner spinner = (Spinner) parent;
                if (spinner.getId() == R.id.fontsize_gurmukhi) {
                    prefs.setInt("key_font_size_gurmukhi_or_lariwar", value);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_translation_ss) {
                    prefs.setInt("key_font_size_translation_punjabi_ss", value);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_translation_ft) {
                    prefs.setInt("key_font_size_translation_punjabi_ft", value);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_translation_english) {
                    prefs.setInt("key_font_size_translation_english", value);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_transliteration_hindi) {
                    prefs.setInt("key_font_size_transliteration_hindi", value);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_transliteration_english) {
                    prefs.setInt("key_font_size_transliteration_english", value);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } else if (spinner.getId() == R.id.fontsize_transliteration_urdu) {
                    prefs.setInt("key_font_size_transliteration_urdu", value);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
            // Cleared after every callback, including the skipped one.
            spinnerFirstCall = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Builds a title-less dialog that asks for a page number and loads that page for the current
     * source.
     */
    void showGotoPageDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_change_page_no);
        final EditText etPageNo = dialog.findViewById(R.id.etGoto);
        ImageButton btGoto = dialog.findViewById(R.id.btGoto);
        ThemeHelper.applyThemeToView(this, btGoto);
        TextView tvRange = dialog.findViewById(R.id.tv_range);
        // The range is only displayed; the entered number is sent as typed.
        tvRange.setText("Range is 1 to " + range);
        btGoto.setOnClickListener(view -> {
            String text = etPageNo.getText().toString();
            // Blank input does nothing and leaves the dialog open.
            if (!text.trim().isEmpty()) {
                try {
                    // Parsed as a double and truncated, so "12.7" loads page 12; text that is not
                    // a number throws and ends in the "Enter a valid number" toast.
                    int pageNo = (int) Double.parseDouble(text);
                    // The network is checked before any request, and the dialog closes in both
                    // branches.
                    if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                        dialog.dismiss();
                        showProgressDialog();
                        getInformation(pageNo, source);
                    } else {
                        dialog.dismiss();
                        GlobalApp.showToast(getBaseContext(), "Check your internet connection");
                    }
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                    GlobalApp.showToast(getBaseContext(), "Enter a valid number");
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the reset item has an action; the switch and spinner items work through their own
        // action views.
        if (item.getItemId() == R.id.default_settings) {
            resetDisplaySettings();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Puts every display setting back to its default, writing the preferences first and then
     * moving the drawer controls to match.
     */
    void resetDisplaySettings() {
        // The controls are looked up again because onCreate kept them only in locals.
        Switch larivaar = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();
        Switch trEnglish = (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        Switch trPunjabiSs = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        Switch trPunjabiFt = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView();
        Switch transEnglish = (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        Switch transHindi = (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();
        Switch transUrdu = (Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView();


        Spinner fontsizeGurmukhi = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner fontsizeTrPunjabiSs = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner fontsizeTrPunjabiFt = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        Spinner fontsizeTranslationEnglish = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner fontsizeTranslitHindi = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner fontsizeTranslitEnglish = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        Spinner fontsizeTranslitUrdu = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();


        // Defaults: Larivaar and all three transliterations off, the English and first Punjabi
        // translations on, the second Punjabi translation off.
        prefs.setBoolean("key_flag_larivaar", false);
        prefs.setBoolean("key_flag_transliteration_english", false);
        prefs.setBoolean("key_flag_transliteration_hindi", false);
        prefs.setBoolean("key_flag_transliteration_urdu", false);
        prefs.setBoolean("key_flag_translation_english", true);
        prefs.setBoolean("key_flag_translation_punjabi_ss", true);
        prefs.setBoolean("key_flag_translation_punjabi_ft", false);

        // Default sizes: 30 for the main text and 22 for every translation and transliteration.
        prefs.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        prefs.setInt("key_font_size_translation_punjabi_ss", 22);
        prefs.setInt("key_font_size_translation_punjabi_ft", 22);
        prefs.setInt("key_font_size_translation_english", 22);
        prefs.setInt("key_font_size_transliteration_english", 22);
        prefs.setInt("key_font_size_transliteration_hindi", 22);
        prefs.setInt("key_font_size_transliteration_urdu", 22);

        // Where a switch's state actually changes, its listener stores the same value again and
        // redraws.
        larivaar.setChecked(false);
        trEnglish.setChecked(true);
        trPunjabiSs.setChecked(true);
        trPunjabiFt.setChecked(false);
        transEnglish.setChecked(false);
        transHindi.setChecked(false);
        transUrdu.setChecked(false);

        // Moving a spinner can also trigger spinnerListener, which stores the same size again.
        fontsizeGurmukhi.setSelection(Utility.getIndex(30));
        fontsizeTrPunjabiSs.setSelection(Utility.getIndex(22));
        fontsizeTrPunjabiFt.setSelection(Utility.getIndex(22));
        fontsizeTranslationEnglish.setSelection(Utility.getIndex(22));
        fontsizeTranslitHindi.setSelection(Utility.getIndex(22));
        fontsizeTranslitEnglish.setSelection(Utility.getIndex(22));
        fontsizeTranslitUrdu.setSelection(Utility.getIndex(22));

        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Requests one page of the given source and, on success, shows its rows, dismisses the
     * progress dialog and sets the title; on failure it shows a toast and dismisses the dialog.
     */
    public void getInformation(int pageNo, String source) {
        String url = "https://api.banidb.com/v2/angs/" + pageNo + "/" + source;
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                response -> {
                    Gson gson = new GsonBuilder().create();
                    // Each reply builds a fresh SinglePage and a fresh adapter, replacing the
                    // previous page completely.
                    page = gson.fromJson(response, SinglePage.class);
                    adapter = new SinglePageListAdapter(this, page.getPage(), itemClickListener);
                    recyclerView.setAdapter(adapter);
                    progressDialog.dismiss();
                    String sourceId = page.getSource().getSourceId();
                    String gurmukhi = page.getSource().getGurmukhi();
                    // The shown page number comes from the reply, not from the argument, so it
                    // matches what is actually on screen.
                    this.pageNo = page.getSource().getPageNo();
                    // Source "G" and every other source get different title prefixes in front of
                    // the page number and the source's Gurmukhi name.
                    if (sourceId.equals("G")) {
                        Utility.createCustomActionBarTitle(this, " AMg-" + this.pageNo + ", " + gurmukhi, true, false);
                    } else {
                        Utility.createCustomActionBarTitle(this, " pMnw-" + this.pageNo + ", " + gurmukhi, true, false);
                    }
                    // The custom title was just recreated, so the new view is looked up again and
                    // selected again so that it scrolls.
                    TextView textView = toolbar.findViewById(R.id.tv1);
                    textView.setSelected(true);
                },
                error -> {
                    Toast.makeText(getBaseContext(), "Error in fetching page", Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                }
        );
        // Kept so that onDestroy can cancel it; an earlier request that is still running is no
        // longer tracked.
        pendingRequest = stringRequest;
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        item.getMenuInfo();
        // Item id 1 is the share action, and its group id is used as the row index into the
        // current page.
        if (item.getItemId() == 1) {
            sharePankti(item.getGroupId());
            return true;
        } else {
            return super.onContextItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_page, menu);
        // The menu holds the next, previous and jump items that onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a late response from touching this activity's views after it is
        // destroyed.
        if (pendingRequest != null)
            pendingRequest.cancel();
        if (progressDialog != null)
            progressDialog.dismiss();
        // Saves the page under the same per-source key that onCreate reads.
        prefs.setInt("key_sikh_scriptures_pageno_" + source, pageNo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch falls through to the superclass call, so its return value is used for all
        // items.
        if (item.getItemId() == android.R.id.home)
            finish();
        else if (item.getItemId() == R.id.next) {
            try {
                // If nothing has loaded yet, or the next value is missing or not an integer, the
                // exception is caught and only logged, and no request is made.
                String next = page.getNavigation().getNext();
                // pageNo is updated only from the response. If the request fails, onDestroy saves
                // the number of the page that is still shown.
                int nextPageNo = Integer.parseInt(next);
                showProgressDialog();
                getInformation(nextPageNo, source);
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        } else if (item.getItemId() == R.id.previous) {
            try {
                // Same handling as next: any failure is logged and the page stays as it is.
                String prev = page.getNavigation().getPrevious();
                int prevPageNo = Integer.parseInt(prev);
                showProgressDialog();
                getInformation(prevPageNo, source);
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        } else if (item.getItemId() == R.id.gotoPage) {
            showGotoPageDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares one row as plain text made of the verse, the first Punjabi translation, the English
     * translation, a page label and a footer, through an app the user picks from a custom list.
     */
    public void sharePankti(int index) {
        shareText = "";
        String source = page.getSource().getSourceId();
        String header;
        // Source "G" and every other source get different page-label words in front of the page
        // number.
        if (source.equalsIgnoreCase("G"))
            header = "\u0a05\u0a70\u0a17";
        else header = "\u0a2a\u0a70\u0a28\u0a3e";
        // index must lie within the current page's rows, or get throws.
        shareText = page.getPage().get(index).getVerse().getUnicode();
        shareText += "\n\n" + page.getPage().get(index).getTranslation().getPu().getSs().getUnicode();
        shareText += "\n\n" + page.getPage().get(index).getTranslation().getEn().getBdb();
        shareText += "\n\n" + header + "-" + page.getSource().getPageNo() + ", " + page.getSource().getUnicode();
        shareText += "\n" + "---\n" +
                "Shared via: Sikhi Sewa Android App\n" +
                "https://play.google.com/store/apps/details?id=com.priletec.sikhi";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        // Finds every activity that accepts a plain-text send; the chooser below lists their
        // labels in the same order.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, 0);

        List<String> appNameList = new ArrayList<>();

        for (ResolveInfo resolveInfo : resInfo) {
            appNameList.add(resolveInfo.loadLabel(getPackageManager()).toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Complete Action using...");
        // The list position which also indexes resInfo, because both lists were filled in the same
        // order.
        builder.setItems(appNameList.toArray(new CharSequence[appNameList.size()]), (dialog, which) -> {
            ResolveInfo info = resInfo.get(which);
            // One package gets a view intent carrying the text in its URI; every other app gets
            // the send intent restricted to its package.
            if (info.activityInfo.packageName.equals("com.whatsapp")) {
                Uri uri = Uri.parse("whatsapp://send?text=" + shareText);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                shareIntent.setPackage(info.activityInfo.packageName);
                startActivity(shareIntent);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Creates a new blocking dialog each call; back cannot close it, only a reply, an error, or
     * its button.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // The button labelled Cancel closes the dialog and finishes the activity; a request still
        // running is cancelled later in onDestroy.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
            progressDialog.dismiss();
            finish();
        });
        progressDialog.show();
    }
}
