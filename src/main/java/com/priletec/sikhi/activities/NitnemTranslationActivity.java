/*
 * Shows one Nitnem bani as a scrolling list of verses parsed from a JSON asset, with a side drawer
 * of switches that choose what each row displays. onCreate sets up the toolbar, drawer and
 * switches and restores each switch from its stored flag. It then opens a blocking progress dialog
 * and calls getInformation, which parses the asset into the bani field, attaches a new adapter and
 * dismisses that dialog, so those two calls must stay in that order. Each switch writes its flag
 * to shared preferences and calls notifyDataSetChanged so the rows are bound again. A context menu
 * item with id 1 shares one verse through sharePankti, which builds the text from bani and lets
 * the user pick a target app.
 */
package com.priletec.sikhi.activities;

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
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.NitnemTranslationAdapter;
import com.priletec.sikhi.model.Bani;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class NitnemTranslationActivity extends BaseActivity {

    RecyclerView recyclerView;
    NitnemTranslationAdapter adapter;
    /**
     * Row clicks do nothing here; sharing a verse goes through the context menu instead.
     */
    NitnemTranslationAdapter.OnItemClickListener itemClickListener = item -> {};
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    SharedPreferencesMangerUtility preferences;
    ProgressDialog progressDialog;

    /**
     * Position of the bani, taken from the "index" extra; it picks the asset file
     * nitnem/<index>.json.
     */
    int index = 0;
    /**
     * Kept as a field because the chooser dialog's callback reads it after sharePankti has
     * returned.
     */
    String shareText = "";

    /**
     * Null until getInformation runs; sharePankti and the toolbar title both read from it.
     */
    Bani bani;
    private Toolbar toolbar;

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the platform
     * default charset. On an IOException it logs the error and parses an empty string instead. It
     * then builds the adapter from the parsed verses and replaces the loading title with the
     * bani's Gurmukhi name.
     */
    public void getInformation(int index) {

        String json;
        try {
            InputStream is = getAssets().open("nitnem/" + index + ".json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer);

        } catch (IOException ex) {
            Log.d(this.getClass().getSimpleName(), "An error occurred", ex);
            json = "";
        }

        Gson gson = new GsonBuilder().create();
        bani = gson.fromJson(json, Bani.class);

        // A new adapter replaces any earlier one; the switch listeners read the adapter field, so
        // they reach whichever adapter is current.
        adapter = new NitnemTranslationAdapter(this, bani.getVerses(), itemClickListener);
        recyclerView.setAdapter(adapter);
        // Closes the dialog opened by showProgressDialog, which must have run first or
        // progressDialog is still null here.
        progressDialog.dismiss();

        Utility.createCustomActionBarTitle(this, bani.getBaniInfo().getGurmukhi(), true, false);
        TextView tv1 = toolbar.findViewById(R.id.tv1);
        tv1.setSelected(true);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Id 1 is the share action; the item's group id is used as the verse's position in bani's
        // verse list.
        if (item.getItemId() == 1) {
            sharePankti(item.getGroupId());
            return true;

        } else
            return super.onContextItemSelected(item);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nitnem_translation);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar exists; setSupportActionBar has just installed
        // the toolbar as one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Placeholder title shown until getInformation replaces it with the bani's name.
        Utility.createCustomActionBarTitle(this, "Loading Data ...", false, false);
        TextView tv1 = toolbar.findViewById(R.id.tv1);
        tv1.setSelected(true);


        // With no "index" extra the default 0 is used, which loads nitnem/0.json.
        index = getIntent().getIntExtra("index", 0);
        recyclerView = this.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        drawerLayout = findViewById(R.id.drawer_layout);

        FloatingActionButton ibtMenu = findViewById(R.id.ibtMenu);

        ibtMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Gravity.LEFT opens the drawer that is attached to the left edge of the layout.
                drawerLayout.openDrawer(Gravity.LEFT);

            }
        });


        preferences = SharedPreferencesMangerUtility.getInstance(this);

        // Show the options help until it has been dismissed twice; -1 means never shown
        int helpCount = preferences.getInt("key_display_floating_button_help");
        if ((helpCount != -1 ? helpCount : 1) < 3) {

            GuideView.Builder builder = new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("ਲੜੀਵਾਰ ਗੁਰਬਾਣੀ, ਪੰਜਾਬੀ ਵਿਆਖਿਆ, ਅੰਗ੍ਰੇਜ਼ੀ ਵਿਆਖਿਆ, ਹਿੰਦੀ ਅਨੁਵਾਦ, ਉਰਦੂ ਅਨੁਵਾਦ ਜਿਹੀਆਂ options ਬਦਲਣ ਲਈ ਇਸ ਬਟਨ ਨੂੰ ਕਲਿੱਕ ਕਰੋ ਜੀ ।")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(ibtMenu)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {

                            // Trace: a stored -1 becomes 1 and is saved as 2 after the first
                            // dismissal, then saved as 3 after the second, after which 3 < 3 fails
                            // and the guide is skipped.
                            int value = preferences.getInt("key_display_floating_button_help");
                            value = value == -1 ? 1 : value;

                            preferences.setInt("key_display_floating_button_help", ++value);
                        }
                    });

            builder.build().show();
        }


        navigationView = this.findViewById(R.id.nav_view);

        // Each drawer item gets a Switch as its action view, which is what lets the getActionView
        // casts below succeed; these lines must run first.
        navigationView.getMenu().findItem(R.id.larivaar).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.translationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationEnglish).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationHindi).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.transliterationUrdu).setActionView(new Switch(this));

        boolean larivaar = preferences.getBoolean("key_flag_larivaar");
        boolean transliterationEnglish = preferences.getBoolean("key_flag_transliteration_english");
        boolean transliterationHindi = preferences.getBoolean("key_flag_transliteration_hindi");
        boolean transliterationUrdu = preferences.getBoolean("key_flag_transliteration_urdu");
        boolean translationEnglish = preferences.getBoolean("key_flag_translation_english");
        boolean translationPunjabiSs = preferences.getBoolean("key_flag_translation_punjabi_ss");
        boolean translationPunjabiFt = preferences.getBoolean("key_flag_translation_punjabi_ft");

        Switch larivaarSwitch = (Switch) navigationView.getMenu().findItem(R.id.larivaar).getActionView();
        Switch translationEnglishSwitch = (Switch) navigationView.getMenu().findItem(R.id.translationEnglish).getActionView();
        Switch translationPunjabiSsSwitch = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiSs).getActionView();
        Switch translationPunjabiFtSwitch = (Switch) navigationView.getMenu().findItem(R.id.tranlationPunjabiFt).getActionView();
        Switch transliterationEnglishSwitch = (Switch) navigationView.getMenu().findItem(R.id.transliterationEnglish).getActionView();
        Switch transliterationHindiSwitch = (Switch) navigationView.getMenu().findItem(R.id.transliterationHindi).getActionView();
        Switch transliterationUrduSwitch = (Switch) navigationView.getMenu().findItem(R.id.transliterationUrdu).getActionView();

        // States are restored before the listeners are attached. This keeps restoration from
        // writing preferences or calling notifyDataSetChanged on the adapter, which is still null
        // at this point.
        larivaarSwitch.setChecked(larivaar);
        translationEnglishSwitch.setChecked(translationEnglish);
        translationPunjabiSsSwitch.setChecked(translationPunjabiSs);
        translationPunjabiFtSwitch.setChecked(translationPunjabiFt);
        transliterationEnglishSwitch.setChecked(transliterationEnglish);
        transliterationHindiSwitch.setChecked(transliterationHindi);
        transliterationUrduSwitch.setChecked(transliterationUrdu);

        // Each listener stores the new flag under the same key it was read from, then has the
        // adapter rebind its rows.
        larivaarSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferences.setBoolean("key_flag_larivaar", isChecked);
            adapter.notifyDataSetChanged();
        });
        translationEnglishSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferences.setBoolean("key_flag_translation_english", isChecked);
            adapter.notifyDataSetChanged();
        });
        translationPunjabiSsSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferences.setBoolean("key_flag_translation_punjabi_ss", isChecked);
            adapter.notifyDataSetChanged();
        });
        translationPunjabiFtSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferences.setBoolean("key_flag_translation_punjabi_ft", isChecked);
            adapter.notifyDataSetChanged();
        });
        transliterationEnglishSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_english", isChecked);
            adapter.notifyDataSetChanged();
        });
        transliterationHindiSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_hindi", isChecked);
            adapter.notifyDataSetChanged();
        });
        transliterationUrduSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferences.setBoolean("key_flag_transliteration_urdu", isChecked);
            adapter.notifyDataSetChanged();
        });

        // The dialog must exist before getInformation, because getInformation dismisses it once
        // loading ends.
        showProgressDialog();
        getInformation(index);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_nitnem_translation, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the activity, but the item still goes on to the superclass handler.
        if (id == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins the verse's Unicode text, its Punjabi "ss" and English "bdb" translations, and the
     * bani name and source, separated by blank lines. It then lists every activity that accepts a
     * plain-text ACTION_SEND by label. index must be a valid verse position, or List.get throws.
     */
    public void sharePankti(int index) {
        shareText = "";
        shareText = bani.getVerses().get(index).getVerse().getVerse().getUnicode();
        shareText += ("\n\n" + bani.getVerses().get(index).getVerse().getTranslation().getPu().getSs().getUnicode());
        shareText += ("\n\n" + bani.getVerses().get(index).getVerse().getTranslation().getEn().getBdb());
        shareText += ("\n\n" + bani.getBaniInfo().getUnicode() + " (" + bani.getBaniInfo().getSource().getUnicode() + ")");
        // Appends a fixed attribution footer after a separator line.
        shareText += "\n---\nShared via: Sikhi Sewa Android App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi";


        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

        // Flag 0 applies no extra filtering; if nothing matches, the dialog opens with no items.
        final List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        List<String> LabelList = new ArrayList<String>();

        for (ResolveInfo resolveInfo : list) {
            LabelList.add(resolveInfo.loadLabel(getPackageManager()).toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(NitnemTranslationActivity.this);
        builder.setTitle("Complete Action using...");

        // The labels were added in the same order as list, so the tapped position maps directly to
        // list.get(item).
        builder.setItems(LabelList.toArray(new CharSequence[LabelList.size()]), (dialog, item) -> {
            ResolveInfo info = list.get(item);

            // For this one package name the text is put into a custom-scheme URI and opened with
            // ACTION_VIEW instead of the send intent.
            if (info.activityInfo.packageName.equals("com.whatsapp")) {
                Uri uri = Uri.parse("whatsapp://send?text=" + shareText);
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(whatsappIntent);

            } else {
                // setPackage limits the send intent to the chosen app's activities rather than
                // letting any matching app take it.
                intent.setPackage(info.activityInfo.packageName);
                startActivity(intent);
            }


        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * The dialog is not cancelable, so back or outside taps leave it open. Only its Cancel button,
     * placed in the positive slot, closes it, and that button also finishes the activity. The
     * dialog is stored in the field that getInformation dismisses.
     */
    public void showProgressDialog() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialogInterface, i) -> {
            progressDialog.dismiss();
            finish();
        });

        progressDialog.show();

    }

}
