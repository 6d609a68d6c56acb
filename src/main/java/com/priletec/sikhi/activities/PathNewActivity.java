/*
 * Shows one nitnem text as a scrolling list parsed from a bundled JSON asset, beside a side drawer
 * whose switches and size spinners choose which lines appear and how large they are. onCreate sets
 * up the toolbar, the counted help overlay and the drawer controls, and restores each control from
 * shared preferences before it attaches that control's listener. It then calls fetchData, which
 * builds the list adapter. Each control listener writes its value into the preferences and then
 * tells the list adapter to rebind its rows. resetDefaults writes one fixed set of values into
 * both the preferences and the controls; it runs on first use and from the drawer's
 * default-settings item.
 */
package com.priletec.sikhi.activities;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.PathNewAdapter;
import com.priletec.sikhi.model.PathNewSingleItem;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class PathNewActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView mRecyclerView;
    /**
     * Raw list replaced wholesale by the parsed asset in fetchData; it stays empty if the asset
     * cannot be read.
     */
    ArrayList items = new ArrayList();
    /**
     * List adapter, null until fetchData parses the asset successfully, which is why every
     * listener and resetDefaults check it before notifying.
     */
    private PathNewAdapter adapter;
    /**
     * Title from the launching intent's "name" extra, shown in the custom action bar title.
     */
    String itemName;
    /**
     * Asset number from the intent's "id" extra, or -1 when the extra is absent, in which case
     * fetchData asks for nitnem_offline/-1.json.
     */
    int nitnemId;
    SharedPreferencesMangerUtility preferences;
    NavigationView navigationView;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Read before any view work because both the title and fetchData depend on these extras.
        nitnemId = getIntent().getIntExtra("id", -1);
        itemName = getIntent().getStringExtra("name");

        Utility.createCustomActionBarTitle(this, itemName, true, false);

        TextView textView = toolbar.findViewById(R.id.tv1);
        // A TextView runs a marquee only while selected, so this lets a long title scroll when the
        // layout ellipsizes it that way.
        textView.setSelected(true);


        drawerLayout = findViewById(R.id.drawer_layout);
        final FloatingActionButton actionButton = findViewById(R.id.ibtMenu);
        // Opens from the left edge; onNavigationItemSelected closes the same drawer with
        // GravityCompat.START.
        actionButton.setOnClickListener(view -> drawerLayout.openDrawer(Gravity.LEFT));

        preferences = SharedPreferencesMangerUtility.getInstance(this);
        // Counts how many times the help overlay has been dismissed, offset by one; a stored -1 is
        // treated as 1, the first-use value.
        int display_floating_button_help = preferences.getInt("key_display_floating_button_help");
        if (display_floating_button_help == -1) {
            display_floating_button_help = 1;
        }

        // The overlay shows while the counter is below 3: first open -1 becomes 1 and shows it,
        // the first dismissal stores 2, it shows again, the second dismissal stores 3, and it
        // never shows after that.
        if (display_floating_button_help < 3) {
            new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("ਲੜੀਵਾਰ ਗੁਰਬਾਣੀ, ਪੰਜਾਬੀ ਵਿਆਖਿਆ, ਅੰਗ੍ਰੇਜ਼ੀ ਵਿਆਖਿਆ, ਹਿੰਦੀ ਅਨੁਵਾਦ, ਉਰਦੂ ਅਨੁਵਾਦ ਜਿਹੀਆਂ options ਬਦਲਣ ਲਈ ਇਸ ਬਟਨ ਨੂੰ ਕਲਿੱਕ ਕਰੋ ਜੀ ।")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(actionButton)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(view -> {
                        // Rereads the stored value because the outer local is reassigned above and
                        // so is not effectively final, which a lambda cannot capture.
                        int display_floating_button_help1 = preferences.getInt("key_display_floating_button_help");
                        if (display_floating_button_help1 == -1) {
                            display_floating_button_help1 = 1;
                        }

                        // The counter advances only when the overlay is dismissed, so an overlay
                        // that is never dismissed keeps showing.
                        display_floating_button_help1++;
                        preferences.setInt("key_display_floating_button_help", display_floating_button_help1);
                    })
                    .build()
                    .show();
        }

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Action views are created in code here, and every later lookup casts getActionView back
        // to Switch or Spinner, so these types must stay in step with the casts below and in
        // resetDefaults.
        navigationView.getMenu().findItem(R.id.larivaar).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.translationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationHindi).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_ss).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_translation_english).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).setActionView(new Spinner(this));
        navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).setActionView(new Spinner(this));

        // load
        boolean key_flag_larivaar = preferences.getBoolean("key_flag_larivaar");
        boolean key_flag_transliteration_english = preferences.getBoolean("key_flag_transliteration_english");
        boolean key_flag_transliteration_hindi = preferences.getBoolean("key_flag_transliteration_hindi");
        boolean key_flag_translation_english = preferences.getBoolean("key_flag_translation_english");

        boolean key_flag_translation_punjabi_ss = preferences.getBoolean("key_flag_translation_punjabi_ss");


        int key_font_size_gurmukhi_or_lariwar = preferences.getInt("key_font_size_gurmukhi_or_lariwar");
        int key_font_size_translation_punjabi_ss = preferences.getInt("key_font_size_translation_punjabi_ss");
        int key_font_size_translation_english = preferences.getInt("key_font_size_translation_english");
        int key_font_size_transliteration_hindi = preferences.getInt("key_font_size_transliteration_hindi");
        int key_font_size_transliteration_english = preferences.getInt("key_font_size_transliteration_english");

        // The views are fetched back from the menu rather than kept from the calls above; the same
        // lookups are repeated in resetDefaults.
        Switch larivaarSwitch = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();
        Switch translationEnglishSwitch = (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        Switch translationPunjabiSwitch = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        Switch transliterationEnglishSwitch = (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        Switch transliterationHindiSwitch = (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();

        Spinner gurmukhiSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner translationPunjabiSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner translationEnglishSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner transliterationHindiSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner transliterationEnglishSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();

        // Checked states are restored before any listener is attached, so loading them does not
        // write the same values back or trigger a redraw.
        larivaarSwitch.setChecked(key_flag_larivaar);
        translationEnglishSwitch.setChecked(key_flag_translation_english);
        translationPunjabiSwitch.setChecked(key_flag_translation_punjabi_ss);
        transliterationEnglishSwitch.setChecked(key_flag_transliteration_english);
        transliterationHindiSwitch.setChecked(key_flag_transliteration_hindi);


        // 41 sizes from 10 to 50 inclusive, so a spinner position plus 10 is the font size, which
        // the listener below relies on.
        List<Integer> sizesList = new ArrayList<Integer>();
        for (int i = 10; i <= 50; i++) {
            sizesList.add(i);
        }

        // One ArrayAdapter feeds all five spinners. This local is also named adapter and shadows
        // the list adapter field for the rest of onCreate.
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, sizesList);
        gurmukhiSizeSpinner.setAdapter(adapter);
        translationPunjabiSizeSpinner.setAdapter(adapter);
        translationEnglishSizeSpinner.setAdapter(adapter);
        transliterationEnglishSizeSpinner.setAdapter(adapter);
        transliterationHindiSizeSpinner.setAdapter(adapter);

        // Selections are set before fontSizeListener is attached at the next step.
        gurmukhiSizeSpinner.setSelection(Utility.getIndex(key_font_size_gurmukhi_or_lariwar));
        translationPunjabiSizeSpinner.setSelection(Utility.getIndex(key_font_size_translation_punjabi_ss));
        translationEnglishSizeSpinner.setSelection(Utility.getIndex(key_font_size_translation_english));
        transliterationHindiSizeSpinner.setSelection(Utility.getIndex(key_font_size_transliteration_hindi));
        transliterationEnglishSizeSpinner.setSelection(Utility.getIndex(key_font_size_transliteration_english));

        // All five spinners share one listener instance, so they also share its single first-call
        // flag: only the very first selection callback among them is skipped.
        gurmukhiSizeSpinner.setOnItemSelectedListener(fontSizeListener);
        translationPunjabiSizeSpinner.setOnItemSelectedListener(fontSizeListener);
        translationEnglishSizeSpinner.setOnItemSelectedListener(fontSizeListener);
        transliterationEnglishSizeSpinner.setOnItemSelectedListener(fontSizeListener);
        transliterationHindiSizeSpinner.setOnItemSelectedListener(fontSizeListener);


        larivaarSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_larivaar", isChecked);
                // The qualifier is needed because, inside this anonymous class, a bare adapter
                // would name the shadowing local ArrayAdapter rather than the list adapter field.
                if (PathNewActivity.this.adapter != null) {
                    PathNewActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });

        translationEnglishSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setBoolean("key_flag_translation_english", isChecked);
                if (PathNewActivity.this.adapter != null) {
                    PathNewActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });

        // Inside a lambda, this is the activity, so this.adapter reaches the list adapter field
        // despite the shadowing local.
        translationPunjabiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_translation_punjabi_ss", isChecked);
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        });

        transliterationEnglishSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_english", isChecked);
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        });

        transliterationHindiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_hindi", isChecked);
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        });


        mRecyclerView = findViewById(R.id.rv1);


        // Tells the RecyclerView that content changes do not alter its own size, which lets it
        // skip some layout passes on updates.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);


        // Defaults are applied while the help counter is still at its first-use value, so until
        // the overlay is dismissed once, every open resets the settings.
        if (display_floating_button_help == 1) {
            resetDefaults();
        }

        // Runs last so that mRecyclerView exists when the adapter is attached.
        fetchData();
    }

    /**
     * Writes the default flags and sizes to the preferences, then moves every drawer control to
     * match. Defaults are larivaar off, both transliterations off, English and Punjabi translation
     * on, Gurmukhi size 35 and all other sizes 22.
     */
    void resetDefaults() {
        Switch larivaarSwitch = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();
        Switch translationEnglishSwitch = (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        Switch translationPunjabiSwitch = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        Switch transliterationEnglishSwitch = (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        Switch transliterationHindiSwitch = (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();

        Spinner gurmukhiSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        Spinner translationPunjabiSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_ss).getActionView();
        Spinner translationEnglishSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_translation_english).getActionView();
        Spinner transliterationHindiSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_hindi).getActionView();
        Spinner transliterationEnglishSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_transliteration_english).getActionView();

        //Default settings
        boolean default_key_flag_larivaar = false;
        boolean default_key_flag_transliteration_english = false;
        boolean default_key_flag_transliteration_hindi = false;
        boolean default_key_flag_translation_english = true;
        boolean default_key_flag_translation_punjabi_ss = true;


        int default_key_font_size_gurmukhi_or_lariwar = 35;
        int default_key_font_size_translation_punjabi_ss = 22;
        int default_key_font_size_translation_english = 22;
        int default_key_font_size_transliteration_hindi = 22;
        int default_key_font_size_transliteration_english = 22;

        // Preferences are written before the controls change, so the values the switch listeners
        // write back when fired below are the same defaults.
        preferences.setBoolean("key_flag_larivaar", default_key_flag_larivaar);
        preferences.setBoolean("key_flag_transliteration_english", default_key_flag_transliteration_english);
        preferences.setBoolean("key_flag_transliteration_hindi", default_key_flag_transliteration_hindi);
        preferences.setBoolean("key_flag_translation_english", default_key_flag_translation_english);
        preferences.setBoolean("key_flag_translation_punjabi_ss", default_key_flag_translation_punjabi_ss);
        preferences.setInt("key_font_size_gurmukhi_or_lariwar", default_key_font_size_gurmukhi_or_lariwar);
        preferences.setInt("key_font_size_translation_punjabi_ss", default_key_font_size_translation_punjabi_ss);
        preferences.setInt("key_font_size_translation_english", default_key_font_size_translation_english);
        preferences.setInt("key_font_size_transliteration_english", default_key_font_size_transliteration_english);
        preferences.setInt("key_font_size_transliteration_hindi", default_key_font_size_transliteration_hindi);

        // Unlike the restore in onCreate, these calls fire the switch listeners already attached,
        // and any switch whose state changes rewrites its key and notifies the adapter.
        larivaarSwitch.setChecked(false);
        translationEnglishSwitch.setChecked(true);
        translationPunjabiSwitch.setChecked(true);
        transliterationEnglishSwitch.setChecked(false);
        transliterationHindiSwitch.setChecked(false);


        // With the 10-to-50 list, size 35 sits at position 25 and 22 at position 12; position + 10
        // in the listener maps these back to 35 and 22.
        gurmukhiSizeSpinner.setSelection(Utility.getIndex(default_key_font_size_gurmukhi_or_lariwar));
        translationPunjabiSizeSpinner.setSelection(Utility.getIndex(default_key_font_size_translation_punjabi_ss));
        translationEnglishSizeSpinner.setSelection(Utility.getIndex(default_key_font_size_translation_english));
        transliterationHindiSizeSpinner.setSelection(Utility.getIndex(default_key_font_size_transliteration_hindi));
        transliterationEnglishSizeSpinner.setSelection(Utility.getIndex(default_key_font_size_transliteration_english));

        // Here adapter is the list adapter field, since this method has no shadowing local. It is
        // null when this runs from onCreate, because fetchData has not run yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        // Only the default-settings item does anything; the switch and spinner items act through
        // their own listeners.
        if (item.getItemId() == R.id.default_settings) {
            resetDefaults();
        }
        // Every item closes the drawer, and returning true marks the item as handled.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen; the call still falls through to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by all five size spinners. Converts the selected position to a size and stores it
     * under the key chosen by the spinner's view id.
     */
    AdapterView.OnItemSelectedListener fontSizeListener = new AdapterView.OnItemSelectedListener() {

        // the first selection callback comes from setting the initial values, not from the user
        private boolean spinnerFirstCall = true;

        @Override
        public void onItemSelected(final AdapterView<?> parent,
                                   View view, int position, long id) {

            // The first callback is skipped; the field comment above gives the reason.
            if (!spinnerFirstCall) {
                // Position 0 is 10 and position 25 is 35, matching the list built in onCreate.
                final int value = position + 10;
                // The key is picked by comparing the spinner view's own id with these resource
                // ids. A spinner whose id matches none of them stores nothing and triggers no
                // redraw.
                final Spinner s = (Spinner) parent;
                if (s.getId() == R.id.fontsize_gurmukhi) {
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar", value);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (s.getId() == R.id.fontsize_translation_ss) {
                    preferences.setInt("key_font_size_translation_punjabi_ss", value);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (s.getId() == R.id.fontsize_translation_ft) {

                    preferences.setInt("key_font_size_translation_punjabi_ft", value);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (s.getId() == R.id.fontsize_translation_english) {
                    preferences.setInt("key_font_size_translation_english", value);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (s.getId() == R.id.fontsize_transliteration_hindi) {

                    preferences.setInt("key_font_size_transliteration_hindi", value);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (s.getId() == R.id.fontsize_transliteration_english) {
                    preferences.setInt("key_font_size_transliteration_english", value);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (s.getId() == R.id.fontsize_transliteration_urdu) {
                    preferences.setInt("key_font_size_transliteration_urdu", value);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Cleared after any first call, whether or not it was skipped, so every later call on
            // any spinner is handled.
            spinnerFirstCall = false;
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {

        }
    };

    /**
     * Loads this text's lines from the assets and attaches a new list adapter. On failure it
     * leaves items and adapter unchanged and shows a short error toast.
     */
    void fetchData() {
        // The file name is the numeric id from the intent; a null result is treated as a failed
        // read.
        String jsonVariable = Utility.getJsonFromAssets(getBaseContext(), "nitnem_offline/" + nitnemId + ".json");

        if (jsonVariable != null) {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds PathNewSingleItem objects rather than plain maps.
            Type listType = new TypeToken<List<PathNewSingleItem>>() {
            }.getType();
            items = gson.fromJson(jsonVariable, listType);

            // Assigning the field here is what turns on the redraw calls in every control
            // listener.
            adapter =
                    new PathNewAdapter(getBaseContext(), items, null);
            mRecyclerView.setAdapter(adapter);

        } else {
            // With no adapter set, the list stays blank and the listeners skip their redraws; the
            // stored settings still change.
            Toast.makeText(getBaseContext(), "Error while reading data", Toast.LENGTH_SHORT).show();
        }
    }

}
