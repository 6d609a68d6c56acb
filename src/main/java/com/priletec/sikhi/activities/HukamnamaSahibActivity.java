/*
 * Shows one day's Hukamnama, fetched as JSON from a server, and lets the user share it as text or
 * as JPEG images, play related audio, pick another date and tune the Gurmukhi font. onCreate wires
 * the buttons, menus and drawer controls and starts a JobNew on a background thread. JobNew.run
 * downloads and parses the response, then on the UI thread fills the four text views, records
 * itself in shownJob and clears the fetching flag. The text share reads shownJob, while the image
 * share reads job and the text in the views, drawing each chosen section into its own bitmap
 * through createFile. Font size, boldness and which translations are visible are kept in
 * SharedPreferencesMangerUtility and reapplied by calling onResume directly after each change.
 */
package com.priletec.sikhi.activities;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class HukamnamaSahibActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request code for the storage request in requestPermission; onRequestPermissionsResult acts
     * only on results that carry this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 23435;
    DrawerLayout drawerLayout;
    SharedPreferencesMangerUtility preferences;
    LinearLayout mainLayout;
    Button firstButton, secondButton, thirdButton, videoButton;
    /**
     * job is the most recently started fetch and is replaced as soon as a fetch begins, even
     * before it finishes; shownJob is set only on the UI thread once a fetch has filled the views,
     * so the two differ while a fetch runs or after one fails.
     */
    JobNew job, shownJob;
    TextView gregorianDateView, gurmukhiView, punjabiView, englishView, larivaarView, punjabiTitleView, englishTitleView, larivaarTitleView;
    /**
     * Both are reloaded from preferences on every onResume, which the settings handlers call
     * directly to apply a change at once.
     */
    int fontSize;
    /**
     * fetching is set at the start of JobNew.run and cleared when it ends; every place that starts
     * a fetch checks it and shows "Already Fetching" instead while it is true.
     */
    boolean fetching = false, fontBold;
    /**
     * Indexed by gregorianMonthNo - 1 when the text share builds its date line, so month number 1
     * reads the first entry; a month number outside 1 to 12 would fall outside the array.
     */
    String[] monthNames = {"ਜਨਵਰੀ", "ਫਰਵਰੀ", "ਮਾਰਚ", "ਅਪ੍ਰੈਲ", "ਮਈ", "ਜੂਨ", "ਜੁਲਾਈ", "ਅਗਸਤ", "ਸਤੰਬਰ", "ਅਕਤੂਬਰ", "ਨਵੰਬਰ", "ਦਸੰਬਰ"};
    /**
     * Replaced on each showProgressDialog call; the fetch callbacks dismiss whichever dialog the
     * field holds when they run.
     */
    ProgressDialog progressDialog;
    NavigationView navigationView;
    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. Save the return value, an instance of
    // ActivityResultLauncher, as an instance variable.
    private final ActivityResultLauncher<String> requestPermissionLauncherNotification =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> preferences.setBoolean("notification_on_off",isGranted));

    /**
     * Holds the single notification permission; each Android 13+ check and launch in this class
     * uses permissions[0].
     */
    String[] permissions = {POST_NOTIFICATIONS};
    /**
     * True until the first spinner callback, which comes from the initial setSelection rather than
     * from the user and is skipped.
     */
    private boolean spinnerFirstCall = true;

    /**
     * Lists the activities that accept a plain-text ACTION_SEND in a custom dialog instead of the
     * system chooser. The labels are added in the order of matches, so the tapped index picks the
     * same ResolveInfo. Most targets get the shared send intent pinned to their package with
     * setPackage; one package is instead sent a view intent whose URI carries the message as its
     * text query.
     */
    private void ShareSub(final String message) {

        final Intent emailintent = new Intent(android.content.Intent.ACTION_SEND);
        emailintent.setType("text/plain");
        emailintent.putExtra(android.content.Intent.EXTRA_TEXT, message);

        // Flag 0 applies no extra filter; an empty result still shows the dialog, just with no
        // items.
        final List<ResolveInfo> matches = getPackageManager().queryIntentActivities(emailintent, 0);

        final List<String> names = new ArrayList<>();
        for (ResolveInfo info : matches) {
            names.add(info.loadLabel(getPackageManager()).toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share on: ");
        builder.setItems(names.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {

                ResolveInfo info = matches.get(index);

                if (info.activityInfo.packageName.equals("com.whatsapp")) {
                    // The message goes into the URI's text query as given, and the send intent is
                    // not used on this branch.
                    Uri uri = Uri.parse("whatsapp://send?text=" + message);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else if (info.activityInfo.packageName.contains("facebook")) {
                    // Facebook gets the store link instead of the text
                    emailintent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.priletec.sikhi");
                    emailintent.setPackage(info.activityInfo.packageName);
                    startActivity(emailintent);
                } else {
                    // setPackage sends the intent straight to the chosen app, so no second chooser
                    // appears.
                    emailintent.setPackage(info.activityInfo.packageName);
                    startActivity(emailintent);
                }

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * True from Android 13 on; below it, only when both read and write storage are granted. The image share is gated on this.
     */
    private boolean checkPermission() {
        // Returns before any check, so on these versions the image share opens directly and
        // requestPermission is not reached from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int writeperPermission = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        return readPermission == PackageManager.PERMISSION_GRANTED && writeperPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Renders text into an 800-pixel-wide JPEG in the external cache and returns a FileProvider
     * content URI for it, or null if writing fails. The header title and date are drawn at fixed
     * baselines 40 and 75, while the body layout is drawn from y = 0, so callers start the body
     * with blank lines to push it below the header. typeFace 1 selects the Gurmukhi asset font for
     * the body and any other value keeps the default font. imageType names the file, so each
     * section has its own file and a later call with the same name replaces it.
     */
    private Uri createFile(String text, String date, int typeFace, String imageType) {

        // Text paint for the body text
        TextPaint mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(25);
        if (typeFace == 1)
            mTextPaint.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf"));

        // Lay out the body text to measure the height it will need.
        DynamicLayout textLayout = new DynamicLayout(text, mTextPaint, 800,
                Layout.Alignment.ALIGN_CENTER, 1, 2, true);
        textLayout.getLineCount();

        // Bitmap height is the text layout height plus room for the footer
        int bitmapHeight = textLayout.getHeight() + (90);
        // Now create a bitmap object according to size
        Bitmap image = Bitmap.createBitmap(800, bitmapHeight, Bitmap.Config.ARGB_4444);

        // Text Paints for Footer The Section
        Paint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20);
        paint.setFakeBoldText(false);

        // Header title paint, centered on x = width / 2 and always using the Gurmukhi asset font,
        // whatever typeFace the body uses.
        Paint bigPaint = new TextPaint();
        bigPaint.setColor(Color.WHITE);
        bigPaint.setTextAlign(Paint.Align.CENTER);
        bigPaint.setAntiAlias(true);
        bigPaint.setTextSize(25);
        Typeface face = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        bigPaint.setTypeface(face);

        Paint dateTitle = new TextPaint();
        dateTitle.setColor(Color.WHITE);
        dateTitle.setTextAlign(Paint.Align.CENTER);
        dateTitle.setAntiAlias(true);
        dateTitle.setTextSize(20);

        // Left aligned so the footer text starts at x = 70, just right of the icon drawn from x =
        // 10 to 60.
        Paint footerTitle = new TextPaint();
        footerTitle.setColor(Color.WHITE);
        footerTitle.setAntiAlias(true);
        footerTitle.setTextSize(18);

        //Prepare Canvas
        Canvas canvas = new Canvas(image);

        // draw Background Color for Bitmap Canvas
        canvas.drawColor(getResources().getColor(R.color.hukamnama_background));

        // Draw Static Title Part
        canvas.drawText("hukmnwmw swihb, SRI hirmMdr swihb, AMimRqsr", canvas.getWidth() / 2, 40, bigPaint);

        // Draw Date
        canvas.drawText(date, canvas.getWidth() / 2, 75, dateTitle);

        // Draw App Icon
        Drawable mDrawable = getResources().getDrawable(R.mipmap.ic_launcher);
        // A 50 by 50 square placed 20 pixels below the body text, inside the 90-pixel footer band.
        mDrawable.setBounds(10, textLayout.getHeight() + 20, 60, textLayout.getHeight() + 70);
        mDrawable.draw(canvas);

        // Draw Footer Title
        canvas.drawText("Shared via :", 70, (bitmapHeight - 50), footerTitle);
        // Set after the first footer line is drawn, so only the second line is bold.
        footerTitle.setFakeBoldText(true);
        canvas.drawText("Sikhi Sewa Android App", 70, (bitmapHeight - 28), footerTitle);

        // Draw Text Lines
        textLayout.draw(canvas);

        File imageFile = null;
        try {
            imageFile = new File(getFilename(imageType));
            // try to delete previous
            try {
                if (imageFile.exists()) {
                    imageFile.delete();
                }
            } catch (Exception e) {
                // I am ignoring this
            }
            // The result of mkdirs is not checked; if the directory cannot be made, opening the
            // stream throws and the catch below handles it.
            imageFile.getParentFile().mkdirs();

            OutputStream fout = null;
            fout = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG quality setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();

        } catch (IOException e) {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
            // An IOException while opening or closing the file gives this toast and a null return,
            // which every caller skips.
            Toast.makeText(getApplicationContext(), "SD Card missing", Toast.LENGTH_LONG).show();
            return null;
        }

        // The authority is the package name plus ".provider"; a FileProvider must be declared
        // under that authority for the URI to be produced.
        return FileProvider.getUriForFile(HukamnamaSahibActivity.this, getApplicationContext().getPackageName() + ".provider", imageFile);
    }

    /**
     * Builds the absolute path of the external cache dir plus actualImageType plus ".jpg", so "1"
     * gives a file named 1.jpg there.
     */
    private String getFilename(String actualImageType) {
        File file = new File(getExternalCacheDir().getPath(), actualImageType + ".jpg");
        return file.getAbsolutePath();
    }

    private void requestPermission() {
        // Read is requested before write; onRequestPermissionsResult relies on that order, taking
        // grantResults[0] as read and grantResults[1] as write.
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called here; the press is handed to AdsUtility.showInterstitialAd
        // only.
        AdsUtility.showInterstitialAd(this);

    }

    /**
     * Sets night mode before inflating the layout, wires the buttons and the drawer's font
     * controls, and starts the first fetch of today's Hukamnama. Without a network connection it
     * shows a toast and finishes at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applied before setContentView so the layout is inflated in the chosen mode.
        if (AnalyticsApplication.getInstance().isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        setContentView(R.layout.activity_hukamnama_sahib);

        // Assigned here, before any user action can launch the notification request whose callback
        // writes through preferences.
        preferences = SharedPreferencesMangerUtility.getInstance(this);

        //Setting toolbar as action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Setting title
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "Hukamnama Sahib", false, false);
        // Marks the view selected; a TextView set to marquee ellipsizing scrolls only while
        // selected.
        findViewById(R.id.tv1).setSelected(true);

        // Getting reference to main layout & other layouts
        drawerLayout = findViewById(R.id.drawerlayout);
        mainLayout = findViewById(R.id.llmain);
        punjabiTitleView = findViewById(R.id.tvTitlePunjabi);
        englishTitleView = findViewById(R.id.tvTitleEnglish);
        larivaarTitleView = findViewById(R.id.tvTitleLarivaar);

        // Only the two Gurmukhi title views get the thick asset font; the English title keeps the
        // layout's font.
        Typeface gurmukhiFace = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        punjabiTitleView.setTypeface(gurmukhiFace);
        larivaarTitleView.setTypeface(gurmukhiFace);

        // Getting all buttons
        firstButton = findViewById(R.id.bt1);
        secondButton = findViewById(R.id.bt2);
        thirdButton = findViewById(R.id.bt3);
        videoButton = findViewById(R.id.btHukamnamaVideo);

        // Getting TextViews
        gregorianDateView = findViewById(R.id.tvDateGregorian);
        gregorianDateView.setSelected(true);

        gurmukhiView = findViewById(R.id.tvGurmukhi);
        punjabiView = findViewById(R.id.tvPunjabi);
        englishView = findViewById(R.id.tvEnglish);
        larivaarView = findViewById(R.id.tvLarivaar);

        GlobalApp.loadNativeConfig();

        // Setting up click listeners for buttons
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), SikhVideosActivity.class));
            }
        });

        // Audio options need a network connection and, on API 33 and up, the notification
        // permission; without that permission the explanatory dialog opens instead, and its Allow
        // button starts the request.
        firstButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (GlobalApp.isNetworkAvailable(getBaseContext())) {

                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(HukamnamaSahibActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                            showPermissionDialogPrimary();
                        } else {

                            openHukamnamaAudioOptions();
                        }
                    } else {
                        openHukamnamaAudioOptions();
                    }
                } else {
                    showErrorSnackbar(R.color.error);
                }
            }
        });

        // Shares the shown hukamnama as plain text. It reads shownJob, the job whose result is on
        // screen, not job, which may be a fetch still running or one that failed.
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String shareBody, dateInfo;
                String gurmukhiText = "", punjabiText = "", englishText = "", lariwaarText = "";
                // An empty Gurmukhi view means nothing has been shown yet, and the tap does
                // nothing.
                if (!(gurmukhiView.getText().toString().trim().isEmpty())) {

                    String title = "Hukamnama Sahib";
                    final Intent emailintent = new Intent();
                    emailintent.setAction(Intent.ACTION_SEND);
                    emailintent.setType("text/plain");
                    emailintent.putExtra(Intent.EXTRA_TITLE, title);

                    JobNew job = shownJob;
                    // Example: date 5, monthno 3 and Punjabi weekday W give "5 " + monthNames[2] +
                    // " " + year + ", W".
                    dateInfo = job.date.gregorianDate + " " + monthNames[job.date.gregorianMonthNo - 1] + " " + job.date.gregorianYear + ", " + job.date.punjabiWeekday;

                    // The first line ends with a newline and each later line is followed by a
                    // space, so the first line stands apart and the rest run together. The unicode
                    // fields are used here, unlike the akhar text shown on screen.
                    for (int i = 0; i < job.hukamnama.gurmukhiLines.size(); i++) {
                        if (i == 0) {
                            gurmukhiText += job.hukamnama.gurmukhiLines.get(i).unicode + "\n";
                            punjabiText += job.hukamnama.translationLines.get(i).unicode + "\n";
                            englishText += job.hukamnama.translationLines.get(i).english + "\n";
                            lariwaarText += job.hukamnama.larivaarLines.get(i).unicode + "\n";
                        } else {
                            gurmukhiText += job.hukamnama.gurmukhiLines.get(i).unicode + " ";
                            punjabiText += job.hukamnama.translationLines.get(i).unicode + " ";
                            englishText += job.hukamnama.translationLines.get(i).english + " ";
                            lariwaarText += job.hukamnama.larivaarLines.get(i).unicode + " ";
                        }
                    }

                    // The same three preferences that set the on-screen visibility decide which
                    // sections join the message.
                    boolean punjabiEnabled = preferences.getBooleanWithDefaultTrue("hukam_pun");
                    boolean englishEnabled = preferences.getBooleanWithDefaultTrue("hukam_eng");
                    boolean lariwarEnabled = preferences.getBooleanWithDefaultTrue("hukam_lar");

                    // Sections join in Punjabi, English, larivaar order, Punjabi after one newline
                    // and the others after two; the Gurmukhi text is included in every case.
                    String sb = "";

                    if (punjabiEnabled)
                        sb += "\n" + punjabiText;
                    if (englishEnabled)
                        sb = sb + "\n\n" + englishText;
                    if (lariwarEnabled)
                        sb = sb + "\n\n" + lariwaarText;

                    // The message is a fixed heading, the date line, the page number, raag and
                    // writer from the shown job, then the Gurmukhi text, the enabled sections and
                    // a fixed footer.
                    ShareSub("ਅੰਮ੍ਰਿਤਵੇਲੇ ਦਾ ਹੁਕਮਨਾਮਾ ਸਾਹਿਬ, ਸੱਚਖੰਡ ਸ੍ਰੀ ਹਰਿਮੰਦਰ ਸਾਹਿਬ ਜੀ, ਅੰਮ੍ਰਿਤਸਰ, " + dateInfo + "\n\n" + "ਸ੍ਰੀ ਗੁਰੂ ਗ੍ਰੰਥ ਸਾਹਿਬ ਜੀ, ਅੰਗ-" + job.info.pageNo + "\n" + job.info.raagUnicode + " - " + job.info.writerUnicode + "\n\n" + gurmukhiText + sb + "\n\nHukamnama Sahib is shared via : \nSikhi Sewa Android App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");


                }
            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Below Android 13 the image share needs read and write storage; if they are
                // missing, Yes calls requestPermission, whose result path opens the share options
                // on a full grant, and No does nothing.
                if (!checkPermission()) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(HukamnamaSahibActivity.this);
                    builder.setTitle("Permission (Storage)");
                    builder.setMessage("App required STORAGE permission to share Hukamnama Sahib in image format. Would you like to proceed ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermission();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    androidx.appcompat.app.AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    openImageShareOptions();
                }


            }
        });

        // Making thread to fetch today's Hukamnama
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            // gurmukhiView is empty on a fresh create, so this check skips the fetch only when
            // text is already present.
            if (gurmukhiView.getText().toString().trim().isEmpty()) {
                if (!fetching) {
                    // The dialog is shown before the thread starts, so run's UI callbacks find
                    // progressDialog set.
                    showProgressDialog();
                    job = new JobNew("today");
                    new Thread(job).start();
                } else
                    GlobalApp.showToast(getBaseContext(), "Already Fetching");
            }
        } else {
            // Without a network the screen closes right after the toast, with nothing fetched.
            GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            finish();
        }

        // The interstitial is loaded only when AdsUtility allows it; home and back later ask it to
        // show.
        if (AdsUtility.isCorrectTimeToShowInterstitial(HukamnamaSahibActivity.this)) {
            AdsUtility.loadInterstitialAd(this);
        }


        // Initialing Navigation View for settings
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The switch and spinner are created in code and attached as action views of two drawer
        // menu items; later code gets them back through the same menu items.
        navigationView.getMenu().findItem(R.id.font_bold).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));
        // This local shadows the fontBold field and only seeds the switch.
        boolean fontBold = preferences.getBoolean("key_flag_font_bold", true);
        int fontSizeGurmukhi = preferences.getInt("key_font_size_gurmukhi_or_lariwar", 30);

        Switch fontBoldSwitch = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner spinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();

        fontBoldSwitch.setChecked(fontBold);

        // 41 sizes, 10 through 50; position p holds size p + 10, which spinnerListener relies on
        // to turn a position back into a size.
        List<Integer> sizes = new ArrayList<>();
        for (int j = 10; j <= 50; j++) {
            sizes.add(j);
        }

        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sizes);
        spinner.setAdapter(adapter);

        spinner.setSelection(Utility.getIndex(fontSizeGurmukhi));
        // Attached after setSelection; the first callback it still receives is skipped through
        // spinnerFirstCall.
        spinner.setOnItemSelectedListener(spinnerListener);

        // Each toggle saves the new value and calls onResume to reapply the fonts at once.
        fontBoldSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferences.setBoolean("key_flag_font_bold", isChecked);
            onResume();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the reset item has an action; the drawer is closed for every item.
        if (item.getItemId() == R.id.default_settings) {
            resetFontSettings();
        }
        drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    /**
     * Home shows the ad, settings toggles the end-side drawer, and the other three items open the
     * translation options, pick a date to fetch, or refetch today. The item is then passed to the
     * superclass in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
        } else if (item.getItemId() == R.id.settings) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        } else if (item.getItemId() == R.id.translation_options) {

            final Dialog d = new Dialog(this, R.style.Theme_Dialog);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.layout_translation_options_hukamnama_sahib);
            // Not cancelable, so OK is the only way out, and it always saves all three boxes.
            d.setCancelable(false);

            View tvTitle = d.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                tvTitle.setBackgroundColor(ThemeHelper.getThemeColor(this, R.attr.colorAccent));
            }

            boolean punjabiEnabled = preferences.getBooleanWithDefaultTrue("hukam_pun");
            boolean englishEnabled = preferences.getBooleanWithDefaultTrue("hukam_eng");
            boolean lariwarEnabled = preferences.getBooleanWithDefaultTrue("hukam_lar");

            // The boxes are English, Punjabi, then larivaar. This order differs from the order the
            // preferences are read above.
            final CheckBox englishCheckBox = d.findViewById(R.id.cb_english_translation);
            final CheckBox punjabiCheckBox = d.findViewById(R.id.cb_punjabi_translation);
            final CheckBox larivaarCheckBox = d.findViewById(R.id.cb_lariwar);

            englishCheckBox.setChecked(englishEnabled);
            punjabiCheckBox.setChecked(punjabiEnabled);
            larivaarCheckBox.setChecked(lariwarEnabled);

            // Only the Punjabi and larivaar boxes get the Gurmukhi font; the English box keeps the
            // default.
            Typeface gurmukhiFace = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            punjabiCheckBox.setTypeface(gurmukhiFace);
            larivaarCheckBox.setTypeface(gurmukhiFace);

            Button btOK = d.findViewById(R.id.btOK);
            ThemeHelper.applyThemeToView(this, btOK);
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each choice shows or hides its text view and its title together, then is
                    // stored so the next fetch and the text share follow it.
                    punjabiView.setVisibility(punjabiCheckBox.isChecked() ? View.VISIBLE : View.GONE);
                    punjabiTitleView.setVisibility(punjabiCheckBox.isChecked() ? View.VISIBLE : View.GONE);
                    englishView.setVisibility(englishCheckBox.isChecked() ? View.VISIBLE : View.GONE);
                    englishTitleView.setVisibility(englishCheckBox.isChecked() ? View.VISIBLE : View.GONE);
                    larivaarTitleView.setVisibility(larivaarCheckBox.isChecked() ? View.VISIBLE : View.GONE);
                    larivaarView.setVisibility(larivaarCheckBox.isChecked() ? View.VISIBLE : View.GONE);

                    preferences.setBoolean("hukam_eng", englishCheckBox.isChecked());
                    preferences.setBoolean("hukam_pun", punjabiCheckBox.isChecked());
                    preferences.setBoolean("hukam_lar", larivaarCheckBox.isChecked());

                    d.dismiss();
                }
            });
            d.show();

        } else if (item.getItemId() == R.id.calendar) {

            // The picker opens on the current date; the listener's parameters shadow these locals.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                        if (!fetching) {

                            // Titles are hidden while fetching; a successful run shows them again
                            // from the preferences, a failed one leaves them hidden.
                            punjabiTitleView.setVisibility(View.GONE);
                            englishTitleView.setVisibility(View.GONE);
                            larivaarTitleView.setVisibility(View.GONE);

                            showProgressDialog();
                            // month is zero-based, so it is incremented, and nothing is
                            // zero-padded: day 5 of month index 2 gives year + "/3/5".
                            job = new JobNew(year + "/" + (month + 1) + "/" + dayOfMonth);
                            new Thread(job).start();
                        } else
                            GlobalApp.showToast(getBaseContext(), "Already Fetching");
                    } else
                        GlobalApp.showToast(getBaseContext(), "Check your internet connection");
                }
            }, year, month, day);
            datePickerDialog.show();
        } else if (item.getItemId() == R.id.refresh) {
            // Same as the first fetch in onCreate, except the titles are hidden first and a
            // missing network only shows a toast instead of closing the screen.
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (!fetching) {
                    punjabiTitleView.setVisibility(View.GONE);
                    englishTitleView.setVisibility(View.GONE);
                    larivaarTitleView.setVisibility(View.GONE);
                    showProgressDialog();
                    job = new JobNew("today");
                    new Thread(job).start();
                } else
                    GlobalApp.showToast(getBaseContext(), "Already Fetching");
            } else
                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on the storage request. An empty result array, as when the request is
        // interrupted, is ignored; the share options open only when both grants succeed, and a
        // denial does nothing further.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean readPermissionAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writePermissionAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readPermissionAccepted && writePermissionAccepted) {
                        openImageShareOptions();
                    }
                }

                break;
        }

    }

    /**
     * Reapplies font size and weight from preferences. Besides the lifecycle, the bold switch, the
     * size spinner and resetFontSettings call it directly after saving a change.
     */
    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferencesMangerUtility mangerUtility = SharedPreferencesMangerUtility.getInstance(this);
        fontSize = mangerUtility.getInt("key_font_size_gurmukhi_or_lariwar", 30);
        fontBold = mangerUtility.getBoolean("key_flag_font_bold", true);

        // Sizes are in dip, so a stored 30 renders as 30 density-independent pixels on all four
        // views, English included.
        gurmukhiView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        punjabiView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        englishView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        larivaarView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);

        // Bold mode uses the thick font as it is; otherwise the slim font is loaded and given the
        // BOLD style. The English view keeps the default family and only switches between bold and
        // normal.
        if (fontBold) {
            Typeface gurmukhiFont = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            gurmukhiView.setTypeface(gurmukhiFont);
            punjabiView.setTypeface(gurmukhiFont);
            larivaarView.setTypeface(gurmukhiFont);
            englishView.setTypeface(null, Typeface.BOLD);
        } else {
            Typeface gurmukhiFont = Typeface.createFromAsset(getAssets(), "WebAkharSlim.ttf");
            gurmukhiView.setTypeface(gurmukhiFont, Typeface.BOLD);
            punjabiView.setTypeface(gurmukhiFont, Typeface.BOLD);
            larivaarView.setTypeface(gurmukhiFont, Typeface.BOLD);
            englishView.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Lists four audio entries and opens PlayerActivity for the chosen one with url, title, desc
     * and "from" extras. Entry 1 first asks for a date and builds its URL from it; the others play
     * a fixed URL. On API 33 and up a tap without notification permission only starts the
     * permission flow.
     */
    void openHukamnamaAudioOptions() {

        final Dialog d = new Dialog(HukamnamaSahibActivity.this, R.style.Theme_Dialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.layout_hukamnama_audio_options);

        Button btnCancel = d.findViewById(R.id.btCancel);
        ThemeHelper.applyThemeToView(this, btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        // The three arrays are index-aligned: position p uses arrayList[p], urlArray[p] and
        // descArray[p].
        final String[] arrayList = {"Today's Hukamnama Sahib", "Old Hukamnama Sahib", "Hukamnama Sahib Katha", "Sangrand Hukamnama Sahib"};
        final String[] urlArray = {"http://old.sgpc.net/hukumnama/jpeg%20hukamnama/hukamnama.mp3?_=1", "http://old.sgpc.net/audio/SGPCNET150818.mp3", "http://old.sgpc.net/hukumnama/jpeg%20hukamnama/katha.mp3?_=1", "http://sgpc.net/admin/shukamnamaaudio/default.mp3"};
        final String[] descArray = {"Sachkhand Sri Harmandir Sahib, Amritsar", "Sri Harmandir Sahib, Amritsar", "Sachkhand Sri Harmandir Sahib, Amritsar", "Sachkhand Sri Harmandir Sahib, Amritsar"};
        ListView listView = d.findViewById(R.id.lv);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.getBaseContext(), android.R.layout.simple_list_item_1, arrayList);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // In url parameter we will pass Audio URL
                // And In title parameter of Audio Player Activity we will pass Audio Title

                if (GlobalApp.isNetworkAvailable(getBaseContext())) {

                    // Without the permission the tap shows the rationale dialog or launches the
                    // system request and returns, leaving this list open, so the user taps the
                    // entry again after granting. With it, the notification preference is turned
                    // on.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(HukamnamaSahibActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                            if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                                showPermissionDialog();
                                return;
                            } else {
                                requestPermissionLauncherNotification.launch(permissions[0]);
                                return;
                            }
                        } else {
                            preferences.setBoolean("notification_on_off", true);
                        }
                    }

                    // Entry 1 needs a date before playing, so it opens a picker and starts the
                    // player from the picker's callback.
                    if (position == 1) {
                        Calendar c = Calendar.getInstance();
                        int year = c.get(Calendar.YEAR);
                        int month = c.get(Calendar.MONTH);
                        int day = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(HukamnamaSahibActivity.this, new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                                // Day and month are each padded to two digits and joined into mm,
                                // so day 15 of month index 7 gives d "15" and mm "1508"; yy is the
                                // year minus 2000.
                                String d = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;
                                String[] m = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                                month = month + 1;
                                String mm = (month < 10) ? d + "0" + month : d + month;
                                int yy = (year - 2000);

                                Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
                                // The file name is a fixed prefix followed by mm, then yy.
                                intent.putExtra("url", "http://old.sgpc.net/audio/SGPCNET" + mm + yy + ".mp3");
                                intent.putExtra("title", arrayList[1]);
                                // month was already incremented, so m[month - 1] is the matching
                                // three-letter name.
                                intent.putExtra("desc", descArray[1] + " (" + m[month - 1] + " " + dayOfMonth + ", " + year + ")");
                                intent.putExtra("from", "hukamnama");
                                startActivity(intent);
                            }
                        }, year, month, day);
                        datePickerDialog.show();
                    } else {
                        Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
                        intent.putExtra("url", urlArray[position]);
                        intent.putExtra("title", arrayList[position]);
                        intent.putExtra("desc", descArray[position]);
                        intent.putExtra("from", "hukamnama");
                        startActivity(intent);
                    }
                    // For entry 1 this closes the list while the date picker, a separate dialog,
                    // stays open.
                    d.dismiss();
                } else
                    GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            }
        });
        // Copies the window's attributes and widens the dialog to full screen width with wrapped
        // height before it is shown.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = d.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        d.show();
    }

    /**
     * Lets the user pick which of four sections to share as images. Each checked section is
     * rendered by createFile into its own file, named 1 to 4, and the resulting URIs are sent
     * together through the system chooser.
     */
    void openImageShareOptions() {

        final Dialog dialog = new Dialog(HukamnamaSahibActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_share_hukamnama_image_options);

        Button btOK = dialog.findViewById(R.id.ok);
        Button btCancel = dialog.findViewById(R.id.cancel);
        ThemeHelper.applyThemeToView(this, btOK);
        ThemeHelper.applyThemeToView(this, btCancel);

        final CheckBox gurbaniCheckBox = dialog.findViewById(R.id.rb1);
        final CheckBox punjabiCheckBox = dialog.findViewById(R.id.rb2);
        final CheckBox englishCheckBox = dialog.findViewById(R.id.rb3);
        final CheckBox larivaarCheckBox = dialog.findViewById(R.id.rb4);

        // Built once from job, the last fetch started, when the dialog opens; the body text below
        // comes from the views, which show shownJob's result.
        final String date = job.date.gregorianMonth + " " + job.date.gregorianDate + ", " + job.date.gregorianYear + " " + job.date.gregorianWeekday;

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri;

                ArrayList<Uri> uris = new ArrayList<>();
                // Every body starts with three newlines so the text drawn from the top of the
                // bitmap falls below the fixed title and date. The Gurmukhi sections use typeFace
                // 1 and the English one typeFace 2, which keeps the default font.
                if (gurbaniCheckBox.isChecked()) {
                    String caption = "sRI gurU gRMQ swihb jI (AMg - " + job.info.pageNo + ")";
                    uri = createFile("\n\n\n" + gurmukhiView.getText().toString() + "\n\n" + caption, date, 1, "1");
                    if (uri != null)
                        uris.add(uri);
                }
                if (punjabiCheckBox.isChecked()) {
                    String caption = "sRI gurU gRMQ swihb jI (AMg - " + job.info.pageNo + ")";
                    uri = createFile("\n\n\n{ pMjwbI ivAwiKAw }\n" + punjabiView.getText().toString() + "\n\n" + caption, date, 1, "2");
                    if (uri != null)
                        uris.add(uri);
                }
                if (englishCheckBox.isChecked()) {
                    String caption = "Sri Guru Granth Sahib Ji (Ang - " + job.info.pageNo + ")";
                    uri = createFile("\n\n\n{ English Translation }\n" + englishView.getText().toString() + "\n\n" + caption, date, 2, "3");
                    if (uri != null)
                        uris.add(uri);
                }
                if (larivaarCheckBox.isChecked()) {
                    String caption = "sRI gurU gRMQ swihb jI (AMg - " + job.info.pageNo + ")";
                    uri = createFile("\n\n\n{ lVIvwr }\n" + larivaarView.getText().toString() + "\n\n" + caption, date, 1, "4");
                    if (uri != null)
                        uris.add(uri);
                }
                // With nothing checked, or every file failing, the dialog stays open and nothing
                // is sent.
                if (!uris.isEmpty()) {
                    final Intent emailintent = new Intent();
                    // One image goes as a single stream with a footer text; several go as
                    // ACTION_SEND_MULTIPLE carrying only the stream list.
                    if (uris.size() == 1) {
                        emailintent.setAction(Intent.ACTION_SEND);
                        // Provide the Uri where the resource is present
                        emailintent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                        emailintent.putExtra(Intent.EXTRA_TEXT, "Hukamnama Sahib is shared via : \n" + "Sikhi Sewa Android App\n" + "https://play.google.com/store/apps/details?id=com.priletec.sikhi");
                    } else {

                        emailintent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        emailintent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    }
                    emailintent.putExtra(Intent.EXTRA_SUBJECT, "Today's Hukumnama from Sri Harmandir Sahib, Amritsar");
                    // image/jpeg matches the files createFile writes.
                    emailintent.setType("image/jpeg");
                    startActivity(Intent.createChooser(emailintent, "Share Hukumnama"));
                    dialog.dismiss();
                }

            }
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Writes the defaults, bold on and size 30, then moves the drawer controls to match.
     * setChecked fires the switch listener if the value changed, and setSelection may reach
     * spinnerListener; both only save the same values and call onResume, which is called once more
     * here.
     */
    void resetFontSettings() {

        Switch fontBoldSwitch = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner spinner = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();

        preferences.setBoolean("key_flag_font_bold", true);
        preferences.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        fontBoldSwitch.setChecked(true);
        spinner.setSelection(Utility.getIndex(30));
        onResume();
    }

    //creating error snackbar to show in activity
    void showErrorSnackbar(int colorID) {
        // Anchored to the toolbar view; the text is fixed and colorID only sets the background.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Check your internet connection", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, colorID));
        snackbar.show();
    }

    /**
     * Acts only on API 33 and up. If already granted, the notification preference is turned on; if
     * a rationale is due, the settings dialog opens; otherwise the system prompt launches and its
     * callback stores the grant result in the same preference.
     */
    public void requestPermissionNotification() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                preferences.setBoolean("notification_on_off", true);
            } else if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                showPermissionDialog();
            } else {
                requestPermissionLauncherNotification.launch(permissions[0]);
            }
        }
    }

    /**
     * The positive button opens this app's details page in system settings, where notifications
     * can be turned on; Exit only closes the dialog.
     */
    public void showPermissionDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("TURN ON - NOTIFICATIONS").setMessage("Open 'Settings' and 'Turn On' the Notifications.\n\n\u0a2c\u0a47\u0a28\u0a24\u0a40 \u0a39\u0a48 \u0a15\u0a3f '\u0a38\u0a48\u0a1f\u0a3f\u0a70\u0a17' \u0a06\u0a2a\u0a36\u0a28 \u0a24\u0a47 \u0a1c\u0a3e\u0a15\u0a47 '\u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28' \u0a06\u0a2a\u0a36\u0a28 \u0a28\u0a42\u0a70 \u0a1a\u0a3e\u0a32\u0a42 \u0a15\u0a30 \u0a26\u0a47\u0a35\u0a4b \u0a1c\u0a40 \u0964").setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Go to app settings.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                dialog.dismiss();
            }
        }).setNegativeButton("Exit", (dialog, which) -> {
            // close dialog
            dialog.dismiss();
        }).show();
    }

    /**
     * Allow runs requestPermissionNotification; Don't Allow only dismisses.
     */
    public void showPermissionDialogPrimary() {
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Allow Permissions").setMessage("For Android-13 or above devices, Notifications should be turned on for playing audio and for receiving the notifications.\n\n\u0a10\u0a02\u0a21\u0a30\u0a3e\u0a07\u0a21-13 \u0a1c\u0a3e\u0a02 \u0a07\u0a38\u0a24\u0a4b\u0a02 \u0a09\u0a71\u0a2a\u0a30 \u0a26\u0a47 \u0a2b\u0a4b\u0a28 \u0a24\u0a47 \u0a06\u0a21\u0a40\u0a13 \u0a1a\u0a32\u0a3e\u0a09\u0a23 \u0a32\u0a08 \u0a05\u0a24\u0a47 \u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28 \u0a2a\u0a4d\u0a30\u0a3e\u0a2a\u0a24 \u0a15\u0a30\u0a28 \u0a32\u0a08 '\u0a28\u0a4b\u0a1f\u0a40\u0a2b\u0a3f\u0a15\u0a47\u0a36\u0a28 \u0a06\u0a2a\u0a36\u0a28' \u0a1a\u0a3e\u0a32\u0a42 \u0a39\u0a4b\u0a23\u0a40 \u0a1c\u0a30\u0a42\u0a30\u0a40 \u0a39\u0a48\u0964").setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                requestPermissionNotification();
                dialog.dismiss();
            }
        }).setNegativeButton("Don't Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Creates a new dialog on each call and stores it in progressDialog. Back and outside taps do
     * not close it; its Cancel button dismisses it and finishes the activity, and the fetch thread
     * is not interrupted here.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching Data");
        progressDialog.setMessage("It will take few seconds. Please wait.");
        progressDialog.setCancelable(false);
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Indeterminate, with the number and percent formats set to null, so no counters are drawn
        // under the bar.
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                finish();
            }
        });
        progressDialog.show();
    }

    /**
     * Turns a spinner position into a size as position + 10, so position 20 saves 30, then
     * reapplies the fonts through onResume.
     */
    AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The first call comes from setting the initial selection
            if (!spinnerFirstCall) {
                int value = position + 10;

                // Compares against the spinner held by the font-size menu item, so only that
                // spinner writes the preference.
                if (parent == navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView()) {
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar", value);
                    onResume();
                }

            }
            // Cleared after every callback, so only the first one is ignored.
            spinnerFirstCall = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Fetches and parses one hukamnama for dateQuery, which is either "today" or "year/month/day".
     * Every fetch creates a new JobNew and stores it in job. The image share later reads date, info
     * and hukamnama from whichever job was stored last; the text share reads the last job whose
     * result was shown.
     */
    class JobNew implements Runnable {

        /**
         * The date part of the request path, either "today" or "year/month/day".
         */
        String dateQuery;
        /**
         * Filled in place by parseResponse; until then every field holds its default value.
         */
        HukamnamaDate date = new HukamnamaDate();
        HukamnamaInfo info = new HukamnamaInfo();
        Hukamnama hukamnama = new Hukamnama();

        JobNew(String dateQuery) {
            this.dateQuery = dateQuery;
        }

        /**
         * Every key is read with a getter that throws when the key is missing. A missing key stops
         * the rest of the parse. The exception is logged and rethrown, so run reports a server
         * problem instead of filling the views from a partial parse.
         */
        void parseResponse(StringBuffer response) {
            try {

                JSONObject jsonObject = new JSONObject(response.toString());// Converting to JSON Object
                JSONObject jsonObjectDate = jsonObject.getJSONObject("date");
                JSONObject jsonObjectDateGregorian = jsonObjectDate.getJSONObject("gregorian");
                JSONObject jsonObjectDateNanakshahi = jsonObjectDate.getJSONObject("nanakshahi");
                JSONObject jsonObjectDateNanakshahiEnglish = jsonObjectDateNanakshahi.getJSONObject("english");
                JSONObject jsonObjectDateNanakshahiPunjabi = jsonObjectDateNanakshahi.getJSONObject("punjabi");

                date.gregorianDate = jsonObjectDateGregorian.getInt("date");
                date.gregorianYear = jsonObjectDateGregorian.getInt("year");
                date.gregorianMonth = jsonObjectDateGregorian.getString("month");
                // monthno arrives as a string and is parsed, so "03" becomes 3; a non-numeric
                // value throws and ends the parse.
                date.gregorianMonthNo = Integer.parseInt(jsonObjectDateGregorian.getString("monthno"));
                date.gregorianWeekday = jsonObjectDateGregorian.getString("day");
                date.nanakshahiDate = jsonObjectDateNanakshahiEnglish.getInt("date");
                date.nanakshahiYear = jsonObjectDateNanakshahiEnglish.getInt("year");
                date.nanakshahiMonth = jsonObjectDateNanakshahiEnglish.getString("month");
                date.punjabiDate = jsonObjectDateNanakshahiPunjabi.getString("date");
                date.punjabiMonth = jsonObjectDateNanakshahiPunjabi.getString("month");
                date.punjabiYear = jsonObjectDateNanakshahiPunjabi.getString("year");
                date.punjabiWeekday = jsonObjectDateNanakshahiPunjabi.getString("day");

                JSONObject jsonObjectHukamnamaInfo = jsonObject.getJSONObject("hukamnamainfo");
                JSONObject jsonObjectHukamnamaInfoSource = jsonObjectHukamnamaInfo.getJSONObject("source");
                JSONObject jsonObjectHukamnamaInfoWriter = jsonObjectHukamnamaInfo.getJSONObject("writer");
                JSONObject jsonObjectHukamnamaInfoRaag = jsonObjectHukamnamaInfo.getJSONObject("raag");

                info.pageNo = jsonObjectHukamnamaInfo.getInt("pageno");
                info.sourceId = jsonObjectHukamnamaInfoSource.getString("id");
                info.sourceAkhar = jsonObjectHukamnamaInfoSource.getString("akhar");
                info.sourceEnglish = jsonObjectHukamnamaInfoSource.getString("english");
                info.sourceUnicode = jsonObjectHukamnamaInfoSource.getString("unicode");
                info.writerId = jsonObjectHukamnamaInfoWriter.getInt("id");
                info.writerAkhar = jsonObjectHukamnamaInfoWriter.getString("akhar");
                info.writerEnglish = jsonObjectHukamnamaInfoWriter.getString("english");
                info.writerUnicode = jsonObjectHukamnamaInfoWriter.getString("unicode");
                info.raagId = jsonObjectHukamnamaInfoRaag.getInt("id");
                info.raagAkhar = jsonObjectHukamnamaInfoRaag.getString("akhar");
                info.raagEnglish = jsonObjectHukamnamaInfoRaag.getString("english");
                info.raagUnicode = jsonObjectHukamnamaInfoRaag.getString("unicode");

                // Fetching Hukamnama Sahib Lines
                JSONArray jsonArray = jsonObject.getJSONArray("hukamnama");
                JSONObject jsonObjectLine;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObjectLine = jsonArray.getJSONObject(i).getJSONObject("line");
                    // The value is discarded, but the call still makes the key required.
                    jsonObjectLine.getString("id");
                    JSONObject jsonObjectGurmukhi = jsonObjectLine.getJSONObject("gurmukhi");
                    JSONObject jsonObjectLariwar = jsonObjectLine.getJSONObject("larivaar");
                    JSONObject jsonObjectTranslation = jsonObjectLine.getJSONObject("translation");
                    JSONObject jsonObjectTranslationEnglish = jsonObjectTranslation.getJSONObject("english");
                    // The Punjabi translation sits one level deeper, under "default"; the English
                    // default is read as a string from the english object below.
                    JSONObject jsonObjectTranslationPunjabi = jsonObjectTranslation.getJSONObject("punjabi").getJSONObject("default");

                    String gurmukhiAkhar = jsonObjectGurmukhi.getString("akhar");
                    String gurmukhiUnicode = jsonObjectGurmukhi.getString("unicode");
                    Hukamnama.Gurmukhi gurmukhi = new Hukamnama.Gurmukhi(gurmukhiAkhar, gurmukhiUnicode);

                    String lariwarAkhar = jsonObjectLariwar.getString("akhar");
                    String lariwarUnicode = jsonObjectLariwar.getString("unicode");
                    Hukamnama.Larivaar lariwar = new Hukamnama.Larivaar(lariwarAkhar, lariwarUnicode);

                    String englishTranslationDefault = jsonObjectTranslationEnglish.getString("default");
                    String punjabiTranslationAkhar = jsonObjectTranslationPunjabi.getString("akhar");
                    String punjabiTranslationUnicode = jsonObjectTranslationPunjabi.getString("unicode");
                    Hukamnama.Translation translation = new Hukamnama.Translation(englishTranslationDefault, punjabiTranslationAkhar, punjabiTranslationUnicode);

                    // The three lists grow together, one entry per line, so index i in each refers
                    // to the same line; readers loop over gurmukhiLines and index the other two
                    // with the same i.
                    hukamnama.gurmukhiLines.add(gurmukhi);
                    hukamnama.larivaarLines.add(lariwar);
                    hukamnama.translationLines.add(translation);
                }


            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
                throw new RuntimeException(e);
            }
        }

        /**
         * Downloads the JSON for dateQuery, parses it on this worker thread, then updates the
         * views on the UI thread. A non-200 status, a read error or a parse error all end in the
         * catch, which hides the titles, closes the progress dialog and shows a toast, leaving
         * earlier text on screen. The connection is disconnected in finally once it has been
         * opened.
         */
        @Override
        public void run() {
            HttpURLConnection urlConnection = null;
            try {
                // Set on the worker thread, so between Thread.start and this line the flag still
                // reads false.
                fetching = true;
                URL url = new URL(GlobalApp.domainName2 + "/hukamnama/" + dateQuery);
                urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    StringBuffer response = new StringBuffer();
                    // readLine drops line breaks, so the lines are joined without them; the JSON
                    // parse does not need them.
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }
                    bufferedReader.close();
                    parseResponse(response);
                    runOnUiThread(() -> {
                        // One long line: gregorian date and weekday, nanakshahi date, source with
                        // page number, writer and raag, separated by runs of spaces.
                        gregorianDateView.setText(date.gregorianMonth + " " + date.gregorianDate + ", " + date.gregorianYear + " - " + date.gregorianWeekday + "     " + date.nanakshahiMonth + " " + date.nanakshahiDate + ", " + date.nanakshahiYear + "     " + info.sourceEnglish + " (Ang - " + info.pageNo + ")     " + info.writerEnglish + "     " + info.raagEnglish);

                        String gurmukhiText = "", punjabiText = "", englishText = "", lariwarText = "";
                        for (int i = 0; i < hukamnama.gurmukhiLines.size(); i++) {
                            // Same layout as the text share: the first line ends with a newline
                            // and the rest join with spaces. The akhar fields are shown here,
                            // drawn with the asset fonts that onResume sets.
                            if (i == 0) {
                                gurmukhiText += hukamnama.gurmukhiLines.get(i).akhar + "\n";
                                punjabiText += hukamnama.translationLines.get(i).akhar + "\n";
                                englishText += hukamnama.translationLines.get(i).english + "\n";
                                lariwarText += hukamnama.larivaarLines.get(i).akhar + "\n";
                            } else {
                                gurmukhiText += hukamnama.gurmukhiLines.get(i).akhar + " ";
                                punjabiText += hukamnama.translationLines.get(i).akhar + " ";
                                englishText += hukamnama.translationLines.get(i).english + " ";
                                lariwarText += hukamnama.larivaarLines.get(i).akhar + " ";
                            }
                        }
                        // Set only here, on the UI thread after a successful parse, so the text
                        // share reads a job whose lines are the ones on screen.
                        shownJob = JobNew.this;
                        gurmukhiView.setText(gurmukhiText.trim());
                        punjabiView.setText(punjabiText.trim());
                        englishView.setText(englishText.trim());
                        larivaarView.setText(lariwarText.trim());
                        // Cleared on the UI thread on success; the failure path clears it on the
                        // worker thread.
                        fetching = false;

                        boolean punjabiEnabled = preferences.getBooleanWithDefaultTrue("hukam_pun");
                        boolean englishEnabled = preferences.getBooleanWithDefaultTrue("hukam_eng");
                        boolean lariwarEnabled = preferences.getBooleanWithDefaultTrue("hukam_lar");

                        punjabiView.setVisibility(punjabiEnabled ? View.VISIBLE : View.GONE);
                        punjabiTitleView.setVisibility(punjabiEnabled ? View.VISIBLE : View.GONE);
                        englishView.setVisibility(englishEnabled ? View.VISIBLE : View.GONE);
                        englishTitleView.setVisibility(englishEnabled ? View.VISIBLE : View.GONE);
                        larivaarTitleView.setVisibility(lariwarEnabled ? View.VISIBLE : View.GONE);
                        larivaarView.setVisibility(lariwarEnabled ? View.VISIBLE : View.GONE);

                        progressDialog.dismiss();
                    });

                } else {
                    // A non-200 status is turned into an exception so it takes the same failure
                    // path as read and parse errors.
                    throw new IOException("HTTP " + urlConnection.getResponseCode());
                }
            } catch (Exception e) {
                fetching = false;
                runOnUiThread(() -> {
                    punjabiTitleView.setVisibility(View.GONE);
                    englishTitleView.setVisibility(View.GONE);
                    larivaarTitleView.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    GlobalApp.showToast(getBaseContext(), "Server problem, Try again");
                });
            } finally {
                if (urlConnection != null)
                    urlConnection.disconnect();
            }
        }

        /**
         * Gregorian and nanakshahi date parts, with the Punjabi date fields kept as strings as
         * read by getString.
         */
        static class HukamnamaDate {
            int gregorianDate, gregorianYear, gregorianMonthNo, nanakshahiDate, nanakshahiYear;
            String nanakshahiMonth, gregorianMonth, gregorianWeekday, punjabiDate, punjabiMonth, punjabiYear, punjabiWeekday;
        }

        /**
         * Page number plus id and three renderings, akhar, English and Unicode, for each of
         * source, writer and raag; the source id is a string, the other ids ints.
         */
        static class HukamnamaInfo {
            int pageNo, raagId, writerId;
            String sourceId, sourceAkhar, sourceEnglish, sourceUnicode, writerAkhar, writerEnglish, writerUnicode, raagAkhar, raagEnglish, raagUnicode;
        }

        /**
         * Three parallel line lists, filled together by parseResponse.
         */
        static class Hukamnama {

            ArrayList<Gurmukhi> gurmukhiLines = new ArrayList<>();
            ArrayList<Larivaar> larivaarLines = new ArrayList<>();
            ArrayList<Translation> translationLines = new ArrayList<>();

            static class Gurmukhi {

                /**
                 * akhar feeds the on-screen text and unicode feeds the text share.
                 */
                String akhar, unicode;

                public Gurmukhi(String akhar, String unicode) {
                    this.akhar = akhar;
                    this.unicode = unicode;
                }
            }

            static class Larivaar {

                /**
                 * As in Gurmukhi, akhar is shown on screen and unicode goes into the text share.
                 */
                String akhar, unicode;

                public Larivaar(String akhar, String unicode) {
                    this.akhar = akhar;
                    this.unicode = unicode;
                }
            }

            static class Translation {

                String akhar, unicode, english;

                /**
                 * Arguments come as english, akhar, unicode, unlike the field order; parseResponse
                 * passes them in that order.
                 */
                public Translation(String english, String akhar, String unicode) {
                    this.english = english;
                    this.akhar = akhar;
                    this.unicode = unicode;
                }
            }
        }
    }
}
