/*
 * Shows one shabad, fetched by id over a Retrofit API, as a list of verses, with a side drawer of
 * switches and font-size spinners that control how the list is drawn. Each switch or spinner
 * change writes a value into the shared preferences and then refreshes the adapter, which reads
 * those values when it binds rows. The adapter stays null until a successful response, so every
 * refresh is guarded. onCreate must install the drawer's action views before reading them back,
 * set spinner selections before attaching listeners, and create the API before fetchData runs.
 * onDestroy cancels the pending call and dismisses the progress dialog.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.AmritKirtanFullShabadAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.AmritKirtanFullShabadResponse;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * The activity is its own drawer item listener, so taps on drawer rows arrive in
 * onNavigationItemSelected.
 */
public class AmritKirtanShabadActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawerLayout;
    SharedPreferencesMangerUtility preferences;

    /**
     * Shared by all seven spinners: only the very first onItemSelected call from any of them is
     * skipped, and after that every call writes a preference.
     */
    private boolean spinnerFirstCall = true;
    NavigationView navigationView;

    /**
     * Set from the "id" extra in onCreate, or -1 when the extra is absent, and passed to the API
     * unchanged.
     */
    int shabadId;
    private JsonApi api;
    /**
     * Holds the in-flight request so onDestroy can cancel it; it stays set after the response
     * arrives.
     */
    private Call shabadCall;

    /**
     * Created and shown in onCreate before fetchData, so the callbacks can dismiss it without a
     * null check.
     */
    ProgressDialog progressDialog;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Only the reset row has an action here; the switch and spinner rows change state through
        // their own action views.
        int id = menuItem.getItemId();

        if (id == R.id.default_settings) {
           resetSettingsToDefault();
        }

        // Every selection closes the drawer and returns true, which marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up button shows an interstitial and then still falls through to the default
        // handling.
        if (id == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back runs only AdsUtility.showInterstitialAd and
        // the default finish does not happen here.
        AdsUtility.showInterstitialAd(this);
    }

    /**
     * One listener serves all seven spinners and picks the preference key by spinner id.
     */
    AdapterView.OnItemSelectedListener fontSizeItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // This skips the first selection event, which comes from the initial setSelection in
            // onCreate and not from the user.
            if (!isSpinnerFirstCall()) {
                // Each spinner lists sizes 10 to 50 in order, so index i holds size i + 10; for
                // example, position 12 stores 22 and position 20 stores 30.
                int selectedFontSize = position + 10;
                Spinner spinner = ((Spinner) parent);
                if(spinner.getId() == R.id.fontsize_gurmukhi){
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar", selectedFontSize);
                    // The guard is needed because the spinners can fire before the first response
                    // has built the adapter.
                    if(adapter!=null){adapter.notifyDataSetChanged();}
                }
                else if(spinner.getId() == R.id.fontsize_translation_ss){
                    preferences.setInt("key_font_size_translation_punjabi_ss", selectedFontSize);
                    if(adapter!=null){adapter.notifyDataSetChanged();}
                }
                else if(spinner.getId() == R.id.fontsize_translation_ft){
                    preferences.setInt("key_font_size_translation_punjabi_ft", selectedFontSize);
                    if(adapter!=null){adapter.notifyDataSetChanged();}
                }

                else if(spinner.getId() == R.id.fontsize_translation_english){
                    preferences.setInt("key_font_size_translation_english", selectedFontSize);
                    if(adapter!=null){adapter.notifyDataSetChanged();}
                }
                else if(spinner.getId() == R.id.fontsize_transliteration_hindi){
                    preferences.setInt("key_font_size_transliteration_hindi", selectedFontSize);
                    if(adapter!=null){adapter.notifyDataSetChanged();}
                }
                else if(spinner.getId() == R.id.fontsize_transliteration_english){
                    preferences.setInt("key_font_size_transliteration_english", selectedFontSize);
                    if(adapter!=null){adapter.notifyDataSetChanged();}
                }
                else if(spinner.getId() == R.id.fontsize_transliteration_urdu){
                    preferences.setInt("key_font_size_transliteration_urdu", selectedFontSize);
                    if(adapter!=null){adapter.notifyDataSetChanged();}
                }

            }
            // the first call is the initial selection; later ones come from the user
            setSpinnerFirstCall(false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) { }
    };

    /**
     * Starts empty and is replaced by the response's verse list in fetchData.
     */
    List verses = new ArrayList();
    /**
     * Row clicks are received but do nothing.
     */
    AmritKirtanFullShabadAdapter.OnItemClickListener itemClickListener = shabad -> {
    };

    RecyclerView recyclerView;
    /**
     * Null until fetchData gets a successful, non-null body.
     */
    private AmritKirtanFullShabadAdapter adapter;

    private boolean isSpinnerFirstCall() {
        return this.spinnerFirstCall;
    }

    private void setSpinnerFirstCall(boolean value) {
        this.spinnerFirstCall = value;
    }

    /**
     * Restores the default display settings: larivaar and all transliterations off, English and
     * Punjabi SS translation on, Punjabi FT off, Gurmukhi size 30 and every other size 22. It
     * reads the action views that onCreate installs, so it only works after those views exist;
     * both callers meet that.
     */
    private void resetSettingsToDefault() {
        Switch switchActionLarivaar = ((Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView());
        Switch switchActionTranslationEnglish = ((Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView());
        Switch switchActionTranslationPunjabiS = ((Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView());
        Switch switchActionTranslationPunjabiF = ((Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView());
        Switch switchActionTransliterationEnglish = ((Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView());
        Switch switchActionTransliterationHindi = ((Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView());
        Switch switchActionTransliterationUrdu = ((Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView());

        Spinner fontsizeGurmukhi =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner fontsizeTranslationSS =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner fontsizeTranslationFT =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        Spinner fontsizeTranslationEnglish =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner fontsizeTransliterationHindi =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner fontsizeTransliterationEnglish =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        Spinner fontsizeTransliterationUrdu =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();

        // Preferences are written first, so the switch and spinner listeners fired by the calls
        // below store the same values again.
        preferences.setBoolean("key_flag_larivaar", false);
        preferences.setBoolean("key_flag_transliteration_english", false);
        preferences.setBoolean("key_flag_transliteration_hindi", false);
        preferences.setBoolean("key_flag_transliteration_urdu", false);

        preferences.setBoolean("key_flag_translation_english", true);
        preferences.setBoolean("key_flag_translation_punjabi_ss", true);
        preferences.setBoolean("key_flag_translation_punjabi_ft", false);

        // Keep these sizes in step with the setSelection calls below, or the spinners and the
        // stored sizes will disagree.
        preferences.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        preferences.setInt("key_font_size_translation_punjabi_ss", 22);
        preferences.setInt("key_font_size_translation_punjabi_ft", 22);
        preferences.setInt("key_font_size_translation_english", 22);
        preferences.setInt("key_font_size_transliteration_english", 22);
        preferences.setInt("key_font_size_transliteration_hindi", 22);
        preferences.setInt("key_font_size_transliteration_urdu", 22);

        // With listeners already attached, each setChecked that changes a switch also runs that
        // switch's listener, which writes the same flag and refreshes the adapter.
        switchActionLarivaar.setChecked(false);
        switchActionTranslationEnglish.setChecked(true);
        switchActionTranslationPunjabiS.setChecked(true);
        switchActionTranslationPunjabiF.setChecked(false);
        switchActionTransliterationEnglish.setChecked(false);
        switchActionTransliterationHindi.setChecked(false);
        switchActionTransliterationUrdu.setChecked(false);

        // setSelection can trigger fontSizeItemSelectedListener, which stores position + 10 for
        // that spinner.
        fontsizeGurmukhi.setSelection(Utility.getIndex(30));
        fontsizeTranslationSS.setSelection(Utility.getIndex(22));
        fontsizeTranslationFT.setSelection(Utility.getIndex(22));
        fontsizeTranslationEnglish.setSelection(Utility.getIndex(22));
        fontsizeTransliterationHindi.setSelection(Utility.getIndex(22));
        fontsizeTransliterationEnglish.setSelection(Utility.getIndex(22));
        fontsizeTransliterationUrdu.setSelection(Utility.getIndex(22));

        // One last refresh so rows already on screen redraw with the restored flags and sizes.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the verses for shabadId on a background thread; Retrofit delivers the callbacks on the
     * main thread on Android, so they can touch views directly.
     */
    void fetchData() {

        // The call is stored before it is enqueued so onDestroy can cancel it at any point after
        // this line.
        Call call = this.shabadCall = this.api.getAmritKirtanFullShabad(this.shabadId);

        call.enqueue(new Callback<AmritKirtanFullShabadResponse>() {
            public void onResponse(Call<AmritKirtanFullShabadResponse> call, Response<AmritKirtanFullShabadResponse> response) {

                // An error status or an empty body only dismisses the dialog, with no message, and
                // the list stays empty.
                if (!response.isSuccessful() || response.body() == null) {
                    progressDialog.dismiss();
                    return;
                } else {
                    // The raw field takes the server's list as is; a null verses value would reach
                    // the adapter unchanged.
                    verses = response.body().verses;
                    progressDialog.dismiss();
                    // A new adapter is built on each success rather than updating the old one, and
                    // only then do the switch and spinner listeners start refreshing anything.
                    adapter = new AmritKirtanFullShabadAdapter(getBaseContext(), verses, itemClickListener );
                    recyclerView.setAdapter(adapter);
                }

            }

            public void onFailure(Call<AmritKirtanFullShabadResponse> call, Throwable t) {
                // A failure is logged and a message is shown. The dialog is dismissed and the
                // screen stays empty, with no retry.
                if (call.isCanceled()) {
                    // A cancelled call comes from onDestroy, which dismisses the dialog itself, so
                    // no toast is shown here.
                    return;
                }
                t.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(AmritKirtanShabadActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling sends the callback to onFailure with a cancelled call, where it returns
        // early.
        if (shabadCall != null) {
            shabadCall.cancel();
        }
        // Dismissing before super.onDestroy keeps the dialog from outliving its window when the
        // user leaves while loading.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amrit_kirtan_shabad);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // requireNonNull fails fast if the layout's toolbar did not produce an action bar; the
        // second call reuses the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Intent intent = getIntent();
        // -1 is passed on to the API when the caller gives no id.
        this.shabadId = intent.getIntExtra("id", -1);
        String shabadSource = intent.getStringExtra("source");
        String shabadWriter = intent.getStringExtra("writer");
        String shabadAng = intent.getStringExtra("ang");
        String title;

        // The ang text can arrive as the literal string "null", so both checks are needed. With
        // ang "12", source "G" and writer "W" the title is "Ang - 12, G - W"; without an ang it is
        // just "G - W".
        if(shabadAng != null && !shabadAng.equals("null")){
            title = "Ang - "+ shabadAng + ", " + shabadSource + " - " + shabadWriter;
        }
        else {
            title = shabadSource + " - " + shabadWriter;
        }
        Utility.createCustomActionBarTitle(this, title, false, false);

        drawerLayout = findViewById(R.id.drawer_layout);
        FloatingActionButton ibtMenu = findViewById(R.id.ibtMenu);
        // The floating button is the only way to open the drawer shown in this code.
        ibtMenu.setOnClickListener(view -> drawerLayout.openDrawer(Gravity.LEFT));

        preferences = SharedPreferencesMangerUtility.getInstance(this);

        // This counter tracks how many times the help overlay has been dismissed; a stored -1 is
        // read as 1.
        int entryNumberForFloatingActionButtonHelp = preferences.getInt("key_display_floating_button_help");
        if (entryNumberForFloatingActionButtonHelp == -1) {
            entryNumberForFloatingActionButtonHelp = 1;
        }

        // The overlay is shown while the count is 1 or 2, so it appears until it has been
        // dismissed twice.
        if (entryNumberForFloatingActionButtonHelp < 3) {

            // The overlay points at the floating menu button and can be dismissed by a tap
            // anywhere.
            GuideView mGuideView = new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("\u0a32\u0a5c\u0a40\u0a35\u0a3e\u0a30 \u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40, \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a05\u0a70\u0a17\u0a4d\u0a30\u0a47\u0a1c\u0a3c\u0a40 \u0a35\u0a3f\u0a06\u0a16\u0a3f\u0a06, \u0a39\u0a3f\u0a70\u0a26\u0a40 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26, \u0a09\u0a30\u0a26\u0a42 \u0a05\u0a28\u0a41\u0a35\u0a3e\u0a26 \u0a1c\u0a3f\u0a39\u0a40\u0a06\u0a02 options \u0a2c\u0a26\u0a32\u0a23 \u0a32\u0a08 \u0a07\u0a38 \u0a2c\u0a1f\u0a28 \u0a28\u0a42\u0a70 \u0a15\u0a32\u0a3f\u0a71\u0a15 \u0a15\u0a30\u0a4b \u0a1c\u0a40 \u0964")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(ibtMenu)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // The count is read again here instead of reusing the local value, so
                            // the stored value is what gets incremented.
                            int entryNumber = preferences.getInt("key_display_floating_button_help");
                            entryNumber = (entryNumber == -1) ? 1 : entryNumber;
                            // The pre-increment stores the new value: 1 becomes 2 after the first
                            // dismissal and 2 becomes 3 after the second, which stops the overlay.
                            preferences.setInt("key_display_floating_button_help", ++entryNumber);
                        }
                    })
                    .build();
            mGuideView.show();
        }

        //Navigation view listners
        navigationView = findViewById(R.id.nav_view);
        // Drawer taps are routed to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        //add switch button action view
        navigationView.getMenu().findItem(R.id.larivaar).setActionView(new Switch(this));
        // Each drawer item gets a fresh Switch or Spinner as its action view, and every later
        // getActionView call below and in resetSettingsToDefault depends on these being set first.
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

        //get stored preferences for display settings
        boolean flagLarivaar = preferences.getBoolean("key_flag_larivaar");
        // Preference keys here must match the ones written by the listeners and by
        // resetSettingsToDefault.
        boolean flagTransliterationEnglish = preferences.getBoolean("key_flag_transliteration_english");
        boolean flagTransliterationHindi = preferences.getBoolean("key_flag_transliteration_hindi");
        boolean flagTransliterationUrdu = preferences.getBoolean("key_flag_transliteration_urdu");
        boolean flagTranslationEnglish = preferences.getBoolean("key_flag_translation_english");
        boolean flagTranslationSS = preferences.getBoolean("key_flag_translation_punjabi_ss");
        boolean flagTranslationFT = preferences.getBoolean("key_flag_translation_punjabi_ft");

        int fontSizeGurmukhi = preferences.getInt("key_font_size_gurmukhi_or_lariwar");
        int fontSizeTranslationSS = preferences.getInt("key_font_size_translation_punjabi_ss");
        int fontSizeTranslationFT = preferences.getInt("key_font_size_translation_punjabi_ft");
        int fontSizeTranslationEnglish = preferences.getInt("key_font_size_translation_english");
        int fontSizeTransliterationHindi = preferences.getInt("key_font_size_transliteration_hindi");
        int fontSizeTransliterationEnglish = preferences.getInt("key_font_size_transliteration_english");
        int fontSizeTransliterationUrdu = preferences.getInt("key_font_size_transliteration_urdu");

        // The same views just installed are read back, cast to the types set above.
        Switch switchActionLarivaar = ((Switch)navigationView.getMenu().findItem(R.id.larivaar).getActionView());
        Switch switchActionTranslationEnglish = ((Switch)navigationView.getMenu().findItem(R.id.translationEnglish).getActionView());
        Switch switchActionTranslationPunjabiS = ((Switch)navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView());
        Switch switchActionTranslationPunjabiF = ((Switch)navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView());
        Switch switchActionTransliterationEnglish = ((Switch)navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView());
        Switch switchActionTransliterationHindi = ((Switch)navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView());
        Switch switchActionTransliterationUrdu = ((Switch)navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView());

        Spinner fontsizeGurmukhi =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner fontsizeTranslationSS =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner fontsizeTranslationFT =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_translation_ft).getActionView();
        Spinner fontsizeTranslationEnglish =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner fontsizeTransliterationHindi =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner fontsizeTransliterationEnglish =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();
        Spinner fontsizeTransliterationUrdu =   (Spinner)navigationView.getMenu().findItem(R.id.fontsize_transliteration_urdu).getActionView();

        // Requires a non-null "source" extra, since equals is called on it. For source "D" only
        // the Punjabi FT switch widget is hidden; its menu row and stored flag stay as they are.
        if(shabadSource.equals("D")){
            switchActionTranslationPunjabiF.setVisibility(View.GONE);
        }

        //check switches based on preferences stored
        switchActionLarivaar.setChecked(flagLarivaar);
        // No listeners are attached yet, so restoring the stored state here writes nothing back.
        switchActionTranslationEnglish.setChecked(flagTranslationEnglish);
        switchActionTranslationPunjabiS.setChecked(flagTranslationSS);
        switchActionTranslationPunjabiF.setChecked(flagTranslationFT);
        switchActionTransliterationEnglish.setChecked(flagTransliterationEnglish);
        switchActionTransliterationHindi.setChecked(flagTransliterationHindi);
        switchActionTransliterationUrdu.setChecked(flagTransliterationUrdu);

        //init and display list of font size that can be choosed
        List <Integer> fontSizeList = new ArrayList<>();
        // 41 sizes, 10 through 50 inclusive, which the listener's position + 10 relies on.
        for(int i = 10; i<= 50; i++){
            fontSizeList.add(i);
        }
        // One adapter instance is shared by all seven spinners, since none of them changes the
        // list.
        ArrayAdapter<Integer> fontSizeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, fontSizeList);
        fontsizeGurmukhi.setAdapter(fontSizeAdapter);
        fontsizeTranslationSS.setAdapter(fontSizeAdapter);
        fontsizeTranslationFT.setAdapter(fontSizeAdapter);
        fontsizeTranslationEnglish.setAdapter(fontSizeAdapter);
        fontsizeTransliterationEnglish.setAdapter(fontSizeAdapter);
        fontsizeTransliterationHindi.setAdapter(fontSizeAdapter);
        fontsizeTransliterationUrdu.setAdapter(fontSizeAdapter);

        //set the selected item based on whats stored in preferences
        fontsizeGurmukhi.setSelection(Utility.getIndex(fontSizeGurmukhi));
        // Selections are set before the listener is attached below; the first event that still
        // arrives is the one spinnerFirstCall skips.
        fontsizeTranslationSS.setSelection(Utility.getIndex(fontSizeTranslationSS));
        fontsizeTranslationFT.setSelection(Utility.getIndex(fontSizeTranslationFT));
        fontsizeTranslationEnglish.setSelection(Utility.getIndex(fontSizeTranslationEnglish));
        fontsizeTransliterationHindi.setSelection(Utility.getIndex(fontSizeTransliterationHindi));
        fontsizeTransliterationEnglish.setSelection(Utility.getIndex(fontSizeTransliterationEnglish));
        fontsizeTransliterationUrdu.setSelection(Utility.getIndex(fontSizeTransliterationUrdu));

        // From here on, user changes in any spinner are saved and the list redraws.
        fontsizeGurmukhi.setOnItemSelectedListener(fontSizeItemSelectedListener);
        fontsizeTranslationSS.setOnItemSelectedListener(fontSizeItemSelectedListener);
        fontsizeTranslationFT.setOnItemSelectedListener(fontSizeItemSelectedListener);
        fontsizeTranslationEnglish.setOnItemSelectedListener(fontSizeItemSelectedListener);
        fontsizeTransliterationEnglish.setOnItemSelectedListener(fontSizeItemSelectedListener);
        fontsizeTransliterationHindi.setOnItemSelectedListener(fontSizeItemSelectedListener);
        fontsizeTransliterationUrdu.setOnItemSelectedListener(fontSizeItemSelectedListener);

        //set listeners and store in preferences when switch buttons are toggled
        switchActionLarivaar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new flag is stored before the refresh so rebinding rows reads the updated
                // value.
                preferences.setBoolean("key_flag_larivaar", isChecked);
                if(adapter!=null){adapter.notifyDataSetChanged();}
            }
        });

        switchActionTranslationEnglish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_translation_english", isChecked);
                if(adapter!=null){adapter.notifyDataSetChanged();}
            }
        });

        switchActionTranslationPunjabiS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_translation_punjabi_ss", isChecked);
                if(adapter!=null){adapter.notifyDataSetChanged();}
            }
        });

        switchActionTranslationPunjabiF.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_translation_punjabi_ft", isChecked);
                if(adapter!=null){adapter.notifyDataSetChanged();}
            }
        });

        switchActionTransliterationEnglish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_transliteration_english", isChecked);
                if(adapter!=null){adapter.notifyDataSetChanged();}
            }
        });

        switchActionTransliterationHindi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_transliteration_hindi", isChecked);
                if(adapter!=null){adapter.notifyDataSetChanged();}
            }
        });

        switchActionTransliterationUrdu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_transliteration_urdu", isChecked);
                if(adapter!=null){adapter.notifyDataSetChanged();}
            }
        });

        // The list is set up before fetchData so the success callback only has to attach the
        // adapter.
        recyclerView = findViewById(R.id.recycler_view);
        // Fixed size means changes in the adapter's contents do not resize the RecyclerView
        // itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // Back and outside taps cannot dismiss the dialog; the Cancel button below is the only way
        // out while loading.
        progressDialog.setCancelable(false);

        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing the activity leads to onDestroy, which cancels the pending request.
                progressDialog.dismiss();
                finish();
            }
        });

        // Shown before the request starts. Every callback path in fetchData, or onDestroy, dismisses it.
        progressDialog.show();

        final TextView textView = findViewById(R.id.tv1);
        textView.setSelected(true);

        // Defaults are applied only while the help count is still 1, meaning the overlay has not
        // yet been dismissed. This runs after the listeners are attached, so the resets also write
        // through them.
        if(entryNumberForFloatingActionButtonHelp==1){
           resetSettingsToDefault();
        }
        // The Gson converter turns the JSON body into AmritKirtanFullShabadResponse for the
        // callback.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.banidb.com/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // api must be set before fetchData, which uses it without a null check.
        this.api = retrofit.create(JsonApi.class);
        // The request starts only after the dialog is showing and the RecyclerView is ready for an
        // adapter.
        fetchData();

        //Load admob interstitial ad
        if (AdsUtility.isCorrectTimeToShowInterstitial(AmritKirtanShabadActivity.this)) {
            // The ad is only loaded here; it is shown later from the Back and Up handlers.
            AdsUtility.loadInterstitialAd(AmritKirtanShabadActivity.this);
        }
    }
}
