/*
 * Shows the Sangrand Hukamnama and lets the user play its audio or video and tune the text font.
 * onCreate sets up the toolbar and calls fetchData, which loads one SangrandHukamnama, replaces
 * the shared hukamnama field and fills the story text. The play methods read that field to start
 * PlayerActivity or YoutubePlayerActivity, and they show a toast when a link is missing. An
 * end-side drawer holds a bold switch and a size spinner that write preferences and then call
 * onResume, which reads the preferences back and styles the text. On Android 13 and up, audio
 * first needs the notification permission, which is asked for through two dialogs and a result
 * launcher.
 */
package com.priletec.sikhi.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.model.SangrandHukamnama;
import com.priletec.sikhi.network.RetrofitClient;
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

public class SangrandHukamnamaActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    String hukamnamaId;
    TextView storyText;
    ProgressDialog progressDialog;
    ImageView imageView;
    /**
     * Starts as a fresh object so the play methods can call its getters before any fetch
     * completes; a successful fetch replaces it with the response body.
     */
    SangrandHukamnama hukamnama = new SangrandHukamnama();

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    // Shared preferences helper
    SharedPreferencesMangerUtility preferences;
    /**
     * The spinner reports its initial selection through onItemSelected after the listener is
     * attached; this flag makes the listener skip that first call so only sizes the user picks are
     * saved.
     */
    private boolean spinnerFirstCall = true;

    //listener for spinner
    AdapterView.OnItemSelectedListener fontSizeListener = new  AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(!spinnerFirstCall){
                // The adapter holds 10 through 50 in order, so position plus 10 is the size; for
                // example, position 20 gives 30, the default.
                int spinner_selected_text_size = position + 10;
                //gurbani font size changing
                if (((Spinner) parent).getId() == R.id.fontsize_gurmukhi) {
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar",spinner_selected_text_size);
                    // onResume is called directly to re-read the preferences and apply the new
                    // size to storyText at once.
                    onResume();
                }
            }
            spinnerFirstCall = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Only the first element is ever read, as permissions[0]; each check that uses it is guarded
     * by SDK_INT >= TIRAMISU, where POST_NOTIFICATIONS exists.
     */
    String[] permissions = new String[] {
            android.Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Builds its own chooser. It queries the activities that accept a plain-text ACTION_SEND,
     * lists their labels in an AlertDialog and starts the one picked, with the link as the shared
     * text.
     */
    private void ShareSub(final String link) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT,link);
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(sendIntent, 0);
        final List<String> appName = new ArrayList<>();
        for (ResolveInfo ri : resInfo) {
            appName.add(ri.loadLabel(getPackageManager()).toString());
        }
        AlertDialog.Builder chooseShareApp = new AlertDialog.Builder(this);
        chooseShareApp.setTitle("Complete Action using...");
        chooseShareApp.setItems(appName.toArray(new CharSequence[appName.size()]),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes appName, which was filled in the same order as resInfo, so it
                // selects the matching ResolveInfo.
                ResolveInfo ri = resInfo.get(which);
                // For this one package name, the text goes through a view intent on that app's
                // send URI scheme instead of the shared ACTION_SEND intent.
                if (ri.activityInfo.packageName.equals("com.whatsapp")) {
                    Uri uri = Uri.parse("whatsapp://send?text=" + link);
                    Intent waIntent =  new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(waIntent);
                } else {
                    // setPackage pins the send intent to the chosen app, so the system does not
                    // open its own chooser.
                    sendIntent.setPackage(ri.activityInfo.packageName);
                    startActivity(sendIntent);
                }
            }
        });
        AlertDialog dialog = chooseShareApp.create();
        dialog.show();
    }

    void playSangrandAudio(){
        // Null, empty and whitespace-only audio links count as missing and lead to the toast.
        if(hukamnama.getAudio() != null && !hukamnama.getAudio().trim().isEmpty()) {
            Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
            intent.putExtra("url", hukamnama.getAudio());
            intent.putExtra("title", hukamnama.getTitle());
            intent.putExtra("desc", "Sangrand Hukamnama");
            intent.putExtra("from", "sangrand_hukamnama");
            intent.putExtra("logo", "file:///android_asset/" + "channel_logos/" + "harimandarsahib.jpg");
            startActivity(intent);
        }else{
            Toast.makeText(getBaseContext(), "Audio not available",Toast.LENGTH_LONG).show();
        }
    }

    void playKathaAudio(){
        if(hukamnama.getAudioKatha() != null && !hukamnama.getAudioKatha().trim().isEmpty()) {
            Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
            intent.putExtra("url", hukamnama.getAudioKatha());
            // The title gets a fixed prefix string so the katha entry differs from the main
            // audio's title.
            intent.putExtra("title", "\u0a15\u0a25\u0a3e - " + hukamnama.getTitle());
            intent.putExtra("desc", "Katha - Sangrand Hukamnama");
            intent.putExtra("from", "sangrand_hukamnama");
            intent.putExtra("logo", "file:///android_asset/" + "channel_logos/" + "harimandarsahib.jpg");
            startActivity(intent);
        }else{
            Toast.makeText(getBaseContext(), "Audio Katha not available",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the defaults (bold on, size 30) and moves the drawer controls to match. If the
     * controls change, their listeners write the same values again. The final onResume applies the
     * defaults even when neither control changed and no listener fired.
     */
    void resetFontDefaults(){
        //Fetch switch from the menu items for bold toggle
        Switch sw = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        // Fetch the spinner from the menu item for Gurbani font size
        Spinner spn = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();

        /*All Default font settings*/
        preferences.setBoolean("key_flag_font_bold",true);
        /*Set value for gurbani font*/
        preferences.setInt("key_font_size_gurmukhi_or_lariwar",30);

        sw.setChecked(true);
        // The stored size 30 is turned into a spinner position by Utility.getIndex, as in
        // onCreate.
        spn.setSelection(Utility.getIndex(30));
        onResume();
    }

    void showConnectionSnackbar(int color){
        // The snackbar is anchored to the toolbar view; color is a color resource id, such as
        // R.color.error.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Check your internet connection", Snackbar.LENGTH_LONG);

        //set background color
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, color));
        //--------------------

        //show Snackbar
        snackbar.show();
    }

    /**
     * Each call makes a new progress dialog and enqueues a new request; the refresh menu item
     * calls it again. Without a network only a toast appears, and hukamnama keeps its previous
     * value.
     */
    public void fetchData(){
        if(GlobalApp.isNetworkAvailable(getBaseContext())) {
            progressDialog = new ProgressDialog(SangrandHukamnamaActivity.this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (d, w) -> {
                progressDialog.dismiss();
                finish();
            });
            progressDialog.show();

            Call<SangrandHukamnama> call = RetrofitClient.getSikhiApi().getSangrandHukamnama();

            call.enqueue(new Callback<SangrandHukamnama>() {
                @Override
                public void onResponse(Call<SangrandHukamnama> call, Response<SangrandHukamnama> response) {
                    if(progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        hukamnama = response.body();
                        // Replaces the placeholder title set in onCreate with the fetched title.
                        Utility.createCustomActionBarTitle(SangrandHukamnamaActivity.this, hukamnama.getTitle(), false, false);
                        // Title, a blank line, then the description; the share action sends this
                        // same text.
                        storyText.setText(hukamnama.getTitle()+"\n\n"+hukamnama.getDescription());
                        TextView tv1 = findViewById(R.id.tv1);
                        // Marks tv1 as selected; a TextView only runs its marquee while selected.
                        tv1.setSelected(true);
                    }
                }

                @Override
                public void onFailure(Call<SangrandHukamnama> call, Throwable t) {
                    if(progressDialog.isShowing())
                        progressDialog.dismiss();
                    // On failure hukamnama is left as it was, so the play buttons still see the
                    // earlier data or the empty default.
                    Toast.makeText(SangrandHukamnamaActivity.this, "Error fetching data", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(this, "Check your internet connection",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sangrand_hukamnama);
        // Get the instance of SharedPreferencesMangerUtility
        preferences = SharedPreferencesMangerUtility.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enable the Up button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Enable the Home button
        getSupportActionBar().setHomeButtonEnabled(true);
        storyText = findViewById(R.id.tvstory);
        imageView = findViewById(R.id.iv);
        // getIntExtra returns -1 when the extra is absent, so the string becomes "-1".
        hukamnamaId = ""+getIntent().getIntExtra("id",-1);
        // Placeholder title shown until the fetch succeeds.
        Utility.createCustomActionBarTitle(this, "Reading Data ... ", false, false);
        // fetchData's callbacks only touch storyText and tv1, so it can run before the drawer is
        // set up below.
        fetchData();

        // ------------------------------INTERSTITIAL AND BANNER AD------------------------------------------
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            // preload the interstitial ad
            AdsUtility.loadInterstitialAd(this);
        }
        // ------------------------------INTERSTITIAL AND BANNER AD (ENDS)------------------------------------------

        drawerLayout = findViewById(R.id.drawerlayout);
        navigationView = findViewById(R.id.nav_view);
        // The Switch and Spinner are created in code and attached as menu action views; both this
        // method and resetFontDefaults fetch them back with getActionView, so their casts depend
        // on these two calls.
        navigationView.setNavigationItemSelectedListener(this);
        //Bold font switch
        navigationView.getMenu().findItem(R.id.font_bold).setActionView(new Switch(this));
        //gurbani and lariwar font size spinner
        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));

        // These defaults, true and 30, match the ones in onResume and resetFontDefaults, so a
        // fresh install looks the same wherever the values are read.
        boolean bold_font_status = preferences.getBoolean("key_flag_font_bold",true);
        int font_size_gurbani = preferences.getInt("key_font_size_gurmukhi_or_lariwar",30);

        //Fetch switch from the menu items for bold toggle
        Switch sw = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        // Fetch the spinner from the menu item for Gurbani font size
        Spinner spn = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();

        //set button bold status value from preferences
        sw.setChecked(bold_font_status);
        /*Setting Font size Spinner*/
        // set Adapter for the spinner by a set of numbers
        //this will just display the number according to the index of the array. Whereas the actual value will be 10 plus index
        List<Integer> list = new ArrayList<>();
        // Adds 41 sizes, 10 to 50, so each size sits at index size minus 10.
        for (int i = 10; i <= 50; i++) {
            list.add(i);
        }
        ArrayAdapter<Integer> adp = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        spn.setAdapter(adp);
        // The listener checks the parent's id against this value.
        spn.setId(R.id.fontsize_gurmukhi);
        //setting already stored user selected value
        spn.setSelection(Utility.getIndex(font_size_gurbani));

        // Attached after setSelection; the first callback it still gets is skipped by
        // spinnerFirstCall.
        spn.setOnItemSelectedListener(fontSizeListener);

        // Set OnCheckedChangeListener to toggle the boolean value
        sw.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Toggle the boolean value, for storing into preferences
            preferences.setBoolean("key_flag_font_bold",isChecked);
            // Call onResume() to apply the changes
            onResume();
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_daily_updates, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only default_settings acts; the drawer closes for every item, and returning true marks
        // the item as handled.
        if (item.getItemId() == R.id.default_settings) {
            resetFontDefaults();
        }
        //close navigation drawer
        drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            AdsUtility.showInterstitialAd(this);
        }
        else if (item.getItemId() == R.id.refresh) {
            fetchData();
        }
        else if (item.getItemId() == R.id.share) {
            try {
                // Shares the story text plus a fixed footer; any exception from the share flow is
                // only logged.
                ShareSub(storyText.getText()+"\n---\nShared via Sikhi App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");
            }catch(Exception e){
                Log.d(this.getClass().getSimpleName(), "An error occurred", e);
            }
        }  else if (item.getItemId() == R.id.settings) {
            // The settings item toggles the end-side drawer open or closed.
            if(drawerLayout.isDrawerOpen(GravityCompat.END)){
                drawerLayout.closeDrawer(GravityCompat.END);
            }else{
                drawerLayout.openDrawer(GravityCompat.END);
            }
        }

        // super is called for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs both in the lifecycle and directly from the font listeners, so it only
        // reads preferences and restyles storyText, and calling it again changes nothing else.
        SharedPreferencesMangerUtility preferences = SharedPreferencesMangerUtility.getInstance(this);
        // Use the get methods with default values
        int gurmukhiSize = preferences.getInt("key_font_size_gurmukhi_or_lariwar", 30);
        boolean fontBold = preferences.getBoolean("key_flag_font_bold", true);

        // Set the user-selected font size (dp for proper scaling)
        storyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, gurmukhiSize);
        // Set bold font-style only if the user selected bold
        if(fontBold){
            storyText.setTypeface(null, Typeface.BOLD);
        }else{//clear bold if not true
            storyText.setTypeface(null, Typeface.NORMAL);
        }
    }

    public void playAudio(View view) {
        if(GlobalApp.isNetworkAvailable(getBaseContext())) {
            // Below API 33 no runtime notification permission exists, so audio plays straight
            // away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    playSangrandAudio();
                } else {
                    // Without the permission nothing plays; the dialog only leads to a permission
                    // request, so the user has to tap play again afterwards.
                    showPermissionDialogPrimary();
                }
            }else{
                playSangrandAudio();
            }
        }else{
            // When offline, the audio buttons show the error-colored snackbar, while the video
            // buttons use a toast.
            showConnectionSnackbar(R.color.error);
        }
    }

    public void playAudioKatha(View view) {
        if(GlobalApp.isNetworkAvailable(getBaseContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    playKathaAudio();
                } else {
                    showPermissionDialogPrimary();
                }
            }else{
                playKathaAudio();
            }
        }else{
            showConnectionSnackbar(R.color.error);
        }
    }

    public void playVideo(View view) {
        if(GlobalApp.isNetworkAvailable(getBaseContext())) {
            // A null or blank video link shows the not-available toast instead of opening the
            // player.
            if (hukamnama.getVideo() != null && !hukamnama.getVideo().trim().isEmpty()) {
                Intent intent = new Intent(this, YoutubePlayerActivity.class);
                // The video field is passed as video_id, together with the GOOGLE_SEARCH type.
                intent.putExtra("video_id", hukamnama.getVideo());
                intent.putExtra("video_title", hukamnama.getTitle());
                intent.putExtra("video_type", "GOOGLE_SEARCH");
                startActivity(intent);
            } else {
                Toast.makeText(getBaseContext(), "Video not available", Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this, "Check your internet connection",Toast.LENGTH_SHORT).show();
        }
    }

    public void playVideoKatha(View view) {
        if(GlobalApp.isNetworkAvailable(getBaseContext())) {
            if (hukamnama.getVideoKatha() != null && !hukamnama.getVideoKatha().trim().isEmpty()) {
                Intent intent = new Intent(this, YoutubePlayerActivity.class);
                intent.putExtra("video_id", hukamnama.getVideoKatha());
                intent.putExtra("video_title", "\u0a15\u0a25\u0a3e - " + hukamnama.getTitle());
                intent.putExtra("video_type", "GOOGLE_SEARCH");
                startActivity(intent);
            } else {
                Toast.makeText(getBaseContext(), "Video Katha not available", Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this, "Check your internet connection",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and a field
     * initializer meets that. The result is only stored as the notification_on_off preference;
     * playback is not started from here.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncherNotification =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Store whether the notification permission was granted
                preferences.setBoolean("notification_on_off", isGranted);
            });

    /**
     * Does nothing below API 33. When the permission is already granted, it records true. When the
     * system says a rationale should be shown, it opens the settings dialog. Otherwise it launches
     * the system request through the result launcher.
     */
    public void requestPermissionNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                preferences.setBoolean("notification_on_off", true);
            }
            else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Explain to the user why the permission is needed
                showPermissionDialog();
            } else {
                // Ask for the permission directly
                requestPermissionLauncherNotification.launch(permissions[0]);
            }
        }
    }

    public void showPermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("TURN ON - NOTIFICATIONS")
                .setMessage("Open 'Settings' and 'Turn On' the Notifications.\n\n\u0a2c\u0a47\u0a28\u0a24\u0a40 \u0a39\u0a48 \u0a15\u0a3f '\u0a38\u0a48\u0a1f\u0a3f\u0a70\u0a17' \u0a06\u0a2a\u0a36\u0a28 \u0a24\u0a47 \u0a1c\u0a3e\u0a15\u0a47 '\u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28' \u0a06\u0a2a\u0a36\u0a28 \u0a28\u0a42\u0a70 \u0a1a\u0a3e\u0a32\u0a42 \u0a15\u0a30 \u0a26\u0a47\u0a35\u0a4b \u0a1c\u0a40 \u0964")
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package URI with this app's package name opens this app's details page in
                    // system settings.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("Exit", ((dialog, which) -> {
                    dialog.dismiss();
                }));
        builder.show();
    }

    /**
     * The first prompt shown when play is tapped without permission; Allow goes through
     * requestPermissionNotification, and Don't Allow only closes the dialog.
     */
    public void showPermissionDialogPrimary() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Allow Permissions")
                .setMessage("For Android-13 or above devices, Notifications should be turned on for playing audio and for receiving the notifications.\n\n\u0a10\u0a02\u0a21\u0a30\u0a3e\u0a07\u0a21-13 \u0a1c\u0a3e\u0a02 \u0a07\u0a38\u0a24\u0a4b\u0a02 \u0a09\u0a71\u0a2a\u0a30 \u0a26\u0a47 \u0a2b\u0a4b\u0a28 \u0a24\u0a47 \u0a06\u0a21\u0a40\u0a13 \u0a1a\u0a32\u0a3e\u0a09\u0a23 \u0a32\u0a08 \u0a05\u0a24\u0a47 \u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28 \u0a2a\u0a4d\u0a30\u0a3e\u0a2a\u0a24 \u0a15\u0a30\u0a28 \u0a32\u0a08 '\u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28 \u0a06\u0a2a\u0a36\u0a28' \u0a1a\u0a3e\u0a32\u0a42 \u0a39\u0a4b\u0a23\u0a40 \u0a1c\u0a30\u0a42\u0a30\u0a40 \u0a39\u0a48\u0964")
                .setPositiveButton("Allow", (dialog, which) -> {
                    requestPermissionNotification();
                    dialog.dismiss();
                })
                .setNegativeButton("Don't Allow", ((dialog, which) -> {
                    dialog.dismiss();
                }));
        builder.show();
    }
}
