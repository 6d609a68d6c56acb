/*
 * Shows one daily-update post fetched by id and lets the reader adjust how it looks, share it,
 * open its links and leave through an interstitial ad. onCreate reads the id and category from the
 * launching intent, builds the font drawer, then calls fetchData, whose Retrofit callback stores
 * the post in dailyUpdate and hands off to onDataFetched to fill the text, the main picture and
 * any extra image views. Font size and bold choices are written to shared preferences as soon as
 * they change, so the next post opens with the same settings. Sharing an image can stop to ask for
 * storage permission and then resume in onRequestPermissionsResult. Back navigation goes through
 * showAd, which either shows the preloaded interstitial or finishes at once and reopens the
 * updates list.
 */
package com.priletec.sikhi.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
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
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.model.DailyUpdate;
import com.priletec.sikhi.network.RetrofitClient;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;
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

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class ReadDailyUpdatesActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    TextView storyText;
    ProgressDialog progressDialog;
    String itemId;
    ImageView pictureView;
    ImageButton wallpaperButton;
    String category;
    SharedPreferencesMangerUtility preferencesManager;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    /**
     * Starts as an empty model so share and player code can read it before the fetch completes; a
     * successful response replaces it.
     */
    DailyUpdate dailyUpdate = new DailyUpdate();
    /**
     * True until fontSizeListener has run once, so the selection the spinner reports when it is
     * set up is not saved as a user choice.
     */
    private boolean spinnerFirstCall = true;
    private final static int PERMISSION_REQUEST_CODE = 2343;
    RelativeLayout contentLayout;
    LinearLayout adLayout;
    private InterstitialAd mInterstitialAd;
    /**
     * Extra image rows added by the last onDataFetched call, kept so a refresh can remove them
     * before adding new ones instead of stacking duplicates.
     */
    private final List<View> multiImageViews = new ArrayList<>();

    public ReadDailyUpdatesActivity() {
        super();
        // The launcher has to be registered while the activity is being constructed, before it
        // starts, and the final field can only be assigned here; the callback runs after onCreate,
        // so preferencesManager is set by then.
        requestPermissionLauncherNotification =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        preferencesManager.setBoolean("notification_on_off", true);
                    } else {
                        preferencesManager.setBoolean("notification_on_off", false);
                    }
                });
    }

    /**
     * Saves and applies the size picked in the drawer's font-size spinner.
     */
    AdapterView.OnItemSelectedListener fontSizeListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            // The first call comes from the initial selection, not from the user
            if (!spinnerFirstCall) {
                // The adapter built in onCreate lists sizes 10 to 50 in order, so position plus 10
                // is the size itself; position 20 gives size 30, the default.
                int index = pos + 10;
                if (((Spinner) parent).getId() == R.id.fontsize_gurmukhi) {
                    preferencesManager.setInt("key_font_size_gurmukhi_or_lariwar", index);
                    storyText.setTextSize(index);
                }
            }
            spinnerFirstCall = false;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Preloads an interstitial ad so showAd has one ready on back press; it is only called when
     * AdsUtility says the time is right.
     */
    private void addInitialization() {
        @SuppressWarnings("deprecation")
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.nitnem_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Kept so showAd can tell whether an ad is ready; it is cleared again once the ad
                // shows or fails, because an interstitial is shown only once.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mInterstitialAd = null;
                        // Records when the ad appeared, in milliseconds since the epoch, in the
                        // app's private preferences file under the ad_time key.
                        final String ADS_TIME = "ad_time";
                        SharedPreferences sharedPreferences = getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", MODE_PRIVATE);
                        long currentTime = System.currentTimeMillis();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(ADS_TIME, currentTime);
                        editor.apply();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        mInterstitialAd = null;
                        // Leaves the screen the same way a dismissed ad does, so the user is not
                        // stuck when the ad cannot be shown.
                        finish();
                        openDailyUpdatesList();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        finish();
                        openDailyUpdatesList();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    /**
     * On API 33 and above this reports success without checking; below that, both read and write
     * storage must already be granted.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;
        int permissionRead = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWrite = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionRead == PackageManager.PERMISSION_GRANTED && permissionWrite == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the first link in the text using any of the listed schemes, or an empty string when
     * the text has none; later links are ignored.
     */
    public static String extractUrls(String input) {
        String result = "";
        Pattern pattern = Pattern.compile(
                "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)",
                Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return input.substring(matcher.start(0), matcher.end(0));
        }
        return result;

    }

    /**
     * Always the same file, Share.png, in the app's external cache directory, so each share
     * overwrites the previous image; it fails at once if that directory is unavailable.
     */
    private String getFilename() {
        File tempDir = getExternalCacheDir();
        Objects.requireNonNull(tempDir);
        String filepath = tempDir.getPath();

        File file = new File(filepath, "Share.png");

        return file.getAbsolutePath();
    }

    /**
     * Fills the screen from dailyUpdate; it must run on the main thread, after the fetch has
     * replaced the placeholder model.
     */
    private void onDataFetched() {

        Utility.createCustomActionBarTitle(this, dailyUpdate.getTitle(), false, false);
        SpannableString ss = new SpannableString(dailyUpdate.getDescription());
        // Reads the span's own start and end from the TextView's text when clicked, so the link
        // opened is exactly the text the span covers.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Spanned s = (Spanned) ((TextView) widget).getText();
                int start = s.getSpanStart(this);
                int end = s.getSpanEnd(this);
                String theWord = s.subSequence(start, end).toString();
                openLink(theWord);
            }
        };
        String url = extractUrls(dailyUpdate.getDescription());
        // When the description has no link, url is empty, indexOf returns 0 and the span covers
        // zero characters, so nothing in the text is clickable.
        int startIndexOfLink = dailyUpdate.getDescription().indexOf(url);
        ss.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        storyText.setText(ss);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan.
        storyText.setMovementMethod(LinkMovementMethod.getInstance());
        if (dailyUpdate.getImageurl() != null && !dailyUpdate.getImageurl().trim().isEmpty()) {
            pictureView.setVisibility(View.VISIBLE);
            GlobalApp.loadImage(pictureView, dailyUpdate.getImageurl(), R.drawable.placeholder);
        }
        // The text "null", ignoring case, is treated the same as a missing list, like null or
        // blank.
        if (dailyUpdate.getMultiImageUrls() != null && !dailyUpdate.getMultiImageUrls().trim().isEmpty() && !dailyUpdate.getMultiImageUrls().trim().equalsIgnoreCase("null")) {
            LinearLayout linearLayout = findViewById(R.id.parentLinearLayout);
            View view;
            LayoutInflater inflater = LayoutInflater.from(this);
            // Image URLs and captions are separate semicolon-delimited lists matched by position;
            // a missing or blank caption hides that image's caption view.
            String[] imageUrls = dailyUpdate.getMultiImageUrls().split(";");
            String[] imageCaptions = null;
            if (dailyUpdate.getMultiImageCaptions() != null && !dailyUpdate.getMultiImageCaptions().trim().isEmpty()) {
                imageCaptions = dailyUpdate.getMultiImageCaptions().split(";");
            }
            for (View old : multiImageViews) {
                linearLayout.removeView(old);
            }
            multiImageViews.clear();
            // Walks the URLs backwards and inserts each row at index 0, so for a;b;c the rows end
            // up as a, b, c at the top of the parent, above its other children.
            for (int i = imageUrls.length - 1; i >= 0; i--) {
                view = inflater.inflate(R.layout.custom_view_for_du_image, linearLayout, false);
                TextView caption = view.findViewById(R.id.imgCap);
                if (imageCaptions != null && i < imageCaptions.length && imageCaptions[i] != null && !imageCaptions[i].trim().isEmpty())
                    caption.setText(imageCaptions[i].trim());
                else
                    caption.setVisibility(View.GONE);
                ImageView image = view.findViewById(R.id.imgPic);
                GlobalApp.loadImage(image, imageUrls[i], R.drawable.placeholder);
                linearLayout.addView(view, 0);
                multiImageViews.add(view);
            }
        }
        TextView banner = findViewById(R.id.tv1);
        // Selection is what lets a TextView run a marquee scroll when its layout asks for one.
        banner.setSelected(true);

    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Shows the ad if one has loaded; its callbacks then finish and reopen the list. Without an ad
     * the same exit happens here straight away.
     */
    private void showAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            finish();
            openDailyUpdatesList();
        }
    }

    /**
     * Asks for confirmation, then sets the bitmap currently shown in the given ImageView as the
     * device wallpaper; an I/O failure is logged and shown as a toast.
     */
    void showWallpaperDialog(final ImageView imageView) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Change Wallpaper");
        dialog.setMessage("Are you sure want to set this picture as phone wallpaper ?");
        dialog.setPositiveButton("YES", (arg0, arg1) -> {
            WallpaperManager myWallpaperManager = WallpaperManager
                    .getInstance(getApplicationContext());
            try {
                myWallpaperManager.setBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap());
                Toast.makeText(ReadDailyUpdatesActivity.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Log.d(this.getClass().getSimpleName(), "An error occurred", e);
                Toast.makeText(ReadDailyUpdatesActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

        });
        dialog.setNegativeButton("NO", (arg0, arg1) -> {

        });
        dialog.setCancelable(false);
        dialog.create().show();
    }

    /**
     * Handles a tap on the description's link; no network means only a toast.
     */
    void openLink(String url) {
        if (GlobalApp.isNetworkAvailable(this)) {
            // Audio links open in PlayerActivity, but on API 33 and above only after notification
            // permission is granted; otherwise the explanation dialog is shown and the tap does
            // nothing more.
            if (url.endsWith(".mp3") || url.endsWith(".mpeg")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(this, notificationPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                        showPermissionDialogPrimary();
                    } else {
                        openPlayer(url);
                    }
                } else {
                    openPlayer(url);
                }
            } else {
                // Any other link needs a yes in a confirmation dialog before anything opens.
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("Open Link");
                alertDialogBuilder
                        .setMessage("Are you sure want to open below link\n" + url + " ? ")
                        .setCancelable(false)
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //check if its playstore link
                                if (url.contains("https://play.google.com/store/apps/details?id=")) {
                                    // Takes the text after a fixed character offset as the app id
                                    // and tries the market: scheme first, falling back to the web
                                    // link when no app handles it.
                                    String appId = url.substring(46);
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                } else {
                                    if (url.contains("https://you")) {
                                        // Uses everything after the last slash as the video id for
                                        // the in-app player; if starting it throws, the link opens
                                        // in whatever handles ACTION_VIEW.
                                        String videoID = url.substring(url.lastIndexOf("/") + 1);
                                        try {
                                            Intent myIntent = new Intent(ReadDailyUpdatesActivity.this, YoutubePlayerActivity.class);
                                            myIntent.putExtra("video_id", videoID);
                                            startActivity(myIntent);
                                        } catch (Exception e) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                        }
                                    } else {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                }
                            }
                        })
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Single-entry array so the same permission name can be passed to both the check and the
     * launcher.
     */
    String[] notificationPermissions = {Manifest.permission.POST_NOTIFICATIONS};
    private final ActivityResultLauncher<String> requestPermissionLauncherNotification;


    /**
     * Passes the link, the post title and fixed labels and logo path to PlayerActivity as string
     * extras.
     */
    void openPlayer(String url) {
        Intent playerIntent = new Intent(getBaseContext(), PlayerActivity.class);
        playerIntent.putExtra("url", url);
        playerIntent.putExtra("title", dailyUpdate.getTitle());
        playerIntent.putExtra("desc", "Daily Updates");
        playerIntent.putExtra("from", "daily_updates");
        playerIntent.putExtra("logo", "file:///android_asset/channel_logos/khanda_transparent.png");
        startActivity(playerIntent);
    }

    /**
     * Restores bold text and size 30; the switch and spinner listeners then apply the change to
     * the story text when the selection actually moves.
     */
    void resetFontSettings() {
        Switch sw = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner fontGur = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        preferencesManager.setBoolean("key_flag_font_bold", true);
        preferencesManager.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        sw.setChecked(true);
        fontGur.setSelection(Utility.getIndex(30));
    }

    /**
     * Writes the bitmap to the cache share file and sends it with the post text through a
     * chooser-less ACTION_SEND; I/O errors go to the caller.
     */
    void shareImage(BitmapDrawable d) throws IOException {
        Intent share = new Intent(Intent.ACTION_SEND);
        Bitmap bm = d.getBitmap();
        File file = new File(getFilename());
        try {
            // Any older share file is removed first; a failed delete is only logged and the write
            // below still replaces the content.
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "An error occurred", e);
        }
        //noinspection ResultOfMethodCallIgnored
        file.getParentFile().mkdirs();
        FileOutputStream fOut = new FileOutputStream(file);
        // Saved as JPEG at quality 100 even though the file name ends in .png.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        fOut.flush();
        fOut.close();
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setType("image/*");
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_TEXT, storyText.getText() + "\n---\nShared via Sikhi App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");
        startActivity(share);
    }

    /**
     * Chooses how to share: posts with several images cannot be shared, text categories share only
     * the title and a store link, and other posts share the picture when one is loaded or the text
     * otherwise.
     */
    void shareContent() throws IOException {
        if (dailyUpdate.getMultiImageUrls() != null && !dailyUpdate.getMultiImageUrls().trim().isEmpty() && !dailyUpdate.getMultiImageUrls().trim().equalsIgnoreCase("null"))
            Toast.makeText(getBaseContext(), "Sharing option for post with multiple images not available.", Toast.LENGTH_LONG).show();
        else {
            if (category.equals("Sikhism Article") || category.equals("Motivational Story") || category.equals("Sikh History") || category.equals("Sikh Fight") || category.equals("Katha Vichar - Maskeen Ji") || category.equals("Poem") || category.equals("Sakhi") || category.equals("Ek Vichar")) {
                GlobalApp.ShareSub(this, dailyUpdate.getCategory() + " | " + dailyUpdate.getTitle() + "\n---\nInstall Sikhi Sewa App to read this " + category + ".\n" + "https://play.google.com/store/apps/details?id=com.priletec.sikhi");
            } else {
                BitmapDrawable bd = (BitmapDrawable) pictureView.getDrawable();
                if (bd != null) {

                    // Without storage permission the share waits: the dialog requests it and
                    // onRequestPermissionsResult finishes the share if both are granted.
                    if (!checkPermission()) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                        builder.setTitle("Permission (Storage)");
                        builder.setMessage("App required STORAGE permission to share image. Would you like to proceed ?");
                        builder.setPositiveButton("Yes", (dialog, which) -> {
                            requestPermission();
                        });
                        builder.setNegativeButton("No", (dialog, which) -> {

                        });
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        shareImage(bd);
                    }

                } else {
                    GlobalApp.ShareSub(this, storyText.getText() + "\n---\nShared via Sikhi App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");
                }
            }
        }
    }

    /**
     * SINGLE_TOP means an instance of the list already at the top of the task gets this intent
     * instead of a new one being created.
     */
    void openDailyUpdatesList() {
        Intent i = new Intent(getBaseContext(), DailyUpdatesNewActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * Loads the post with itemId from the API behind a modal dialog; its Cancel button closes this
     * screen.
     */
    public void fetchData() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(
                    ProgressDialog.BUTTON_POSITIVE, "Cancel",
                    (dialog, which) -> {
                        progressDialog.dismiss();
                        finish();
                    }
            );
            progressDialog.show();
            // itemId holds "-1" when the intent carried no id, and that value is still sent.
            RetrofitClient.getSikhiApi().getDailyUpdateSingleItem(Integer.parseInt(itemId)).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<DailyUpdate> call, @NonNull Response<DailyUpdate> response) {
                    // The dialog may already be gone if the user pressed Cancel, so it is only
                    // dismissed while showing.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // An unsuccessful response or an empty body leaves the screen as it was, with
                    // no message to the user.
                    if (response.isSuccessful() && response.body() != null) {
                        dailyUpdate = response.body();

                        // Perform actions when the response is successful
                        onDataFetched();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DailyUpdate> call, @NonNull Throwable t) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(ReadDailyUpdatesActivity.this, "Error fetching data", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; showAd decides when to finish.
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the layout draws behind the system bars; the insets
        // listener below pushes content back inside them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_daily_updates);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ThemeHelper.applyThemeToView(this, toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true);

        contentLayout = findViewById(R.id.rl1);

        drawerLayout = findViewById(R.id.drawer_layout);
        // Pads the toolbar by the status bar height and the ad area by the navigation bar height,
        // and re-themes the ad area and its borders each time insets arrive.
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply across the whole width, but push bar down by status bar height
            toolbar.setPadding(
                    toolbar.getPaddingLeft(),
                    systemBars.top,
                    toolbar.getPaddingRight(),
                    toolbar.getPaddingBottom());
            View adLayout = findViewById(R.id.adLinearLayout);
            if (adLayout != null) {
                adLayout.setPadding(
                        adLayout.getPaddingLeft(),
                        adLayout.getPaddingTop(),
                        adLayout.getPaddingRight(),
                        systemBars.bottom);
                adLayout.setBackgroundColor(ThemeHelper.getThemeColor(this, R.attr.colorPrimary));
            }
            View topBorder = findViewById(R.id.ad_border_top);
            if (topBorder != null)
                ThemeHelper.applyThemeToView(this, topBorder);
            View bottomBorder = findViewById(R.id.ad_border_bottom);
            if (bottomBorder != null)
                ThemeHelper.applyThemeToView(this, bottomBorder);
            return insets;
        });
        FloatingActionButton fabMenu = findViewById(R.id.ibtMenu);
        fabMenu.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        preferencesManager = SharedPreferencesMangerUtility.getInstance(this);
        // A stored -1 means no value yet and is read as 1, so the hint shows at 1 and 2 and stops
        // once two dismissals have raised the count to 3.
        int count = preferencesManager.getInt("floating_button_dumenu_info") != -1 ? preferencesManager.getInt("floating_button_dumenu_info") : 1;
        if (count < 3) {
            new GuideView.Builder(this).setTitle("Display Options Menu").setContentText("By clicking this button Display Options Menu will open, where you can change Font Size, Font Style (Bold/Plain)").setDismissType(DismissType.anywhere).setTargetView(fabMenu).setContentTextSize(16).setTitleTextSize(18).setGuideListener(new GuideListener() {
                @Override
                public void onDismiss(View view) {
                    int count = (preferencesManager.getInt("floating_button_dumenu_info") != -1 ? preferencesManager.getInt("floating_button_dumenu_info") : 1) + 1;
                    preferencesManager.setInt("floating_button_dumenu_info", count);
                }
            }).build().show();
        }
        //NavigationView
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The menu items host a Switch and a Spinner created in code, and the lookups below cast
        // their action views back to those types.
        navigationView.getMenu().findItem(R.id.font_bold).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));
        boolean isBold = preferencesManager.getBoolean("key_flag_font_bold", true);
        int fontSizeGurmukhi = preferencesManager.getInt("key_font_size_gurmukhi_or_lariwar", 30);
        Switch sw = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner fontGur = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        sw.setChecked(isBold);
        fontGur.setSelection(Utility.getIndex(fontSizeGurmukhi));
        //setup spinner list for gurmukhi
        List<Integer> fontList = new ArrayList<>();
        // Sizes 10 to 50; fontSizeListener relies on position 0 being 10.
        for (int i = 10; i <= 50; i++) {
            fontList.add(i);
        }
        ArrayAdapter<Integer> gAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, fontList);
        fontGur.setAdapter(gAdapter);
        fontGur.setSelection(Utility.getIndex(fontSizeGurmukhi));
        // Attached after setSelection, so the first callback it receives is the initial selection
        // that spinnerFirstCall skips.
        fontGur.setOnItemSelectedListener(fontSizeListener);
        sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferencesManager.setBoolean("key_flag_font_bold", isChecked);
            if (isChecked) {
                storyText.setTypeface(null, Typeface.BOLD);
            } else {
                storyText.setTypeface(null, Typeface.NORMAL);
            }
        });


        storyText = findViewById(R.id.tvstory);
        wallpaperButton = findViewById(R.id.setwallpaper);
        adLayout = findViewById(R.id.adLinearLayout);
        pictureView = findViewById(R.id.iv);

        wallpaperButton.setOnClickListener(v -> showWallpaperDialog(pictureView));

        // Stored as text and parsed back to an int when fetching.
        itemId = getIntent().getIntExtra("id", -1) + "";
        category = getIntent().getStringExtra("category");
        if (category == null)
            category = "";
        // These two categories hide the ad area; every other category shows a banner.
        if (category.equalsIgnoreCase("Hukamnama Sahib") || category.equalsIgnoreCase("Shabad Vichar"))
            adLayout.setVisibility(View.GONE);
        else {
            AdsUtility.showBannerAd(this);
        }
        if (category.equals("Gurbani Wallpaper"))
            wallpaperButton.setVisibility(View.VISIBLE);

        Utility.createCustomActionBarTitle(this, "Reading Data ... ", false, false);
        // The fetch is asynchronous, so the size and style set next apply to the placeholder text
        // now and carry over to the post when it arrives.
        fetchData();
        storyText.setTextSize(fontSizeGurmukhi);
        if (isBold) {
            storyText.setTypeface(null, Typeface.BOLD);
        }
        MobileAds.initialize(this, initializationStatus -> {
        });

        // The interstitial is loaded only when AdsUtility allows one; otherwise showAd finds no ad
        // and exits directly.
        if (AdsUtility.isCorrectTimeToShowInterstitial(this))
            addInitialization();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_daily_updates, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        if (item.getItemId() == R.id.default_settings) {
            // Only the default-settings item does anything; every item closes the drawer.
            resetFontSettings();
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        if (item.getItemId() == android.R.id.home) {
            // The home button shows an interstitial through AdsUtility and opens the list without
            // finishing this screen, unlike back.
            AdsUtility.showInterstitialAd(this);
            openDailyUpdatesList();
        } else if (item.getItemId() == R.id.refresh) {
            fetchData();
        } else if (item.getItemId() == R.id.share) {
            try {
                // Share failures, including I/O errors while writing the image, are only logged.
                shareContent();
            } catch (Exception e) {
                Log.d(this.getClass().getSimpleName(), "An error occurred", e);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Index 0 is read and index 1 is write, the order requestPermission asks in; on success
        // the share that asked for permission continues.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (readPermission && writePermission) {
                BitmapDrawable bd = (BitmapDrawable) pictureView.getDrawable();
                if (bd != null) {
                    try {
                        shareImage(bd);
                    } catch (Exception e) {
                        Toast.makeText(getBaseContext(), "Error occured post sharing", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Only acts on API 33 and above: records the setting as on when already granted, explains and
     * sends the user to settings when a rationale is due, and otherwise asks through the launcher
     * registered in the constructor.
     */
    public void requestPermissionNotification() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, notificationPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                preferencesManager.setBoolean("notification_on_off", true);
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Display an explanation to the user
                showPermissionDialog();
            } else {
                // Request the permission directly
                requestPermissionLauncherNotification.launch(notificationPermissions[0]);
            }
        }
    }

    /**
     * Sends the user to this app's system details page, where notifications can be turned on by
     * hand.
     */
    public void showPermissionDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("TURN ON - NOTIFICATIONS")
                .setMessage("Open 'Settings' and 'Turn On' the Notifications.\n\n\u0a2c\u0a47\u0a28\u0a24\u0a40 \u0a39\u0a48 \u0a15\u0a3f '\u0a38\u0a48\u0a1f\u0a3f\u0a70\u0a17' \u0a06\u0a2a\u0a36\u0a28 \u0a24\u0a47 \u0a1c\u0a3e\u0a15\u0a47 '\u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28' \u0a06\u0a2a\u0a36\u0a28 \u0a28\u0a42\u0a70 \u0a1a\u0a3e\u0a32\u0a42 \u0a15\u0a30 \u0a26\u0a47\u0a35\u0a4b \u0a1c\u0a40 \u0964")
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("Exit", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Shown before playing audio on API 33 and above; Allow continues through
     * requestPermissionNotification, and the audio is not started from here.
     */
    public void showPermissionDialogPrimary() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Allow Permissions")
                .setMessage("For Android-13 or above devices, Notifications should be turned on for playing audio and for receiving the notifications.\n\n\u0a10\u0a02\u0a21\u0a30\u0a3e\u0a07\u0a21-13 \u0a1c\u0a3e\u0a02 \u0a07\u0a38\u0a24\u0a4b\u0a02 \u0a09\u0a71\u0a2a\u0a30 \u0a26\u0a47 \u0a2b\u0a4b\u0a28 \u0a24\u0a47 \u0a06\u0a21\u0a40\u0a13 \u0a1a\u0a32\u0a3e\u0a09\u0a23 \u0a32\u0a08 \u0a05\u0a24\u0a47 \u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28 \u0a2a\u0a4d\u0a30\u0a3e\u0a2a\u0a24 \u0a15\u0a30\u0a28 \u0a32\u0a08 '\u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28 \u0a06\u0a2a\u0a36\u0a28' \u0a1a\u0a3e\u0a32\u0a42 \u0a39\u0a4b\u0a23\u0a40 \u0a1c\u0a30\u0a42\u0a30\u0a40 \u0a39\u0a48\u0964")
                .setPositiveButton("Allow", (dialog, which) -> {
                    requestPermissionNotification();
                    dialog.dismiss();
                })
                .setNegativeButton("Don't Allow", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

}
