/*
 * Loads one bani's verses from a remote API by the id passed in the intent and shows them in a
 * RecyclerView, with a side drawer of switches and font-size spinners that choose which text lines
 * appear and how large they are. Display choices are kept in shared preferences: the switch and
 * spinner listeners write each change there and tell the adapter to redraw, and
 * resetDisplaySettings writes a fixed default set and moves the widgets to match. onCreate does
 * the setup in order: it installs the drawer action views, loads saved values into them, attaches
 * listeners, builds the adapter over fullPaths, shows a progress dialog and then calls fetchData.
 * The fetchData callback refills fullPaths and dismisses the dialog. A counter in preferences
 * limits how often a help guide around the menu button appears and marks the first run, on which
 * defaults are applied.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.SunderGutkaPathAdapter;
import com.priletec.sikhi.model.BaniVerse;
import com.priletec.sikhi.model.CompleteBani;
import com.priletec.sikhi.model.SunderGutkaFullPath;
import com.priletec.sikhi.model.Verse;
import com.priletec.sikhi.network.RetrofitClient;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class SunderGutkaPathActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Read from the intent extra "id" with -1 when the extra is absent; it is sent to
     * getCompleteBani unchanged, with no check.
     */
    int baniId;
    String baniName;
    /**
     * Raw list of SunderGutkaFullPath rows; this same object is handed to the adapter in onCreate,
     * and fetchData clears and refills it before notifying the adapter.
     */
    ArrayList fullPaths = new ArrayList();
    /**
     * Stays null until late in onCreate; the switch and spinner listeners are attached before it
     * is built, which is why every listener checks it for null.
     */
    private SunderGutkaPathAdapter adapter;

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    SharedPreferencesMangerUtility preferences;
    /**
     * Created and shown at the end of onCreate; both fetch callbacks dismiss it.
     */
    ProgressDialog progressDialog;

    /**
     * Starts true and is cleared by the first onItemSelected call from any of the seven spinners,
     * since all of them share one listener.
     */
    private boolean spinnerFirstCall = true;

    /**
     * One listener serves all seven font-size spinners and tells them apart by view id. The
     * spinner list holds 10 to 50 in order, so position p means size 10 + p; for example, position
     * 12 stores 22 under that spinner's key, then the list redraws.
     */
    AdapterView.OnItemSelectedListener fontSizeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // A Spinner reports its selection through onItemSelected once it is laid out, even if
            // the user did nothing; skipping the first call keeps that report from being written
            // back to preferences.
            if (!spinnerFirstCall) {
                int size = 10 + position;
                Spinner spinner = (Spinner) parent;

                if (spinner.getId() == R.id.fontsize_gurmukhi) {
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar", size);
                    if (adapter != null) adapter.notifyDataSetChanged();

                } else if (spinner.getId() == R.id.fontsize_translation_ss) {
                    preferences.setInt("key_font_size_translation_punjabi_ss", size);
                    if (adapter != null) adapter.notifyDataSetChanged();

                } else if (spinner.getId() == R.id.fontsize_translation_ft) {
                    preferences.setInt("key_font_size_translation_punjabi_ft", size);
                    if (adapter != null) adapter.notifyDataSetChanged();

                } else if (spinner.getId() == R.id.fontsize_translation_english) {
                    preferences.setInt("key_font_size_translation_english", size);
                    if (adapter != null) adapter.notifyDataSetChanged();

                } else if (spinner.getId() == R.id.fontsize_transliteration_hindi) {
                    preferences.setInt("key_font_size_transliteration_hindi", size);
                    if (adapter != null) adapter.notifyDataSetChanged();

                } else if (spinner.getId() == R.id.fontsize_transliteration_english) {
                    preferences.setInt("key_font_size_transliteration_english", size);
                    if (adapter != null) adapter.notifyDataSetChanged();

                } else if (spinner.getId() == R.id.fontsize_transliteration_urdu) {
                    preferences.setInt("key_font_size_transliteration_urdu", size);
                    if (adapter != null) adapter.notifyDataSetChanged();
                }

            }

            // Cleared on every call, so only the single earliest callback of this activity
            // instance is ever skipped.
            spinnerFirstCall = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> view) {

        }
    };

    /**
     * Writes the defaults (Larivaar and the three transliterations off, English and SS Punjabi
     * translation on, FT Punjabi off, Gurmukhi size 30 and every other size 22), then moves the
     * drawer widgets to match. It depends on onCreate having installed the action views; before
     * that, getActionView has no widget to return. It is called on first run from onCreate and
     * from the drawer's default_settings item.
     */
    void resetDisplaySettings()
    {
        Switch perferenceLarivaar;
        Switch preferenceEnglishTranslation, preferenceSsPunjabiTranslation, preferenceFtPunjabiTranslation,
                preferenceEnglishTransliteration, preferenceHindiTransliteration, preferenceUrduTransliteration;

        Spinner fontsizeGurmukhi, fontsizePunjabiTranslation_ss, fontsizePunjabiTranslation_ft,
                fontsizeEnglishTranslation, fontsizeHindiTransliteration, fontsizeEnglishTransliteration,
                fontsizeUrduTransliteration;

        // The widgets are looked up through the menu on each call rather than kept in fields; the
        // casts match the view types set in onCreate.
        perferenceLarivaar = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();

        preferenceEnglishTranslation = (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        preferenceSsPunjabiTranslation = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        preferenceFtPunjabiTranslation = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView();

        preferenceEnglishTransliteration = (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        preferenceHindiTransliteration = (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();
        preferenceUrduTransliteration = (Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView();

        fontsizeGurmukhi = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        fontsizePunjabiTranslation_ss = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        fontsizePunjabiTranslation_ft = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        fontsizeEnglishTranslation = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        fontsizeHindiTransliteration = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        fontsizeEnglishTransliteration = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        fontsizeUrduTransliteration = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();

        // Preferences are written before the widgets change, so the values hold even if a listener
        // does not fire.
        preferences.setBoolean("key_flag_larivaar", false);
        preferences.setBoolean("key_flag_transliteration_english", false);
        preferences.setBoolean("key_flag_transliteration_hindi", false);
        preferences.setBoolean("key_flag_transliteration_urdu", false);

        preferences.setBoolean("key_flag_translation_english", true);

        preferences.setBoolean("key_flag_translation_punjabi_ss", true);
        preferences.setBoolean("key_flag_translation_punjabi_ft", false);


        preferences.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        preferences.setInt("key_font_size_translation_punjabi_ss", 22);
        preferences.setInt("key_font_size_translation_punjabi_ft", 22);
        preferences.setInt("key_font_size_translation_english", 22);
        preferences.setInt("key_font_size_transliteration_english", 22);
        preferences.setInt("key_font_size_transliteration_hindi", 22);
        preferences.setInt("key_font_size_transliteration_urdu", 22);

        // setChecked fires the checked-change listeners attached in onCreate only when the state
        // actually changes; those write the same value again and notify the adapter.
        perferenceLarivaar.setChecked(false);
        preferenceEnglishTranslation.setChecked(true);
        preferenceSsPunjabiTranslation.setChecked(true);
        preferenceFtPunjabiTranslation.setChecked(false);
        preferenceEnglishTransliteration.setChecked(false);
        preferenceHindiTransliteration.setChecked(false);
        preferenceUrduTransliteration.setChecked(false);

        // The spinner positions for 30 and 22 come from Utility.getIndex. Any listener callback
        // from these changes stores the same sizes again.
        fontsizeGurmukhi.setSelection(Utility.getIndex(30));
        fontsizePunjabiTranslation_ss.setSelection(Utility.getIndex(22));
        fontsizePunjabiTranslation_ft.setSelection(Utility.getIndex(22));
        fontsizeEnglishTranslation.setSelection(Utility.getIndex(22));
        fontsizeHindiTransliteration.setSelection(Utility.getIndex(22));
        fontsizeEnglishTransliteration.setSelection(Utility.getIndex(22));
        fontsizeUrduTransliteration.setSelection(Utility.getIndex(22));

        // A final redraw covers the case where no widget changed state, so no listener refreshed
        // the list.
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns both null and the literal four-letter text "null" into an empty string, so every field
     * given to SunderGutkaFullPath is non-null; for example, null gives "", "null" gives "", and
     * any other text is returned as is.
     */
    private static String safe(String s){
        return (s == null || "null".equals(s)) ? "" : s;
    }



    /**
     * Asynchronous: enqueue returns at once, and the list is filled only inside onResponse.
     */
    void fetchData() {

        Call<CompleteBani> call = RetrofitClient.getBaniDbApi().getCompleteBani(baniId);

        call.enqueue(new Callback<CompleteBani>() {
            @Override
            public void onFailure(Call<CompleteBani> call, Throwable t) {
                // A failed call only closes the dialog; fullPaths keeps whatever it held, which is
                // empty on the first load, and nothing retries.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<CompleteBani> call, Response<CompleteBani> response) {

                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                // A non-2xx response, a missing body or a null verse list leaves the list and
                // adapter untouched apart from closing the dialog.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getVerses() != null) {

                    // Cleared before refilling so the list holds only this response's verses.
                    fullPaths.clear();

                    // Entries are appended in response order, so the list shows verses in the
                    // order the API returns them.
                    for (BaniVerse baniVerse : response.body().getVerses()) {
                        try {

                            Verse verse = baniVerse.getVerse();
                            // An entry with no inner Verse is skipped and adds no row.
                            if (verse == null) {continue;}

                            // Each field guards every nested level with a ternary; a missing level
                            // yields null, which safe turns into "", so a partial verse still
                            // produces a row.
                            String oldVerseGurmukhi =
                                    safe(verse.getVerse() == null ? null : verse.getVerse().getGurmukhi());

                            String oldVerseTransliteration =
                                    safe(verse.getVerse() == null ? null : verse.getVerse().getUnicode());


                            // Larivaar text is taken in the same two forms as the plain verse: the
                            // gurmukhi field and the unicode field.
                            String larivaarGurmukhi =
                                    safe(verse.getLarivaar() == null ? null : verse.getLarivaar().getGurmukhi());

                            String larivaarTransliteration =
                                    safe(verse.getLarivaar() == null ? null : verse.getLarivaar().getUnicode());


                            // English translation comes from the bdb field under en; a missing
                            // translation or en object gives "".
                            String translationEnglish =
                                    safe(verse.getTranslation() == null || verse.getTranslation().getEn() == null ? null : verse.getTranslation().getEn().getBdb());

                            // For both SS and FT Punjabi, the gurmukhi field fills the plain
                            // translation and the unicode field fills the linear one, with the
                            // same null guards.
                            String translationPunjabiSs =
                                    safe(verse.getTranslation() == null || verse.getTranslation().getPu() == null || verse.getTranslation().getPu().getSs() == null ? null : verse.getTranslation().getPu().getSs().getGurmukhi());

                            String translationLinearPunjabiSs =
                                    safe(verse.getTranslation() == null || verse.getTranslation().getPu() == null || verse.getTranslation().getPu().getSs() == null ? null : verse.getTranslation().getPu().getSs().getUnicode());


                            String translationPunjabiFt =
                                    safe(verse.getTranslation() == null || verse.getTranslation().getPu() == null || verse.getTranslation().getPu().getFt() == null ? null : verse.getTranslation().getPu().getFt().getGurmukhi());

                            String translationLinearPunjabiFt =
                                    safe(verse.getTranslation() == null || verse.getTranslation().getPu() == null || verse.getTranslation().getPu().getFt() == null ? null : verse.getTranslation().getPu().getFt().getUnicode());


                            // Transliterations come from the english, hindi and ur fields, each ""
                            // when the transliteration object is absent.
                            String transliterationEnglish =
                                    safe(verse.getTransliteration() == null ? null : verse.getTransliteration().getEnglish());

                            String transliterationHindi =
                                    safe(verse.getTransliteration() == null ? null : verse.getTransliteration().getHindi());

                            String transliterationUrdu =
                                    safe(verse.getTransliteration() == null ? null : verse.getTransliteration().getUr());

                            // Argument order matters: the FT Punjabi pair is passed last, after
                            // the three transliterations, not beside the SS pair.
                            fullPaths.add(new SunderGutkaFullPath(
                                    oldVerseGurmukhi, oldVerseTransliteration,
                                    larivaarGurmukhi, larivaarTransliteration,
                                    translationEnglish, translationPunjabiSs, translationLinearPunjabiSs,
                                    transliterationEnglish, transliterationHindi, transliterationUrdu,
                                    translationPunjabiFt, translationLinearPunjabiFt
                            ));


                        } catch (Exception e) {
                            // Any exception while reading one verse is logged and only that verse
                            // is dropped; the loop goes on with the rest.
                            Log.d("SunderGutkaPath", "Error parsing verse", e);
                        }
                    }

                    // A single redraw after the whole loop, instead of one per added row.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }



    /**
     * The steps below depend on their order: action views must exist before they are cast and
     * read, the adapter must exist before fetchData's callback notifies it, and the dialog is
     * shown before the request starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunder_gutka_path);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // With no "name" extra, baniName is null when it is passed to the action bar title helper.
        baniId = getIntent().getIntExtra("id", -1);
        baniName = getIntent().getStringExtra("name");

        Utility.createCustomActionBarTitle(this, baniName, true, false);
        TextView tv1 = toolbar.findViewById(R.id.tv1);
        // Selecting the title view is what lets a TextView set to marquee scroll long titles.
        tv1.setSelected(true);


        drawerLayout = findViewById(R.id.drawer_layout);
        FloatingActionButton button = findViewById(R.id.ibtMenu);

        // The floating button is the only visible way into the drawer on this screen; it opens the
        // left-side drawer, which onNavigationItemSelected later closes by START.
        button.setOnClickListener(view -> drawerLayout.openDrawer(Gravity.LEFT));

        preferences = SharedPreferencesMangerUtility.getInstance(this);
        // The stored counter reads -1 when it has never been written, and -1 is treated as 1.
        // Trace: first run 1, guide shown, dismiss stores 2; next run 2, guide shown, dismiss
        // stores 3; from then on 3 is not below 3 and the guide no longer appears.
        int flagDisplayMenuFloatingButtonHelp = preferences.getInt("key_display_floating_button_help");
        if (flagDisplayMenuFloatingButtonHelp == -1) flagDisplayMenuFloatingButtonHelp = 1;

        // The counter rises only when the guide is dismissed, so a launch where it is never
        // dismissed does not use up one of the showings.
        if (flagDisplayMenuFloatingButtonHelp < 3) {
            new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("\u0a32\u0a5c\u0a40\u0a35\u0a3e\u0a30 \u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40, \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a05\u0a70\u0a17\u0a4d\u0a30\u0a47\u0a1c\u0a3c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a39\u0a3f\u0a70\u0a26\u0a40 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26, \u0a09\u0a30\u0a26\u0a42 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26 \u0a1c\u0a3f\u0a39\u0a40\u0a06\u0a02 options \u0a2c\u0a26\u0a32\u0a23 \u0a32\u0a08 \u0a07\u0a38 \u0a2c\u0a1f\u0a28 \u0a28\u0a42\u0a70 \u0a15\u0a32\u0a3f\u0a71\u0a15 \u0a15\u0a30\u0a4b \u0a1c\u0a40 \u0964")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(button)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // Re-reads the stored counter on dismiss rather than reusing the value
                            // captured at startup, then stores one more than it.
                            int flagDisplayMenuFloatingButtonHelp = preferences.getInt("key_display_floating_button_help");
                            if (flagDisplayMenuFloatingButtonHelp == -1) flagDisplayMenuFloatingButtonHelp = 1;
                            preferences.setInt("key_display_floating_button_help", ++flagDisplayMenuFloatingButtonHelp);
                        }
                    })
                    .build()
                    .show();
        }

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        Switch perferenceLarivaar;
        Switch preferenceEnglishTranslation, preferenceSsPunjabiTranslation, preferenceFtPunjabiTranslation,
                preferenceEnglishTransliteration, preferenceHindiTransliteration, preferenceUrduTransliteration;

        Spinner fontsizeGurmukhi, fontsizePunjabiTranslation_ss, fontsizePunjabiTranslation_ft,
                fontsizeEnglishTranslation, fontsizeHindiTransliteration, fontsizeEnglishTransliteration,
                fontsizeUrduTransliteration;


        // Each menu item gets its own new Switch or Spinner as its action view; the getActionView
        // casts further down and in resetDisplaySettings rely on these exact types.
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

        boolean flagLarivaar, flagEnglishTransliteration, flagHindiTransliteration, flagUrduTransliteration;
        boolean flagEnglishTranslation, flagSsPunjabiTranslation, flagFtPunjabiTranslation;
        int gurmukhiFontSize, fontsizeSsPunjab, fontsizeFtPunjab, englishTranslationFontSize, hindiTransliterationFontSize, englishTransliterationFontSize, urduTransliterationFontSize;

        // Saved display choices are read once here; afterwards the listeners keep preferences and
        // widgets in step.
        flagLarivaar = preferences.getBoolean("key_flag_larivaar");
        flagEnglishTransliteration = preferences.getBoolean("key_flag_transliteration_english");
        flagHindiTransliteration = preferences.getBoolean("key_flag_transliteration_hindi");
        flagUrduTransliteration = preferences.getBoolean("key_flag_transliteration_urdu");

        flagEnglishTranslation = preferences.getBoolean("key_flag_translation_english");
        flagSsPunjabiTranslation = preferences.getBoolean("key_flag_translation_punjabi_ss");
        flagFtPunjabiTranslation = preferences.getBoolean("key_flag_translation_punjabi_ft");

        gurmukhiFontSize = preferences.getInt("key_font_size_gurmukhi_or_lariwar");
        fontsizeSsPunjab = preferences.getInt("key_font_size_translation_punjabi_ss");
        fontsizeFtPunjab = preferences.getInt("key_font_size_translation_punjabi_ft");
        englishTranslationFontSize = preferences.getInt("key_font_size_translation_english");
        hindiTransliterationFontSize = preferences.getInt("key_font_size_transliteration_hindi");
        englishTransliterationFontSize = preferences.getInt("key_font_size_transliteration_english");
        urduTransliterationFontSize = preferences.getInt("key_font_size_transliteration_urdu");


        perferenceLarivaar = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();

        preferenceEnglishTranslation = (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        preferenceSsPunjabiTranslation = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        preferenceFtPunjabiTranslation = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView();

        preferenceEnglishTransliteration = (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        preferenceHindiTransliteration = (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();
        preferenceUrduTransliteration = (Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView();

        fontsizeGurmukhi = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        fontsizePunjabiTranslation_ss = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        fontsizePunjabiTranslation_ft = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        fontsizeEnglishTranslation = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        fontsizeHindiTransliteration = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        fontsizeEnglishTransliteration = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        fontsizeUrduTransliteration = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();

        // Switches are set before their listeners are attached, so loading saved state neither
        // writes it back nor triggers a redraw.
        perferenceLarivaar.setChecked(flagLarivaar);
        preferenceEnglishTranslation.setChecked(flagEnglishTranslation);
        preferenceSsPunjabiTranslation.setChecked(flagSsPunjabiTranslation);
        preferenceFtPunjabiTranslation.setChecked(flagFtPunjabiTranslation);
        preferenceEnglishTransliteration.setChecked(flagEnglishTransliteration);
        preferenceHindiTransliteration.setChecked(flagHindiTransliteration);
        preferenceUrduTransliteration.setChecked(flagUrduTransliteration);

        // 41 sizes from 10 to 50 inclusive; the listener's 10 + position mapping depends on this
        // start value and order.
        ArrayList<Integer> fontSize = new ArrayList<>();
        for(int i = 10; i<=50; i++)
        {
            fontSize.add(i);
        }
        // One ArrayAdapter is shared by all seven spinners; each spinner keeps its own selection.
        ArrayAdapter<Integer> fontsizeAdapter = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, fontSize);

        fontsizeGurmukhi.setAdapter(fontsizeAdapter);
        fontsizePunjabiTranslation_ss.setAdapter(fontsizeAdapter);
        fontsizePunjabiTranslation_ft.setAdapter(fontsizeAdapter);
        fontsizeEnglishTranslation.setAdapter(fontsizeAdapter);
        fontsizeEnglishTransliteration.setAdapter(fontsizeAdapter);
        fontsizeHindiTransliteration.setAdapter(fontsizeAdapter);
        fontsizeUrduTransliteration.setAdapter(fontsizeAdapter);

        // Selections are set before the listener is attached, though the spinners may still report
        // them after layout, which is what spinnerFirstCall absorbs.
        fontsizeGurmukhi.setSelection(Utility.getIndex(gurmukhiFontSize));
        fontsizePunjabiTranslation_ss.setSelection(Utility.getIndex(fontsizeSsPunjab));
        fontsizePunjabiTranslation_ft.setSelection(Utility.getIndex(fontsizeFtPunjab));
        fontsizeEnglishTranslation.setSelection(Utility.getIndex(englishTranslationFontSize));
        fontsizeHindiTransliteration.setSelection(Utility.getIndex(hindiTransliterationFontSize));
        fontsizeEnglishTransliteration.setSelection(Utility.getIndex(englishTransliterationFontSize));
        fontsizeUrduTransliteration.setSelection(Utility.getIndex(urduTransliterationFontSize));

        fontsizeGurmukhi.setOnItemSelectedListener(fontSizeListener);
        fontsizePunjabiTranslation_ss.setOnItemSelectedListener(fontSizeListener);
        fontsizePunjabiTranslation_ft.setOnItemSelectedListener(fontSizeListener);
        fontsizeEnglishTranslation.setOnItemSelectedListener(fontSizeListener);
        fontsizeEnglishTransliteration.setOnItemSelectedListener(fontSizeListener);
        fontsizeHindiTransliteration.setOnItemSelectedListener(fontSizeListener);
        fontsizeUrduTransliteration.setOnItemSelectedListener(fontSizeListener);


        // Each switch writes only its own key and redraws the list; the adapter is expected to
        // read these keys when binding rows.
        perferenceLarivaar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_larivaar", isChecked);
            if (adapter != null) adapter.notifyDataSetChanged();
        });

        preferenceEnglishTranslation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_translation_english", isChecked);
            if (adapter != null) adapter.notifyDataSetChanged();
        });

        preferenceSsPunjabiTranslation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_translation_punjabi_ss", isChecked);
            if (adapter != null) adapter.notifyDataSetChanged();
        });

        preferenceFtPunjabiTranslation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_translation_punjabi_ft", isChecked);
            if (adapter != null) adapter.notifyDataSetChanged();
        });

        preferenceEnglishTransliteration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_english", isChecked);
            if (adapter != null) adapter.notifyDataSetChanged();
        });

        preferenceHindiTransliteration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_hindi", isChecked);
            if (adapter != null) adapter.notifyDataSetChanged();
        });

        preferenceUrduTransliteration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_urdu", isChecked);
            if (adapter != null) adapter.notifyDataSetChanged();
        });


        RecyclerView rv1;
        rv1 = findViewById(R.id.rv1);
        // setHasFixedSize tells the RecyclerView that content changes do not change its own size,
        // so it can skip re-measuring itself.
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(new LinearLayoutManager(this));

        // Row clicks are accepted and ignored.
        SunderGutkaPathAdapter.OnItemClickListener listener = fullPath -> {};

        // The adapter gets the base context rather than the activity, along with the fullPaths
        // object that fetchData refills.
        adapter = new SunderGutkaPathAdapter(getBaseContext(), fullPaths, listener);
        rv1.setAdapter(adapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so back presses and outside taps do not close it; only its Cancel
        // button, which also finishes the activity, or a fetch callback closes it.
        progressDialog.setCancelable(false);

        // The positive button is labelled Cancel and leaves the screen; the request already queued
        // is not cancelled here.
        progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
            progressDialog.dismiss();
            finish();
        });

        progressDialog.show();


        // Uses the startup counter, so defaults are applied when the stored value is absent or
        // exactly 1. It runs after listeners and adapter exist, so the widget changes flow through
        // them and the list redraws.
        if(flagDisplayMenuFloatingButtonHelp == 1) resetDisplaySettings(); // first time


        // Started last, so the dialog is already showing and the adapter exists when the callback
        // arrives.
        fetchData();
    }








    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the default_settings item acts; every other drawer item just closes the drawer.
        if (item.getItemId() == R.id.default_settings) {
            resetDisplaySettings();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);

        // Returning true marks the item as handled for NavigationView.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow closes this screen; the event is still passed on to the base class
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
