/*
 * Shows one daily update, fetched by the id passed in the launching intent, with its description,
 * its images and actions to share it, set it as wallpaper or play linked audio. onCreate wires the
 * views and the drawer's font controls, reads the "id" and "category" extras, then calls
 * showProgressDialog, which calls fetchData; the Retrofit callback fills the views and dismisses
 * the dialog. The font size and bold flag are kept in SharedPreferencesMangerUtility, so every
 * change made in the drawer persists across launches. Leaving through back or the up arrow goes
 * through showAd, which finishes the activity either at once or after an interstitial ad is
 * dismissed.
 */
package com.priletec.sikhi.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.DailyUpdate;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Activity that renders a single update and handles its drawer items. Most fields are assigned in
 * onCreate, and contentText, imageView and dailyUpdate are then reused by fetchData, the share
 * methods and the link handler.
 */
public class ReadDailyUpdatesByCategoryActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created in showProgressDialog and dismissed on every path of fetchData, including the
     * offline, error and failure paths.
     */
    ProgressDialog progressDialog;
    /**
     * Text form of the integer "id" extra, passed to the single-item request; it is "-1" when the
     * extra is absent.
     */
    String updateId;
    /**
     * Starts empty so title lookups work before the first response; it is replaced by the response
     * body on each successful fetch.
     */
    DailyUpdate dailyUpdate = new DailyUpdate();
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    TextView contentText;
    RelativeLayout rootLayout;
    /**
     * The "category" extra; it decides banner visibility, the wallpaper button and which share
     * branch runs.
     */
    String category;
    LinearLayout adLayout;
    ImageView imageView;
    ImageButton wallpaperButton;
    /**
     * Holds a loaded interstitial until it is shown; it is null when no ad is loaded or after one
     * has been shown, which makes showAd finish directly.
     */
    private InterstitialAd mInterstitialAd;
    SharedPreferencesMangerUtility preferences;
    /**
     * Request code that ties requestPermission to the matching case in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 2343;
    /**
     * Spinner fires onItemSelected once when it is first laid out with its adapter; this flag
     * makes that first call do nothing, so only later user picks are saved.
     */
    private boolean spinnerFirstCall = true;
    /**
     * Image rows added by the last fetch, kept so a refresh can remove them before adding new ones
     * instead of stacking duplicates.
     */
    private final List<View> multiImageViews = new ArrayList<>();

    /**
     * Single-entry array holding the notification permission checked before audio playback and
     * requested on Android 13 and later.
     */
    String[] notificationPermissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};

    /**
     * Saves and applies the chosen Gurmukhi font size from the drawer spinner.
     */
    AdapterView.OnItemSelectedListener fontSizeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!spinnerFirstCall) {
                // The adapter holds sizes 10 to 50 in order, so position maps to size by adding
                // 10; for example position 20 gives size 30.
                int selectedFontSize = position + 10;
                if (parent.getId() == R.id.fontsize_gurmukhi) {
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar", selectedFontSize);
                    contentText.setTextSize(selectedFontSize);
                }
            }
            // Cleared after the first call, including the ignored one, so every later selection is
            // acted on.
            spinnerFirstCall = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Loads an interstitial ad in the background; on success it stores the ad and attaches a
     * callback that finishes the activity once the ad is dismissed.
     */
    private void addInitialization() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.nitnem_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // A shown interstitial cannot be shown again, so the reference is
                                // cleared.
                                mInterstitialAd = null;
                                // Records when the ad was shown under "ad_time" in the
                                // "SIKHI_SEWA_SHARED_PREFERENCE" file.
                                SharedPreferences settings = getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
                                long timeInMilli = System.currentTimeMillis();
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putLong("ad_time", timeInMilli);
                                editor.apply();
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On a load failure the field stays null, so back and up simply finish the
                        // activity.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Storage permission is only asked for below Android 13; from Android 13 on this returns true
     * without checking, and below it both read and write must be granted.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;
        int read = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int write = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the first substring that matches the URL pattern, or an empty string when none
     * matches; for a description holding one http link followed by a space, only the link text is
     * returned.
     */
    public static String extractUrls(String input) {
        String url = "";
        Pattern p = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(input);
        if (m.find()) {
            url = input.substring(m.start(0), m.end(0));
        }
        return url;
    }

    /**
     * Absolute path of "Share.png" in the app's external cache directory; requireNonNull throws if
     * that directory is unavailable.
     */
    private String getFilename() {
        File ImagePath = new File(Objects.requireNonNull(getExternalCacheDir()).getPath(), "Share.png");
        return ImagePath.getAbsolutePath();
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Called from back and from the up arrow; if an ad is loaded it is shown and its dismiss
     * callback finishes the activity, otherwise the activity finishes at once.
     */
    private void showAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(ReadDailyUpdatesByCategoryActivity.this);
        } else {
            finish();
        }
    }

    /**
     * Confirms, then sets the bitmap currently shown in the given ImageView as the device
     * wallpaper; the drawable is cast to BitmapDrawable and an IOException from WallpaperManager
     * is logged and shown as an "Error" toast.
     */
    void showWallpaperDialog(ImageView im) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change Wallpaper");
        builder.setMessage("Are you sure want to set this picture as phone wallpaper ?");

        builder.setPositiveButton("YES", (dialog, which) -> {
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            try {
                myWallpaperManager.setBitmap(((BitmapDrawable) im.getDrawable()).getBitmap());
                Toast.makeText(ReadDailyUpdatesByCategoryActivity.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
                Toast.makeText(ReadDailyUpdatesByCategoryActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

        });

        builder.setNegativeButton("NO", (dialog, which) -> {

        });

        // The dialog cannot be dismissed by tapping outside, so the user must pick YES or NO.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Handles a tap on the clickable link in the description. Nothing happens offline except a
     * toast. Links ending in ".mp3" or ".mpeg" go to the player only once the notification
     * permission is granted; any other link first asks for confirmation and is then routed by its
     * form.
     */
    void handleLinkClick(String linkName) {
        if (GlobalApp.isNetworkAvailable(ReadDailyUpdatesByCategoryActivity.this)) {
            if (linkName.endsWith(".mp3") || linkName.endsWith(".mpeg")) {
                // If the notification permission is not granted, an explanation dialog is shown
                // instead of the player, and its Allow button leads to the permission request.
                if (ContextCompat.checkSelfPermission(this, notificationPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    this.startPlayer(linkName);
                }
            } else {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle("Open Link");
                builder.setMessage("Are you sure want to open below link\n" + linkName + " ? ");
                builder.setPositiveButton("YES", (dialog, which) -> {
                    // Play Store app links try the store app first through a market URI and fall
                    // back to the web link if no activity handles that scheme.
                    if (linkName.contains("https://play.google.com/store/apps/details?id=")) {
                        // 46 is the length of the Play Store details prefix tested above, so
                        // substring(46) keeps what follows "id="; this assumes the link starts
                        // with that prefix rather than merely containing it.
                        String id = linkName.substring(46);
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkName)));
                        }
                    } else if (linkName.contains("https://you")) {
                        String videoId = linkName.substring(linkName.lastIndexOf("/") + 1);
                        try {
                            Intent youtubeIntent = new Intent(this, YoutubePlayerActivity.class);
                            youtubeIntent.putExtra("video_id", videoId);
                            youtubeIntent.putExtra("video_title", dailyUpdate.getTitle());
                            youtubeIntent.putExtra("video_type", "GOOGLE_SEARCH");
                            startActivity(youtubeIntent);
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkName)));
                        }

                    } else {
                        // Every other link is handed to whichever app handles a VIEW intent for
                        // it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkName)));
                    }

                });
                builder.setNegativeButton("NO", (dialog, which) -> {

                });
                builder.setCancelable(false);
                builder.create().show();
            }
        } else {
            Toast.makeText(ReadDailyUpdatesByCategoryActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens PlayerActivity for an audio URL and passes the current update's title, a fixed
     * description, the source tag "daily_updates" and a logo from the app's assets.
     */
    void startPlayer(String url) {
        Intent pic = new Intent(getBaseContext(), PlayerActivity.class);
        pic.putExtra("url", url);
        pic.putExtra("title", dailyUpdate.getTitle());
        pic.putExtra("desc", "Daily Updates");
        pic.putExtra("from", "daily_updates");
        pic.putExtra("logo", "file:///android_asset/channel_logos/khanda_transparent.png");
        startActivity(pic);
    }

    /**
     * Restores bold text and size 30 in preferences and in the drawer widgets. Changing the switch
     * state fires its listener, which reapplies the typeface, and the spinner selection fires
     * fontSizeListener, which saves the size and applies it to contentText.
     */
    void resetFontSettings() {
        Switch fontBold = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner fontSizeGurmukhi = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        preferences.setBoolean("key_flag_font_bold", true);
        preferences.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        fontBold.setChecked(true);
        fontSizeGurmukhi.setSelection(Utility.getIndex(30));
    }

    /**
     * Writes the shown image to the shared cache file and sends it through an ACTION_SEND chooser
     * together with the description text and an app link. Any old file is deleted first, and
     * errors from that delete are ignored. The stream is closed in finally even if compress or
     * flush throws.
     */
    void shareImage(BitmapDrawable drawable) throws IOException {
        Intent share = new Intent(Intent.ACTION_SEND);

        Bitmap bitmap = drawable.getBitmap();
        File file = new File(getFilename());
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }

        file.getParentFile().mkdirs();
        FileOutputStream stream = new FileOutputStream(file);
        try {
            // The bitmap is compressed as JPEG at quality 100 into the "Share.png" path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
        } finally {
            stream.close();
        }

        // The file is exposed through a FileProvider whose authority is the package name plus
        // ".provider", so the receiving app gets a content URI rather than a file path.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ReadDailyUpdatesByCategoryActivity.this, getApplicationContext().getPackageName() + ".provider", file));
        share.setType("image/*");
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_TEXT, contentText.getText() + "\n---\n" + "Shared via Sikhi App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");
        startActivity(share);
    }

    /**
     * Chooses what to share from the loaded update. Posts with several images are not shared. The
     * listed text categories share their title with an install line, and any other post shares its
     * main image when one is loaded, or its description text when none is.
     */
    void shareContent() throws IOException {
        // A blank value and the literal text "null" in the multi-image field both count as no
        // multiple images; the same test is used in fetchData.
        if (dailyUpdate.getMultiImageUrls() != null && !dailyUpdate.getMultiImageUrls().trim().isEmpty() && !dailyUpdate.getMultiImageUrls().trim().equalsIgnoreCase("null")) {
            Toast.makeText(getBaseContext(), "Sharing option for post with multiple images not available.", Toast.LENGTH_LONG).show();
        } else if (category.equals("Sikhism Article") || category.equals("Motivational Story") || category.equals("Sikh History") || category.equals("Sikh Fight") || category.equals("Katha Vichar - Maskeen Ji") || category.equals("Poem") || category.equals("Sakhi") || category.equals("Ek Vichar")) {
            GlobalApp.ShareSub(ReadDailyUpdatesByCategoryActivity.this, dailyUpdate.getCategory() + " | " + dailyUpdate.getTitle() + "\n---\n" + "Install Sikhi Sewa App to read this " + category + ".\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");
        } else {
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            // With no drawable on imageView, for example when the post had no image URL, the
            // description text is shared instead of an image.
            if (drawable != null) {
                // Below Android 13 without storage access, a dialog offers the system request;
                // sharing then resumes in onRequestPermissionsResult.
                if (!checkPermission()) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setTitle("Permission (Storage)");
                    builder.setMessage("App required STORAGE permission to share image. Would you like to proceed ?");

                    builder.setPositiveButton("Yes", (dialog, which) -> requestPermission());

                    builder.setNegativeButton("No", (dialog, which) -> {
                    });
                    builder.create().show();
                } else {
                    shareImage(drawable);
                }
            } else {
                GlobalApp.ShareSub(ReadDailyUpdatesByCategoryActivity.this, contentText.getText() + "\n---\n" + "Shared via Sikhi App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");
            }
        }
    }

    /**
     * Fetches the update for updateId and fills the screen from the response. Offline it shows a
     * red snackbar and dismisses the progress dialog without calling the server. A new Retrofit
     * client is built on every call, including refreshes from the menu.
     */
    public void fetchData() {
        if (!GlobalApp.isNetworkAvailable(this)) {
            Snackbar snack = Snackbar.make(rootLayout, "Check your internet connection.", Snackbar.LENGTH_LONG);
            View view = snack.getView();
            view.setBackgroundColor(Color.parseColor("#B71C1C"));
            snack.show();
            progressDialog.dismiss();
        } else {
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + GlobalApp.domainName1).addConverterFactory(GsonConverterFactory.create()).build();
            JsonApi jsonApi = retrofit.create(JsonApi.class);
            Call<DailyUpdate> call = jsonApi.getDailyUpdateSingleItem(updateId);

            // Retrofit delivers these callbacks on the Android main thread, so the views can be
            // updated directly here.
            call.enqueue(new Callback<DailyUpdate>() {
                @Override
                public void onResponse(@NonNull Call<DailyUpdate> call, @NonNull Response<DailyUpdate> response) {
                    if (!response.isSuccessful()) {
                        progressDialog.dismiss();
                        // A non-2xx reply shows only its HTTP status code and leaves the previous
                        // content on screen.
                        Toast.makeText(ReadDailyUpdatesByCategoryActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    } else {
                        progressDialog.dismiss();
                        dailyUpdate = response.body();

                        Utility.createCustomActionBarTitle(ReadDailyUpdatesByCategoryActivity.this, dailyUpdate.getTitle(), false, false);
                        SpannableString ss = new SpannableString(dailyUpdate.getDescription());
                        // The span reads back its own start and end from the TextView text, so the
                        // tapped word is exactly the linked range, and passes it to
                        // handleLinkClick.
                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                TextView tv = (TextView) widget;

                                Spanned s = (Spanned) tv.getText();

                                int start = s.getSpanStart(this);

                                int end = s.getSpanEnd(this);

                                String theWord = s.subSequence(start, end).toString();

                                handleLinkClick(theWord);
                            }
                        };

                        // Only the first URL is made clickable. When the description has none,
                        // url1 is empty, indexOf returns 0, and a zero-length span is placed at
                        // the start.
                        String url1 = extractUrls(dailyUpdate.getDescription());
                        int indexOf1 = dailyUpdate.getDescription().indexOf(url1);
                        ss.setSpan(clickableSpan1, indexOf1, indexOf1 + url1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        contentText.setText(ss);
                        // LinkMovementMethod is what delivers taps to the ClickableSpan; without
                        // it the span would never fire.
                        contentText.setMovementMethod(LinkMovementMethod.getInstance());

                        // The main image is made visible only when a non-blank URL is present;
                        // otherwise its visibility is left as it was.
                        if (dailyUpdate.getImageurl() != null && !dailyUpdate.getImageurl().trim().isEmpty()) {
                            imageView.setVisibility(View.VISIBLE);
                            GlobalApp.loadImage(imageView, dailyUpdate.getImageurl(), R.drawable.placeholder);
                        }
                        if (dailyUpdate.getMultiImageUrls() != null && !dailyUpdate.getMultiImageUrls().trim().isEmpty() && !dailyUpdate.getMultiImageUrls().trim().equalsIgnoreCase("null")) {
                            LinearLayout linearLayoutParent = findViewById(R.id.parentLinearLayout);
                            // Rows from an earlier fetch are removed first, so pressing refresh
                            // replaces the gallery instead of adding to it.
                            for (View oldView : multiImageViews) {
                                linearLayoutParent.removeView(oldView);
                            }
                            multiImageViews.clear();
                            LayoutInflater inflater = LayoutInflater.from(ReadDailyUpdatesByCategoryActivity.this);
                            // Image URLs and captions are separate semicolon-separated lists that
                            // are matched by index.
                            String[] images = dailyUpdate.getMultiImageUrls().split(";");
                            String[] captions = null;
                            if (dailyUpdate.getMultiImageCaptions() != null && !dailyUpdate.getMultiImageCaptions().trim().isEmpty()) {
                                captions = dailyUpdate.getMultiImageCaptions().split(";");
                            }
                            // Walks the images from last to first and inserts each row at index 0,
                            // so the final order matches the list; for [a, b, c], c goes in first,
                            // then b above it, then a above both.
                            for (int i = images.length - 1; i >= 0; i--) {
                                View view = inflater.inflate(R.layout.custom_view_for_du_image, linearLayoutParent, false);

                                TextView tvCaption = view.findViewById(R.id.imgCap);
                                // A caption is shown only when the list has a non-blank entry at
                                // the same index; a missing or short captions list hides the
                                // caption view for that image.
                                if (captions != null && i < captions.length && captions[i] != null && !captions[i].trim().isEmpty()) {
                                    tvCaption.setText(captions[i].trim());
                                } else {
                                    tvCaption.setVisibility(View.GONE);
                                }

                                ImageView imageViewMulti = view.findViewById(R.id.imgPic);
                                GlobalApp.loadImage(imageViewMulti, images[i], R.drawable.placeholder);

                                linearLayoutParent.addView(view, 0);
                                multiImageViews.add(view);
                            }
                        }
                        TextView titleText = findViewById(R.id.tv1);
                        // Selecting the title TextView is what lets a marquee-style title scroll.
                        titleText.setSelected(true);
                    }
                }

                @Override
                public void onFailure(Call<DailyUpdate> call, Throwable t) {
                    // Network or parsing failures dismiss the dialog and show a generic toast.
                    progressDialog.dismiss();
                    Toast.makeText(ReadDailyUpdatesByCategoryActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through showAd so the interstitial, when loaded, appears before the
        // activity closes.
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_daily_updates_by_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        rootLayout = findViewById(R.id.rl1);

        drawerLayout = findViewById(R.id.drawer_layout);
        FloatingActionButton floatingActionButton = findViewById(R.id.ibtMenu);
        floatingActionButton.setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.START));

        preferences = SharedPreferencesMangerUtility.getInstance(this);
        // The "floating_button_dumenu_info" preference counts how many times the drawer hint was
        // dismissed, and -1 is treated as no stored value. With nothing stored the hint shows, and
        // the first dismissal stores 2; on the next launch it shows again and the dismissal stores
        // 3; after that it no longer appears, so it is shown at most twice if dismissed each time.
        int INFO = 1;

        if (preferences.getInt("floating_button_dumenu_info") != -1) {
            INFO = preferences.getInt("floating_button_dumenu_info");
        }

        if (INFO < 3) {
            new GuideView.Builder(ReadDailyUpdatesByCategoryActivity.this)
                    .setTitle("Display Options Menu")
                    .setContentText("By clicking this button Display Options Menu will open, " +
                            "where you can change Font Size, Font Style (Bold/Plain)")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(floatingActionButton)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(view -> {
                        int cnt = 1;
                        if (preferences.getInt("floating_button_dumenu_info") != -1) {
                            cnt = preferences.getInt("floating_button_dumenu_info");
                        }
                        cnt++;
                        preferences.setInt("floating_button_dumenu_info", cnt);
                    })
                    .build()
                    .show();
        }

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(ReadDailyUpdatesByCategoryActivity.this);

        // The drawer items get a Switch and a Spinner as action views created in code; they are
        // read back below and in resetFontSettings through the same menu items.
        navigationView.getMenu().findItem(R.id.font_bold).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));

        boolean fontBoldFlag = preferences.getBoolean("key_flag_font_bold", true);
        int gurbaniFontSize = preferences.getInt("key_font_size_gurmukhi_or_lariwar", 30);

        Switch fontBoldSwitch = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner fontsizeSpinnerGurbani = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();

        fontBoldSwitch.setChecked(fontBoldFlag);
        // This selection is made before any adapter is attached; the call after setAdapter below
        // is the one that positions the spinner.
        fontsizeSpinnerGurbani.setSelection(Utility.getIndex(gurbaniFontSize));

        // Sizes 10 to 50 inclusive, 41 entries, matching the position plus 10 mapping in
        // fontSizeListener.
        List<Integer> fonts = new ArrayList<>();
        for (int i = 10; i <= 50; i++) {
            fonts.add(i);
        }
        ArrayAdapter<Integer> numberAdapter = new ArrayAdapter<>(ReadDailyUpdatesByCategoryActivity.this, android.R.layout.simple_spinner_item, fonts);
        fontsizeSpinnerGurbani.setAdapter(numberAdapter);
        fontsizeSpinnerGurbani.setSelection(Utility.getIndex(gurbaniFontSize));

        // The listener is attached after the adapter and selection, and spinnerFirstCall still
        // makes it ignore the spinner's first automatic selection event.
        fontsizeSpinnerGurbani.setOnItemSelectedListener(fontSizeListener);
        fontBoldSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            preferences.setBoolean("key_flag_font_bold", checked);
            if (checked) {
                contentText.setTypeface(null, Typeface.BOLD);
            } else {
                contentText.setTypeface(null, Typeface.NORMAL);
            }
        });

        contentText = findViewById(R.id.tvstory);
        wallpaperButton = findViewById(R.id.setwallpaper);
        adLayout = findViewById(R.id.adLinearLayout);
        imageView = findViewById(R.id.iv);

        wallpaperButton.setOnClickListener(view -> showWallpaperDialog(imageView));

        // A missing "id" extra becomes "-1"; the category extra must be present, since its value
        // is compared below without a null check.
        updateId = "" + getIntent().getIntExtra("id", -1);
        category = getIntent().getStringExtra("category");

        // These two categories hide the banner area; every other category requests a banner ad.
        if (category.equalsIgnoreCase("Hukamnama Sahib") || category.equalsIgnoreCase("Shabad Vichar")) {
            adLayout.setVisibility(View.GONE);
        } else {
            AdsUtility.showBannerAd(ReadDailyUpdatesByCategoryActivity.this);
        }

        // The wallpaper button appears only for the exact, case-sensitive category "Gurbani
        // Wallpaper".
        if (category.equals("Gurbani Wallpaper")) {
            wallpaperButton.setVisibility(View.VISIBLE);
        }

        Utility.createCustomActionBarTitle(ReadDailyUpdatesByCategoryActivity.this, "Reading Data ... ", false, false);
        contentText.setTextSize(gurbaniFontSize);
        if (fontBoldFlag) {
            contentText.setTypeface(null, Typeface.BOLD);
        }

        // Shows the blocking progress dialog, which also starts fetchData, so loading begins here
        // in onCreate.
        showProgressDialog();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // The interstitial is loaded only when AdsUtility allows it; otherwise mInterstitialAd
        // stays null and leaving finishes at once.
        if (AdsUtility.isCorrectTimeToShowInterstitial(ReadDailyUpdatesByCategoryActivity.this)) {
            addInitialization();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_daily_updates, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the reset item has an action; every drawer tap, including the reset, closes the
        // drawer.
        if (item.getItemId() == R.id.default_settings) {
            resetFontSettings();
        }

        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The up arrow goes through the ad path, refresh reruns fetchData, and share errors, including
     * IOException from writing the image, are only logged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showAd();
        } else if (item.getItemId() == R.id.refresh) {
            fetchData();
        } else if (item.getItemId() == R.id.share) {
            try {
                shareContent();
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean read = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean write = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    // Once both are granted, the image share that was held back in shareContent
                    // runs, if imageView still has a drawable.
                    if (read && write) {
                        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                        if (drawable != null) {
                            try {
                                shareImage(drawable);
                            } catch (Exception e) {
                                Toast.makeText(getBaseContext(), "Error occured post sharing", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; the user's choice is saved as "notification_on_off".
     */
    private final ActivityResultLauncher<String> requestPermissionLauncherNotification =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                preferences.setBoolean("notification_on_off", isGranted);
            });

    /**
     * Runs only on Android 13 and later. It records an existing grant, shows a settings dialog
     * when the system says a rationale is due, or else launches the system permission request.
     */
    public void requestPermissionNotification() {
        // ask for permissions only in case of android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // check whether app has the permissions or not
            if (ContextCompat.checkSelfPermission(this, notificationPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                preferences.setBoolean("notification_on_off", true);
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showPermissionDialog(); // show pop-up to enable notifications manually
            } else {
                requestPermissionLauncherNotification.launch(notificationPermissions[0]); // ask for permissions
            }
        }
    }

    /**
     * Sends the user to this app's system details screen to turn notifications on by hand, for
     * when the system expects a rationale before asking again.
     */
    public void showPermissionDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("TURN ON - NOTIFICATIONS")
                .setMessage("Open 'Settings' and 'Turn On' the Notifications.\n\nਬੇਨਤੀ ਹੈ ਕਿ 'ਸੈਟਿੰਗ' ਆਪਸ਼ਨ ਤੇ ਜਾਕੇ 'ਨੋਟੀਫਿਕੇਸ਼ਨ' ਆਪਸ਼ਨ ਨੂੰ ਚਾਲੂ ਕਰ ਦੇਵੋ ਜੀ ।")
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("Exit", ((dialog, which) -> dialog.dismiss()))
                .show();
    }

    /**
     * Explains why audio playback needs notifications; Allow passes to
     * requestPermissionNotification, which chooses the next step.
     */
    public void showPermissionDialogPrimary() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Allow Permissions")
                .setMessage("For Android-13 or above devices, Notifications should be turned on for playing audio and for receiving the notifications.\n\nਐਂਡਰਾਇਡ-13 ਜਾਂ ਇਸਤੋਂ ਉੱਪਰ ਦੇ ਫੋਨ ਤੇ ਆਡੀਓ ਚਲਾਉਣ ਲਈ ਅਤੇ ਨੋਟੀਫਿਕੇਸ਼ਨ ਪ੍ਰਾਪਤ ਕਰਨ ਲਈ 'ਨੋਟੀਫਿਕੇਸ਼ਨ ਆਪਸ਼ਨ' ਚਾਲੂ ਹੋਣੀ ਜ਼ਰੂਰੀ ਹੈ।")
                .setPositiveButton("Allow", (dialog, which) -> {
                    requestPermissionNotification();
                    dialog.dismiss();
                })
                .setNegativeButton("Don't Allow", ((dialog, which) -> dialog.dismiss()))
                .show();
    }

    /**
     * Builds a fresh non-cancelable progress dialog whose Cancel button closes the dialog and
     * finishes the activity, then starts fetchData; every fetchData path dismisses this dialog.
     */
    void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
            progressDialog.dismiss();
            finish();
        });
        progressDialog.show();

        fetchData();
    }
}
