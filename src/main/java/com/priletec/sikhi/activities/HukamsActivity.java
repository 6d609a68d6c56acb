package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.HukamsListAdapter;
import com.priletec.sikhi.model.Hukams;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows the 52 hukams read from the bundled hukams.json asset in a RecyclerView. Both the back key
 * and the toolbar home button only call showInterstitialAd.
 */
public class HukamsActivity extends BaseActivity {
    private ArrayList<Hukams> hukams;

    public HukamsActivity(){
        // The list starts empty so the adapter still gets a non-null list if the asset cannot be
        // read.
        hukams = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back press does nothing here beyond the ad call.
        AdsUtility.showInterstitialAd(this);   // Interstitial Ad
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hukams);

        // Setting toolbar as the ActionBar with setSupportActionBar() call
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Utility.createCustomActionBarTitle(this, "52 Hukams by Sri Guru Gobind Singh Ji", false, false);

        RecyclerView recyclerView = findViewById(R.id.rv1);
        // use this setting to improve performance if you know that changes in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // This must run before the adapter is built, because fillList replaces the hukams
        // reference. An adapter made earlier would keep the old empty list.
        fillList();
        HukamsListAdapter hukamsListAdapter = new HukamsListAdapter(hukams);
        recyclerView.setAdapter(hukamsListAdapter);

        TextView marqueeTextView = findViewById(R.id.tv1);
        marqueeTextView.setSelected(true);   // Start the text scrolling from left

        AdsUtility.showBannerAd(this);    // Banner Ad

        // Load an interstitial ad to show in future
        if(AdsUtility.isCorrectTimeToShowInterstitial(this)){
            AdsUtility.loadInterstitialAd(this);
        }
    }

    void fillList(){
        // Taking json file for reading as a string
        String hukamsString = Utility.getJsonFromAssets(getBaseContext(), "hukams.json");
        if(hukamsString!=null){
            Gson gson = new Gson();    //  Converting string to an object
            // Assigns a new list rather than filling the existing one, which is why the call order
            // in onCreate matters.
            hukams = gson.fromJson(hukamsString, new TypeToken<List<Hukams>>() {}.getType());
        }
        else{
            Toast.makeText(getBaseContext(), "Error while reading data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_hukams,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handling clicks on the menu items
        if(item.getItemId()==android.R.id.home){
            AdsUtility.showInterstitialAd(this);   // Interstitial Ad
        }
        else if(item.getItemId()==R.id.info){
            showInfoDialog();
        }
        // Returns true for every item, so super never handles any menu click.
        return true;
    }

    void showInfoDialog(){
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);   //hide the title bar of dialog

        // The animation style is set before show. requireNonNull throws if the dialog has no
        // window.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.todays_quote_dialog;

        // Setting the view of layouts for the dialog
        dialog.setContentView(R.layout.layout_hukams_info);

        // Getting default window param
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Copying default params to new params
        Window window = dialog.getWindow();
        // Start from the window's current attributes so that only the width and height change.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);

        dialog.show();      //Show the dialog
    }
}
