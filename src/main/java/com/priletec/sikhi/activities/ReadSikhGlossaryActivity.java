/*
 * Shows a single glossary entry fetched by id through the Retrofit API, and lets the reader change
 * its display from a navigation drawer. onCreate wires the drawer's font-size spinner and bold
 * switch to shared preferences, then calls fetchData. The async callback in fetchData replaces the
 * glossary field and fills the title and description views. Size and bold are applied once at
 * creation, and bold is applied again when data arrives, because setBold depends on the fetched
 * entry's language. The refresh menu item and the drawer controls can act at any time after
 * onCreate.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.model.SikhGlossary;
import com.priletec.sikhi.network.RetrofitClient;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class ReadSikhGlossaryActivity extends BaseActivity {

    RelativeLayout contentLayout;
    // Skips the selection callback fired when the spinner is first set up
    private boolean spinnerFirstCall = true;
    DrawerLayout drawerLayout;
    /**
     * Starts as an empty object so setBold can call getLanguage() in onCreate before any response
     * arrives; the callback in fetchData swaps in the server's entry.
     */
    SikhGlossary glossary = new SikhGlossary();
    TextView titleView, descriptionView;
    ImageView imageView;
    /**
     * Kept as text and parsed back with Integer.parseInt in fetchData; a missing "id" extra
     * becomes "-1", and that id is still requested.
     */
    String glossaryId;
    SharedPreferencesMangerUtility preferences;
    ProgressDialog progressDialog;

    /**
     * Picks the typeface from the current glossary's language. Language 1 loads the
     * GurbaniAkhar.ttf asset and applies the bold or normal style to it; any other value keeps the
     * default family and changes only the style. Because the choice depends on glossary, it is
     * called again after each successful fetch.
     */
    private void setBold(boolean isBold) {
        if (isBold) {
            if (glossary.getLanguage()==1) {
                Typeface tp = Typeface.createFromAsset(getAssets(), "GurbaniAkhar.ttf");
                descriptionView.setTypeface(tp, Typeface.BOLD);
            } else {
                descriptionView.setTypeface(null, Typeface.BOLD);
            }
        } else {
            if (glossary.getLanguage()==1) {
                Typeface tp = Typeface.createFromAsset(getAssets(), "GurbaniAkhar.ttf");
                descriptionView.setTypeface(tp, Typeface.NORMAL);
            } else {
                descriptionView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog whose only button closes the activity, then enqueues
     * the single-item request; with no network only a toast appears. Each call builds a new dialog
     * and overwrites the field.
     */
    public void fetchData(){
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
                progressDialog.dismiss();
                ReadSikhGlossaryActivity.this.finish();
            });
            progressDialog.show();
            RetrofitClient.getSikhiApi().getSikhGlossarySingleItem(Integer.parseInt(glossaryId)).enqueue(new Callback<SikhGlossary>() {
                @Override
                public void onResponse(@NonNull Call<SikhGlossary> call, @NonNull Response<SikhGlossary> response) {
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    if(response.isSuccessful()){
                        // A successful response with no body leaves the previous entry and views
                        // untouched, with no message.
                        if(response.body()!=null) {
                            ReadSikhGlossaryActivity.this.glossary = response.body();
                            titleView.setText(glossary.getTitleEnglish() + " / " + glossary.getTitlePunjabi());
                            descriptionView.setText(glossary.getDescription());
                            // Reapplied here because the new entry's language may need a different
                            // typeface than the placeholder entry used in onCreate.
                            boolean isBold = preferences.getBoolean("du_fontbold");
                            setBold(isBold);
                            // setSelected(true) is what starts a TextView marquee when its layout
                            // enables one; it targets tv1, the same view as titleView.
                            TextView newsTeaser = findViewById(R.id.tv1);
                            newsTeaser.setSelected(true);
                        }
                    } else {
                        Toast.makeText(ReadSikhGlossaryActivity.this, "Error fetching data", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SikhGlossary> call, @NonNull Throwable t) {
                    if(progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(ReadSikhGlossaryActivity.this, "Error fetching data", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(this,"Check your internet connection",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_sikh_glossary);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        contentLayout = findViewById(R.id.rl1);
        drawerLayout = findViewById(R.id.drawer_layout);
        FloatingActionButton menuButton = findViewById(R.id.ibtMenu);
        menuButton.setOnClickListener(view -> drawerLayout.openDrawer(Gravity.START));
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getMenu().findItem(R.id.dufontstyle).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.fontsize).setActionView(new Spinner(this));
        preferences = SharedPreferencesMangerUtility.getInstance(this);
        // The guide is shown only for the first few times
        int initCount = preferences.getInt("floating_button_dumenu_info")!=-1?preferences.getInt("floating_button_dumenu_info"):1;
        // A stored -1 is mapped to 1 above. Trace: on the first launch the count reads 1 and the
        // guide shows, and dismissing it stores 2. On the next launch it shows again and stores 3.
        // From then on 3 < 3 fails, so the guide appears twice.
        if(initCount < 3) {
            new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("By clicking this button Display Options Menu" +
                            " will open, where you can change Night Mode, Font Size, Font Style (Bold/Plain)")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(menuButton)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // The count is read again from preferences rather than captured, so it
                            // increments whatever is stored when the guide is dismissed.
                            int gCount = preferences.getInt("floating_button_dumenu_info")!=-1?preferences.getInt("floating_button_dumenu_info"):1;
                            gCount++;
                            preferences.setInt("floating_button_dumenu_info", gCount);
                        }
                    })
                    .build()
                    .show();
        }
        // 20 is the default and also the first spinner entry. A stored size that is not one of
        // 20–40 in steps of 5 is still applied to the text, but the spinner stays at its default
        // first position.
        int fontSize = 20;
        if (preferences.getInt("du_fontsize") != -1) {
            fontSize = preferences.getInt("du_fontsize");
        }
        Spinner fontSizeSpinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize).getActionView();
        // The spinner items are boxed Integers, which is why the listener can cast
        // getItemAtPosition to int.
        List list = new ArrayList();
        list.add(20);
        list.add(25);
        list.add(30);
        list.add(35);
        list.add(40);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,list);
        fontSizeSpinner.setAdapter(arrayAdapter);
        if(fontSize==20){
            fontSizeSpinner.setSelection(0);
        }else if(fontSize==25){
            fontSizeSpinner.setSelection(1);
        }else if(fontSize==30){
            fontSizeSpinner.setSelection(2);
        }else if(fontSize==35){
            fontSizeSpinner.setSelection(3);
        }else if(fontSize==40){
            fontSizeSpinner.setSelection(4);
        }
        fontSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(!spinnerFirstCall) {
                    // Only changes made by the user are applied and saved; for example, position 2
                    // unboxes to 30, which sets the text size and is stored under "du_fontsize".
                    int fontSize = (int) fontSizeSpinner.getItemAtPosition(i);
                    descriptionView.setTextSize(fontSize);
                    preferences.setInt("du_fontsize", fontSize);
                }
                spinnerFirstCall = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        boolean isBold = preferences.getBoolean("du_fontbold");
        Switch isBoldSwitch = (Switch) navigationView.getMenu().findItem(R.id.dufontstyle).getActionView();
        isBoldSwitch.setChecked(isBold);
        // Toggling saves the flag and restyles at once, using the language of the currently loaded
        // entry.
        isBoldSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("du_fontbold", isChecked);
            setBold(isChecked);
        });
        descriptionView = findViewById(R.id.tvstory);
        imageView = findViewById(R.id.iv);
        glossaryId = getIntent().getIntExtra("id",-1)+"";
        Utility.createCustomActionBarTitle(ReadSikhGlossaryActivity.this, "Reading Data ... ", false, false);

        titleView = findViewById(R.id.tv1);
        // The request is only enqueued here, so the size and bold style set just below reach the
        // view before the response arrives.
        fetchData();
        descriptionView.setTextSize(fontSize);
        setBold(isBold);
        AdsUtility.showBannerAd(this);
        // The interstitial is preloaded only when AdsUtility judges the timing right; back and
        // home later ask it to show.
        if(AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Use this method to inflate the custom menu file. It instantiates the menu items.
        getMenuInflater().inflate(R.menu.menu_sikh_glossary,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home goes through the interstitial helper like back, then still falls through to the
        // superclass handler.
        if(item.getItemId()==android.R.id.home){
            AdsUtility.showInterstitialAd(this);
        } else if(item.getItemId()==R.id.refresh){
            // Refresh fetches the same id again and, on success, reapplies the stored bold
            // setting.
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onPause(){
        super.onPause();
    }


}
