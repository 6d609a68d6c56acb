/*
 * Runs the app's home screen, a list or grid of feature entries built by populateMenuItems.
 * Tapping an entry passes its id to openMenuItem, which opens the matching screen, dialog or
 * stream, usually after a network check and, for audio features, a notification-permission check.
 * onCreate sets up the toolbar, drawer, edge-to-edge insets and search, copies the bundled
 * database asset on first run or after an app version change, shows any pending message dialog,
 * and starts an immediate in-app update check. onResume and onPause pair up to register and
 * unregister playerReceiver, and onResume also resyncs the music button and the two drawer
 * switches. The quote dialog fetches its image link on a worker thread (Job) and posts the result
 * back to the UI thread.
 */
package com.priletec.sikhi.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.CustomMenuAdapter;
import com.priletec.sikhi.adapter.MainListAdapter;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.listener.OnItemClickListener;
import com.priletec.sikhi.model.CustomMenuItem;
import com.priletec.sikhi.model.MainMenuItem;
import com.priletec.sikhi.rss.SikhPodcastMainListActivity;
import com.priletec.sikhi.services.PlayerService;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.AppRater;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also acts as the drawer's item listener through onNavigationItemSelected. The drawer, the
 * options menu, the custom grid menu and the main list all route into the shared helper methods
 * below.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The drawer view. Its menu hosts the two Switch action views made in onCreate, and onResume
     * and the permission dialogs fetch them again through getActionView and cast them back to
     * Switch.
     */
    NavigationView navigationView;
    /**
     * Assigned in onResume from the first drawer header and themed there; nothing reads it before
     * that.
     */
    LinearLayout drawerHeaderLayout;
    FloatingActionButton musicFab;
    /**
     * Raw list of MainMenuItem entries, filled once in onCreate. It is handed to every
     * MainListAdapter built, including the one rebuilt on each layout toggle.
     */
    ArrayList menuItems;
    SharedPreferencesMangerUtility preferences;
    /**
     * Replaced rather than updated when the layout is toggled. The search listener reads this
     * field on each query, so filtering always targets the adapter currently attached.
     */
    private MainListAdapter mAdapter;
    RecyclerView recyclerView;
    /**
     * Mirrors the "is_list_layout" preference: true selects a LinearLayoutManager and false a
     * grid. onPrepareOptionsMenu also picks the toolbar icon from it.
     */
    boolean isListLayout;
    
    /**
     * The ids openMenuItem branches on are the same numbers populateMenuItems passes as each
     * entry's first argument. An entry whose id has no matching branch does nothing when tapped.
     */
    OnItemClickListener itemClickListener = item -> openMenuItem(item.getIndex());

    /**
     * checkDataBase and copyDataBase both build the target path by joining these two strings
     * directly. The file name is also the asset name that copyDataBase reads from.
     */
    String databasePath = "/data/data/com.priletec.sikhi/database";
    String databaseFileName = "db_path.sql";
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, which is how the
     * storage request is told apart from other requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 234;

    /**
     * Filled in onCreate and read by Job on its worker thread when the quote dialog opens.
     */
    String bloggerFeedUrl = "";
    /**
     * Written by Job on the worker thread and read inside the runOnUiThread block it posts
     * afterwards, so the write happens before the UI reads it.
     */
    String todaysQuoteImageUrl = "";

    /**
     * Tests only whether the file exists. Whether the copy is current is decided in onCreate, by
     * comparing the stored "version" preference with the app's versionName.
     */
    private boolean checkDataBase() {
        File dbFile = new File(databasePath + databaseFileName);
        return dbFile.exists();
    }

    /**
     * True from Android 13 on; below it, both read and write must be granted; if either is missing, this returns false.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Overwrites the target file from the bundled asset in 1 KB chunks. Any exception, including a
     * missing asset, is logged and removes the partial file, so callers cannot tell whether the
     * copy happened.
     */
    private void copyDataBase() {
        try {
            File dbDir = new File(databasePath);
            // mkdirs returns false when the directory already exists, and the result is ignored.
            // If the directory really is missing, opening the output stream is what fails.
            dbDir.mkdirs();
            String outFileName = databasePath + databaseFileName;
            // try-with-resources closes both streams before the outer catch runs, so the partial
            // file is no longer held open when it is deleted.
            try (InputStream myInput = getAssets().open(databaseFileName);
                 OutputStream myOutput = new FileOutputStream(outFileName)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, and the > 0 test ends the loop there. For
                // example, a 2,500-byte asset is written as 1,024 + 1,024 + 452 bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
            }
        } catch (Exception e) {
            new File(databasePath + databaseFileName).delete();
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
    }

    /**
     * Handles the two actions registered in onResume. For player_in_memory, a true "state" extra
     * opens PlayerActivity with the broadcast's "from" value and the playing stream, as the music
     * button does, and a false or missing extra shows an error. player_stop stops the FAB rotation
     * and hides the button.
     */
    BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "player_in_memory")) {
                if (intent.getBooleanExtra("state", false)) {
                    // Can be null when the broadcast carries no "from" extra; it is passed on to
                    // PlayerActivity unchanged.
                    String from_location = intent.getStringExtra("from");
                    // The music button sends GlobalApp.globalPlayingFrom, but this launch takes
                    // "from" from the broadcast. All other extras still come from GlobalApp.
                    startActivity(new Intent(getBaseContext(), PlayerActivity.class).putExtra("from", from_location)
                            .putExtra("url", GlobalApp.globalPlayingUrl).putExtra("title", GlobalApp.globalPlayingTitle)
                            .putExtra("desc", GlobalApp.globalPlayingDescription).putExtra("logo", GlobalApp.globalPlayingLogo).putExtra("flag", true));
                } else {
                    showSnackbar("Start player first", R.color.error);
                }
            } else if (Objects.equals(intent.getAction(), "player_stop")) {
                // Clears the rotation that onResume starts, so the hidden button no longer
                // animates.
                musicFab.clearAnimation();
                musicFab.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair applies to the transition into this
        // screen.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);
        
        // Set status bar color from theme
        getWindow().setStatusBarColor(com.priletec.sikhi.utility.ThemeHelper.getThemeColor(
            this, R.attr.colorPrimaryDark));
        
        // Must come before every findViewById below, because each lookup returns null until the
        // layout is set.
        setContentView(R.layout.activity_main);
        // Fetched before anything reads or writes preferences, including the database-version
        // check and the layout flag further down.
        preferences = SharedPreferencesMangerUtility.getInstance(this);

        //Creating Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates into it and the drawer
        // toggle can place its button there.
        setSupportActionBar(toolbar);
        
        // Apply full theme to toolbar
        com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, toolbar);

        //Adding custom title to Toolbar
        Utility.createCustomActionBarTitle(this, "is`KI", true, true);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. syncState sets the icon
        // to match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.drawer_opened, R.string.drawer_closed);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        
        // Apply full theme to navigation drawer header
        if (navigationView.getHeaderCount() > 0) {
            View headerLayout = navigationView.getHeaderView(0);
            View drawerHeaderLayout = headerLayout.findViewById(R.id.ll_drawer_header);
            if (drawerHeaderLayout != null) {
                com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, drawerHeaderLayout);
            }
        }

        // Filled here because the adapter built further down receives this list instance.
        menuItems = new ArrayList();
        populateMenuItems();

        recyclerView = findViewById(R.id.rv1);
        // setHasFixedSize tells RecyclerView that content changes don't resize the view itself, so
        // filtering doesn't force a full relayout. setClipToPadding(false) lets rows scroll into
        // the bottom padding that the insets listener adds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setClipToPadding(false);

        // Apply window insets to handle edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawer_layout), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply top padding to toolbar for status bar
            toolbar.setPadding(toolbar.getPaddingLeft(), insets.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            // Apply bottom padding to AdView container for navigation bar
            View adContainer = findViewById(R.id.adLinearLayout);
            // The ad container and its borders are looked up by id on each dispatch. The null
            // checks let layouts without these views pass through.
            if (adContainer != null) {
                adContainer.setPadding(adContainer.getPaddingLeft(), adContainer.getPaddingTop(), 
                        adContainer.getPaddingRight(), insets.bottom);
                // Set AdView container background to match theme
                adContainer.setBackgroundColor(com.priletec.sikhi.utility.ThemeHelper.getThemeColor(this, R.attr.colorPrimary));
            }
            // Apply theme to AdView borders
            View adBorderTop = findViewById(R.id.ad_border_top);
            if (adBorderTop != null) {
                com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, adBorderTop);
            }
            View adBorderBottom = findViewById(R.id.ad_border_bottom);
            if (adBorderBottom != null) {
                com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, adBorderBottom);
            }
            // Apply bottom padding to RecyclerView for navigation bar
            if (recyclerView != null) {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), 
                        recyclerView.getPaddingRight(), insets.bottom);
            }
            // Apply top padding to navigation drawer header
            if (navigationView.getHeaderCount() > 0) {
                View headerLayout = navigationView.getHeaderView(0);
                View drawerHeader = headerLayout.findViewById(R.id.ll_drawer_header);
                if (drawerHeader != null) {
                    drawerHeader.setPadding(drawerHeader.getPaddingLeft(), insets.top, 
                            drawerHeader.getPaddingRight(), drawerHeader.getPaddingBottom());
                }
            }
            // Returned unconsumed so child views still receive the insets.
            return windowInsets;
        });

        // Built from GlobalApp parts around a fixed numeric segment, with the API key appended.
        // maxResults=1 limits the feed reply to one post, which is the post Job reads.
        bloggerFeedUrl = GlobalApp.decodedValue8 + "1780894438549071527" + GlobalApp.decodedValue9 + "?key=" + GlobalApp.BLOGGER_API_KEY + "&maxResults=1";

        // Both switches are created in code and set as action views. onResume reads them back with
        // getActionView, so every cast to Switch in the class depends on these lines.
        Switch mySwitch1 = new Switch(this);
        navigationView.getMenu().findItem(R.id.navigation_daily_notifications).setActionView(mySwitch1);

        Switch mySwitch2 = new Switch(this);
        navigationView.getMenu().findItem(R.id.navigation_nightmode).setActionView(mySwitch2);

        // Chooses between a first-install copy and a recopy triggered by a version change.
        if (checkDataBase()) {
            // Database exists: copy again only when the stored app version differs
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String appCurrentVersion = pInfo.versionName;
                String versionDb = preferences.getString("version");
                // When no "version" has been stored, the copy runs and the current version is
                // recorded.
                if (appCurrentVersion != null) {
                    if (!appCurrentVersion.equals(versionDb)) {
                        // The new version is stored before the copy runs. A failed copy removes the
                        // file, so the next start copies it again.
                        preferences.setString("version", appCurrentVersion);
                        copyDataBase();
                    }
                }
            } catch (Exception e) {
                // A failed package lookup is only logged. The existing database stays and no copy
                // is attempted.
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        } else {
            //copy data
            try {
                // The version is recorded even if the copy that follows fails. A failed copy
                // deletes the file, so checkDataBase finds nothing on the next start and this
                // branch runs again.
                preferences.setString("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
            copyDataBase();
        }

        // Intent extras take priority over stored values, field by field. If the intent carries
        // "title" but not "description", the description comes from preferences. Both must end up
        // non-null for anything to happen.
        String title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : preferences.getString("title");
        String description = getIntent().hasExtra("description") ? getIntent().getStringExtra("description") : preferences.getString("description");
        if (title != null && description != null) {
            // Cleared before a dialog is chosen. A pending message is therefore consumed once,
            // even when the dialog refuses to show for lack of network or the title matches
            // neither value.
            clearPendingMessage();
            if (title.equals("NEW_VERSION")) {
                showNewVersionDialog(description);
            } else if (title.equals("NEW_MESSAGE")) {
                showCustomMessageDialog(description);
            }
        }

        AdsUtility.showBannerAd(this);

        musicFab = findViewById(R.id.fab_music);
        // Opens the player for whatever GlobalApp records as playing, with flag true. Offline, it
        // shows a red snackbar anchored on the list instead of calling showSnackbar.
        musicFab.setOnClickListener(view -> {
            if (GlobalApp.isNetworkAvailable(this)) {
                Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
                intent.putExtra("url", GlobalApp.globalPlayingUrl);
                intent.putExtra("title", GlobalApp.globalPlayingTitle);
                intent.putExtra("desc", GlobalApp.globalPlayingDescription);
                intent.putExtra("from", GlobalApp.globalPlayingFrom);
                intent.putExtra("logo", GlobalApp.globalPlayingLogo);
                intent.putExtra("flag", true);
                startActivity(intent);
            } else {
                Snackbar snackbar = Snackbar.make(recyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
                snackbar.show();
            }
        });

        // Defaults to list mode when the key has never been stored.
        isListLayout = preferences.getBooleanWithDefaultTrue("is_list_layout");
        mAdapter = new MainListAdapter(menuItems, getBaseContext(), itemClickListener, isListLayout);

        // Three grid columns on phones and four where the isTablet resource is true.
        // onOptionsItemSelected repeats the same choice when the layout is toggled.
        int columns = 3;
        if (getResources().getBoolean(R.bool.isTablet)) {
            columns = 4;
        }
        // GridLayoutManager is a subclass of LinearLayoutManager, which is why one variable can
        // hold either.
        LinearLayoutManager layoutManager = isListLayout ? new LinearLayoutManager(this) : new GridLayoutManager(this, columns);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // The permission dialog shows while the stored "first_launch" flag reads false. The flag
        // is set to true before the dialog opens, so the dialog appears at most once unless
        // preferences are cleared.
        boolean isFirstLaunch = preferences.getBoolean("first_launch");
        if (!isFirstLaunch) {
            preferences.setBoolean("first_launch", true);
            showPermissionDialogPrimary();
        }

        // Below is in-app update feature

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getBaseContext());
        // The update check is asynchronous; the success listener below runs later on the main
        // thread.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Registered during onCreate because activity result launchers must be registered before
        // the activity is started. The callback reports only non-OK result codes: for example, a
        // user cancel gives RESULT_CANCELED (0) and a toast naming that code.
        ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        Toast.makeText(getBaseContext(), "Update flow failed! Result code: " + result.getResultCode(), Toast.LENGTH_LONG).show();
                    }
                });
        // The info task has no failure listener, so a failed check produces no message. Only the
        // IMMEDIATE update type is tested and started.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Checks if an immediate update is available and allowed
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        launcher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                );
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search_channel);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        // MAX_VALUE lets the expanded search field take the full toolbar width instead of its
        // default maximum.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mAdapter.getFilter().filter(query);
                // Returning false tells SearchView the listener did not fully handle the event, so
                // its default action still runs.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_about_app) {
            startActivity(new Intent(getBaseContext(), AboutAppActivity.class));
        } else if (id == R.id.nav_rate_app) {
            GlobalApp.rateApp(getBaseContext());
        } else if (id == R.id.nav_share) {
            GlobalApp.shareApp(getBaseContext());
        } else if (id == R.id.nav_email) {
            GlobalApp.sendEmail(getBaseContext());
        } else if (id == R.id.nav_privacy_policy) {
            GlobalApp.privacyPolicy(this);
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(getBaseContext(), SettingsActivity.class));
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.custom_menu) {
            showCustomMenu();
        } else if (id == R.id.change_layout) {
            // Both this call and invalidateOptionsMenu below make the system call
            // onPrepareOptionsMenu again, which chooses the icon from isListLayout.
            supportInvalidateOptionsMenu();
            // toggleItemViewType returns the new mode. The mode is stored and used to build a
            // fresh adapter, because the adapter takes the mode as a constructor argument. For
            // example, toggling from list gives false, a grid manager with 3 or 4 columns, and the
            // list icon in the toolbar.
            isListLayout = mAdapter.toggleItemViewType();
            preferences.setBoolean("is_list_layout", isListLayout);
            mAdapter = new MainListAdapter(menuItems, getBaseContext(), itemClickListener, isListLayout);
            int columns = 3;
            if (getResources().getBoolean(R.bool.isTablet)) {
                columns = 4;
            }
            LinearLayoutManager layoutManager = isListLayout ? new LinearLayoutManager(this) : new GridLayoutManager(this, columns);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a feature id to its action. Ids 10, 11, 12, 13, 35, 36 and 39 first need a network and
     * then the permission in permissions[0]. Without that permission they open
     * showPermissionDialogPrimary instead, and the user must tap the feature again after granting.
     * Ids 1, 14, 33 and any other id without a branch fall through and do nothing.
     */
    void openMenuItem(int menuId) {
        if (menuId == 0) {
            // Opens with no network check, as do other direct launches such as ids 3, 5, 6, 16, 17
            // and 44. Ids routed through the open helper methods get their network check inside
            // the helper.
            startActivity(new Intent(getBaseContext(), PathListActivity.class));
        } else if (menuId == 2) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                Intent intent = new Intent(getBaseContext(), SinglePageActivity.class);
                intent.putExtra("source", "G");
                intent.putExtra("range", 1430);
                startActivity(intent);
            } else showSnackbar("Check your internet connection", R.color.error);
        } else if (menuId == 3) {
            startActivity(new Intent(getBaseContext(), OtherBanisActivity.class));
        } else if (menuId == 4) {
            if (GlobalApp.isNetworkAvailable(getBaseContext()))
                startActivity(new Intent(getBaseContext(), HukamnamaSahibActivity.class));
            else
                showSnackbar("Check your internet connection", R.color.error);
        } else if (menuId == 5) {
            startActivity(new Intent(getBaseContext(), SearchShabadActivity.class));
        } else if (menuId == 6) {
            startActivity(new Intent(getBaseContext(), FavoriteShabadActivity.class));
        } else if (menuId == 7) {
            if (GlobalApp.isNetworkAvailable(getBaseContext()))
                startActivity(new Intent(getBaseContext(), RandomShabadActivity.class));
            else
                showSnackbar("Check your internet connection", R.color.error);
        } else if (menuId == 8) {
            if (GlobalApp.isNetworkAvailable(getBaseContext()))
                startActivity(new Intent(getBaseContext(), GurbaniVicharActivity.class));
            else
                showSnackbar("Check your internet connection", R.color.error);
        } else if (menuId == 9) {
            openMaskeenVichar();
        } else if (menuId == 10) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    openRozanaEkShabad();
                }
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 11) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    startActivity(new Intent(getBaseContext(), NitnemSahibAudioListActivity.class));
                }
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 12) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    showLiveKirtanOptions();
                }
            } else
                showSnackbar("Check your internet connection", R.color.error);
        } else if (menuId == 13) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    startActivity(new Intent(getBaseContext(), KirtanRadioActivity.class));
                }
            } else
                showSnackbar("Check your internet connection", R.color.error);
        } else if (menuId == 15) {
            openSikhVideos();
        } else if (menuId == 16) {
            startActivity(new Intent(getBaseContext(), SikhGurusActivity.class));
        } else if (menuId == 17) {
            startActivity(new Intent(getBaseContext(), SikhismActivity.class));
        } else if (menuId == 18) {
            showRehatMaryadaOptions();
        } else if (menuId == 19) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                startActivity(new Intent(getBaseContext(), SikhGurdwarasActivity.class));
            } else showSnackbar("Check your internet connection", R.color.error);
        } else if (menuId == 20) {
            // Asks for confirmation before leaving the app. YES sends a geo URI at 0,0 with a text
            // query, which makes the maps app search around the user's position; setPackage
            // restricts the intent to the Google Maps app.
            if (GlobalApp.isNetworkAvailable(this)) {
                try {
                    android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
                    // Setting Dialog Title
                    alertDialog.setTitle("Gurdwara Nearby");
                    // Setting Dialog Message
                    alertDialog.setMessage("This will navigate you Google Maps/Browser App. Are you sure to proceed ?");
                    // On pressing YES button
                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Uri gmmIntentUri = Uri.parse("geo:0,0?q=gurudwaras");
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);
                        }
                    });
                    // on pressing cancel button
                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // Back and outside touches cannot dismiss the dialog, so the user must press
                    // one of the two buttons.
                    alertDialog.setCancelable(false);
                    alertDialog.create().show();
                } catch (Exception e) {
                    showSnackbar("Google Maps Application not installed on your device", R.color.error);
                }
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 21) {
            startActivity(new Intent(getBaseContext(), NanakshahiCalendarActivity.class));
        } else if (menuId == 22) {
            if (GlobalApp.isNetworkAvailable(this)) {
                startActivity(new Intent(getBaseContext(), SikhNewsActivity.class));
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 23) {
            startActivity(new Intent(getBaseContext(), PunjabiNewspapersActivity.class));
        } else if (menuId == 24) {
            openMotivationalStories();
        } else if (menuId == 25) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                // openSikhHistoryCards has no check of its own, so the network check for this id
                // sits here.
                openSikhHistoryCards();
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 26) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                startActivity(new Intent(getBaseContext(), GoldenTempleWallpapersActivity.class));
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 27) {
            openSikhismArticles();
        } else if (menuId == 28) {
            openDailyUpdatesNew();
        } else if (menuId == 29) {
            startActivity(new Intent(getBaseContext(), LearnPunjabiBaseActivity.class));
        } else if (menuId == 30) {
            startActivity(new Intent(getBaseContext(), SettingsActivity.class));
        } else if (menuId == 31) {
            startActivity(new Intent(getBaseContext(), AboutAppActivity.class));
        } else if (menuId == 32) {
            startActivity(new Intent(getBaseContext(), OtherAppsActivity.class));
        } else if (menuId == 34) {
            GlobalApp.privacyPolicy(this);
        } else if (menuId == 35) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    openRozanaEkShabadHistory();
                }
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 36) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    openWaheguruSimran();
                }
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 37) {
            startActivity(new Intent(getBaseContext(), GurdwarasVirtualTourListActivity.class));
        } else if (menuId == 38) {
            openSangrandHukamnama();
        } else if (menuId == 39) {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialogPrimary();
                } else {
                    openSikhPodcasts();
                }
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        } else if (menuId == 40) {
            openSunderGutka();
        } else if (menuId == 41) {
            openSikhGlossary();
        } else if (menuId == 42) {
            openSikhDirectory();
        } else if (menuId == 43) {
            openAmritKirtan();
        } else if (menuId == 44) {
            startActivity(new Intent(getBaseContext(), HukamsActivity.class));
        } else if (menuId == 45) {
            openPoems();
        } else if (menuId == 46) {
            openEkVichar();
        } else if (menuId == 47) {
            openShabadVichar();
        } else if (menuId == 48) {
            if (GlobalApp.isNetworkAvailable(getBaseContext()))
                startActivity(new Intent(getBaseContext(), SikhQueAnsCategoryActivity.class));
            else
                showSnackbar("Check your internet connection", R.color.error);
        }
    }

    /**
     * Entries appear in the order they are added, but openMenuItem keys on the first argument, not
     * on position. For example, the top row "Daily Updates" carries id 28, so tapping it runs
     * openDailyUpdatesNew. Reordering lines here changes only the displayed order; changing an id
     * changes which branch runs.
     */
    void populateMenuItems() {

        menuItems.add(new MainMenuItem(28, "Daily Updates", "rozwnw A`pfyts", "Daily Posts: Hukamnama, Shabad Vichar, Sikh Event Details any many more.", R.drawable.logomainlist_du));

        menuItems.add(new MainMenuItem(0, "Nitnem Sahib Ji (Offline)", "inqnym swihb", "Collaboration of nitnem banis and some other banis.", R.drawable.logomainlist_nitnem));

        menuItems.add(new MainMenuItem(40, "Sunder Gutka (Online)", "suMdr gutkw", "Collaboration of nitnem banis and some other banis.", R.drawable.logomainlist_sundargutka));

        menuItems.add(new MainMenuItem(2, "Guru Granth Sahib Ji", "sRI gurU gMRQ swihb jI", "Complete Saroop Sri Guru Granth Sahib Ji with Punjabi and English Translation.", R.drawable.logomainlist_sggs));

        menuItems.add(new MainMenuItem(3, "Holy Litratures", "Dwrimk swihq", "Bhai Gurdas Ji Vaaran, Bhai Nand Lal Ji Vaaran, Uggardanti.", R.drawable.logomainlist_holylitrature));

        menuItems.add(new MainMenuItem(4, "Hukamnama Sahib", "hukmnwmw swihb", "Daily Hukamnama Sahib from Sachkhand Sri Darbar Sahib, Amritsar.", R.drawable.logomainlist_hukumnama));

        menuItems.add(new MainMenuItem(38, "Sangrand Hukamnama Sahib", "sMgrWd - hukmnwmw swihb", "Sangrand Hukamnama Sahib.", R.drawable.logomainlist_sangrandhukumnama));

        menuItems.add(new MainMenuItem(43, "Amrit Kirtan", "AMimRq kIrqn", "Collection of verses from Sri Guru Granth Sahib.", R.drawable.logomainlist_amritkeertan));

        menuItems.add(new MainMenuItem(5, "Search Gurbani", "Sbd Koj", "Search any gurbani shabad from Sikh Scriptures with translation.", R.drawable.logomainlist_shabadsearch));

        menuItems.add(new MainMenuItem(6, "Favourite Shabad", "mnpsMd Sbd", "Open your favourite shabads marked from 'Search Gurbani' option.", R.drawable.logomainlist_favshabad));

        menuItems.add(new MainMenuItem(47, "Shabad Vichar", "Sbd ivcwr", "Shabad from various Sikh Scriptures with their translations in punjabi and english", R.drawable.logomainlist_shabad_vichar));

        menuItems.add(new MainMenuItem(7, "Random Shabad", "gurbwxI Sbd", "Read random shabad with english and punjabi translation.", R.drawable.logomainlist_randomshabad));

        menuItems.add(new MainMenuItem(8, "Gurbani Quotes | HD-Wallpapers", "gurbwxI ivcwr - qsvIrW", "Daily Gurbani Quotes with beautiful image.", R.drawable.logomainlist_gurbaniwallpapers));

        menuItems.add(new MainMenuItem(9, "Giani Sant Singh Ji Maskeen", "sMq mskIn jI", "Gurbani Vichar and Quotes by Giani Sant Singh Ji Maskeen.", R.drawable.logomainlist_maskeenji));

        menuItems.add(new MainMenuItem(46, "Ek Vichar", "ie`k ivcwr", "Inspirational notes that can change your perception/life.", R.drawable.logomainlist_ekvichar));

        menuItems.add(new MainMenuItem(10, "Rozana Ek Shabad (with Audio)", "rozwnw ie`k Sbd (suxo Aqy pVHo)", "Listen single Gurbani Shabad full day and read with Punjabi and English Translation.", R.drawable.logomainlist_res));

        menuItems.add(new MainMenuItem(35, "Previous 10 Shabads (with Audio)", "ipCly ds idnW dy Sbd", "Previous 10 Shabads, played on Rozana Ek Shabad Radio.", R.drawable.logomainlist_res10days));

        menuItems.add(new MainMenuItem(11, "Listen Bani", "bwxI suxo", "Nitnem Banis and some other Banis in audio format.", R.drawable.logomainlist_listenbani));

        menuItems.add(new MainMenuItem(12, "Live Kirtan", "kIrqn (lweIv)", "Direct live stream (audio) from Sachkhand Sri Darbar Sahib.", R.drawable.logomainlist_kirtanlive));

        menuItems.add(new MainMenuItem(13, "Kirtan Radio", "kIrqn ryfIE", "Live Kirtan from various gurudwaras and from various online gurbani channels.", R.drawable.logomainlist_sikhradio));

        menuItems.add(new MainMenuItem(36, "Waheguru Simran", "vwihgurU ismrn", "Simran in different style like Westren Style, Kirtan Style etc.", R.drawable.logomainlist_wahegurusimran));

        menuItems.add(new MainMenuItem(39, "Sikh Podcast", "is`K pOfkwst", "Listen various Sikhism related podcasts.", R.drawable.logomainlist_sikhpodcasts));

        menuItems.add(new MainMenuItem(15, "Sikh Videos", "is`K vIfIE", "Watch sikh videos under various categories (Hukamnama, Live Kirtan etc.", R.drawable.logomainlist_kirtanvideos));

        menuItems.add(new MainMenuItem(16, "Sikh Gurus", "is`K gurU", "Basic information about sikh gurus", R.drawable.logomainlist_sikhgurus));

        menuItems.add(new MainMenuItem(17, "Sikhism", "is`KI", "Information about Five Takhts, Five Beloved, Three Pillers, Five Symbols, The four Sahibzade, Five Banis etc.", R.drawable.logomainlist_sikhism));

        menuItems.add(new MainMenuItem(18, "Sikh Rehat Maryada", "rihq mrXwdw", "Code of conduct and conventions for Sikhism.", R.drawable.logomainlist_sikhrehatmaryada));

        menuItems.add(new MainMenuItem(44, "52 Hukams by Guru Gobind Singh Ji", "gurU goibMd isMG jI dy 52 hukm", "The 52 Hukams are a set of instruction in Sikhism set by Guru Gobind Singh in Nanded, Maharashtra, India in 1708.", R.drawable.logomainlist_52hukams));

        menuItems.add(new MainMenuItem(19, "Gurdwaras Sahib", "gurdvwrw swihb", "Various Sikh historical gurdwaras and other gurdwaras from all over the world.", R.drawable.logomainlist_gurudwaras));

        menuItems.add(new MainMenuItem(20, "Gurdwaras Nearby", "nyVly gurduAwry", "This option will open Google Maps Application and it will show all nearby Gurdwaras.", R.drawable.logomainlist_nearbygurudwaras));

        menuItems.add(new MainMenuItem(37, "Gurdwaras 3D Virtual Tour", "AwBwsI idRS", "Enjoy 3D Virtual Tour for many Gurdwaras.", R.drawable.logomainlist_360view));

        menuItems.add(new MainMenuItem(21, "Sikh Calendar", "nwnkSwhI klMfr", "Nanakshahi Calendar (Sikh Jantri)", R.drawable.logomainlist_sikhjantri));

        menuItems.add(new MainMenuItem(22, "Sikh News", "^brwN", "Sikh News from various sources", R.drawable.logomainlist_sikhnews));

        menuItems.add(new MainMenuItem(23, "Punjabi Newspapers", "pMjwbI A^bwr", "All popular punjabi newspapers (Jagbani, Ajit, Rozana Spokesman etc.)", R.drawable.logomainlist_newspapers));

        menuItems.add(new MainMenuItem(24, "Motivational Stories", "pRyrxwdwiek khwxIAwN", "Here you can read motivational and inspirational stories.", R.drawable.logomainlist_motivationalstories));

        menuItems.add(new MainMenuItem(25, "Sikh History", "is`K ieiqhws", "This section includes various stories, articles and information about various sikh personalities from sikh history.", R.drawable.logomainlist_sikhhistory));

        menuItems.add(new MainMenuItem(26, "Golden Temple Wallpapers", "qsvIrW - SRI drbwr swihb", "Beautiful HD wallpapers, Sri Darbar Sahib, Amritsar.", R.drawable.logomainlist_goldentemplewallpapers));

        menuItems.add(new MainMenuItem(27, "Sikhism Articles", "is`K Drm bwry lyK", "Read various articles on Sikhism in Gurmukhi, Hindi and English.", R.drawable.logomainlist_sikharticles));

        menuItems.add(new MainMenuItem(45, "Sikhism Poems", "is`K kivqwvW", "Read various Sikh poems on different topics.", R.drawable.logomainlist_poems));

        menuItems.add(new MainMenuItem(29, "Learn Punjabi", "pMjwbI is`Ko", "Basics of Punjabi Language (Punjabi Alphabets, Numbers, Colors, etc.)", R.drawable.logomainlist_learnpunjabi));

        menuItems.add(new MainMenuItem(42, "Sikh Directory", "is`K fwierYktrI", "Important Contact Information about various Sikh Organizations", R.drawable.logomainlist_directory));

        menuItems.add(new MainMenuItem(48, "Sikh Question Answer", "is`K svwl jvwb", "Seek knowledge and spiritual understanding through Sikh Q&A.", R.drawable.logomainlist_sikhqa));

        menuItems.add(new MainMenuItem(30, "Settings", "sYitMg", "Change various app settings (Font Size, Font Style, App Theme etc.)", R.drawable.logomainlist_settings));

        menuItems.add(new MainMenuItem(31, "About App", "AYp jwxkwrI", "Introduction about Sikhi Sewa app", R.drawable.logomainlist_aboutapp));

        menuItems.add(new MainMenuItem(32, "Other Apps", "hor AYps", "Our other android applications", R.drawable.logomainlist_moreapps));

        menuItems.add(new MainMenuItem(34, "Privacy Policy", "prweyvysI pwilsI", "Privacy Policy for using SD Card.", R.drawable.logomainlist_privacypolicy));
    }

    /**
     * Expects the ImageView to hold a BitmapDrawable; the cast fails if any other kind of drawable
     * is showing. The bitmap is written to a cache file and shared through the content URI that
     * createFile returns.
     */
    void shareQuoteImage(ImageView iv) {
        Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        Uri imageUri = createFile(bitmap);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT, "Gurbani Quote is shared via Sikhi Android App. https://play.google.com/store/apps/details?id=com.priletec.sikhi");
        share.setType("image/*");
        startActivity(share);
    }

    /**
     * Overwrites a single cache file, quote.png, on every share, so only the latest shared quote
     * stays on disk. PNG is lossless, so the quality value of 100 does not change the output.
     * Returns null when writing fails with an IOException.
     */
    private Uri createFile(Bitmap bitmap) {
        Uri outputFileUri = null;
        try {
            File file = new File(getFilename());
            try {
                if (file.exists()) file.delete();
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
            Objects.requireNonNull(file.getParentFile()).mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The authority is the package name plus ".provider". It has to match the FileProvider
            // authority declared for the app, or getUriForFile throws IllegalArgumentException.
            outputFileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        } catch (IOException e) {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
            showSnackbar("SD Card missing", R.color.error);
        }
        return outputFileUri;
    }

    /**
     * Resolves to quote.png inside the app's external cache directory. requireNonNull throws when
     * that directory is unavailable, for example when shared storage is not mounted.
     */
    private String getFilename() {
        String root = Objects.requireNonNull(getExternalCacheDir()).getPath();
        File myDir = new File(root, "quote.png");
        return myDir.getAbsolutePath();
    }

    /**
     * Requests both storage permissions in one call. The system answers through
     * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean READ_EXTERNAL_STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * Builds the dialog's grid from a fixed list, and the click handler below branches on the
     * positions in that list. Inserting an item shifts every later position, so the list and the
     * handler must change together.
     */
    void showCustomMenu() {

        ArrayList<CustomMenuItem> items = new ArrayList<>();
        items.add(new CustomMenuItem(R.drawable.ic_notifications_active_black_24dp, "Daily Updates"));
        items.add(new CustomMenuItem(R.drawable.ic_gurbani_quote, "Gurbani Quote"));
        items.add(new CustomMenuItem(R.drawable.ic_play_circle_filled_black_24dp, "Open Player"));
        items.add(new CustomMenuItem(R.drawable.ic_star_black_24dp, "Rate Us"));
        items.add(new CustomMenuItem(R.drawable.ic_settings, "App Settings"));
        items.add(new CustomMenuItem(R.drawable.ic_info_black_24dp, "About App"));
        items.add(new CustomMenuItem(R.drawable.ic_share_black_24dp, "Share App"));
        items.add(new CustomMenuItem(R.drawable.ic_email_black_24dp, "Contact Us"));
        items.add(new CustomMenuItem(R.drawable.ic_apps_black_24dp, "Other Apps"));
        items.add(new CustomMenuItem(R.drawable.ic_privacy_policy, "Privacy Policy"));

        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_menu);
        GridView gridView = dialog.findViewById(R.id.gv1);
        CustomMenuAdapter adapter = new CustomMenuAdapter(items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {

            // Positions follow the add order above. For example, position 2 ("Open Player") starts
            // PlayerService with the "player_in_memory" action, the same action name that
            // playerReceiver listens for.
            if (position == 0) {
                openDailyUpdatesNew();
            } else if (position == 1) {
                if (GlobalApp.isNetworkAvailable(getBaseContext()))
                    showQuoteOfTheDay();
                else
                    showSnackbar("Check your internet connection", R.color.error);
            } else if (position == 2) {
                Intent i = new Intent(getBaseContext(), PlayerService.class);
                i.setAction("player_in_memory");
                startService(i);
            } else if (position == 3) {
                if (GlobalApp.isNetworkAvailable(getBaseContext()))
                    GlobalApp.rateApp(getBaseContext());
                else
                    showSnackbar("Check your internet connection", R.color.error);
            } else if (position == 4) {
                startActivity(new Intent(getBaseContext(), SettingsActivity.class));
            } else if (position == 5) {
                GlobalApp.aboutApp(this);
            } else if (position == 6) {
                if (GlobalApp.isNetworkAvailable(getBaseContext()))
                    GlobalApp.shareApp(getBaseContext());
                else
                    showSnackbar("Check your internet connection", R.color.error);
            } else if (position == 7) {
                GlobalApp.sendEmail(getBaseContext());
            } else if (position == 8) {
                startActivity(new Intent(getBaseContext(), OtherAppsActivity.class));
            } else if (position == 9) {
                // With a network, GlobalApp.privacyPolicy handles this. Without one, a plain VIEW
                // intent for the policy page is started anyway.
                if (GlobalApp.isNetworkAvailable(getBaseContext()))
                    GlobalApp.privacyPolicy(this);
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-privacy.example/privacy.html"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            // Runs after every tap at any position, so the menu closes even when only a snackbar
            // was shown.
            dialog.dismiss();
        });
        // Copies the window's current attributes and replaces only width and height, so the dialog
        // spans the screen width and wraps its content height.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }


    /**
     * Checks the network itself, so callers such as the custom menu and id 28 need no check of
     * their own.
     */
    void openDailyUpdatesNew() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), DailyUpdatesNewActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    /**
     * No network check here; id 36, its only caller, checks the network and the notification
     * permission first.
     */
    void openWaheguruSimran() {
        startActivity(new Intent(getBaseContext(), WaheguruSimranListActivity.class));
    }

    /**
     * Starts PlayerActivity on a fixed stream with a bundled logo. Unlike the music button and
     * playerReceiver, it puts no "flag" extra.
     */
    void openRozanaEkShabad() {

        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
            intent.putExtra("from", "rozana_ek_shabad");
            intent.putExtra("url", "http://stream.zenolive.com/fcm06zunwueuv");
            intent.putExtra("title", "Rozana Ek Shabad");
            intent.putExtra("desc", "Shabad Radio");
            intent.putExtra("logo", "file:///android_asset/channel_logos/rozanaekshabad.jpg");
            startActivity(intent);
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openRozanaEkShabadHistory() {

        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), RozanaEkShabadHistoryActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    /**
     * This helper and the next five differ only in the "category" text handed to
     * DailyUpdatesListByCategoryActivity. Each checks the network first.
     */
    void openMotivationalStories() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Intent intent = new Intent(getBaseContext(), DailyUpdatesListByCategoryActivity.class);
            intent.putExtra("category", "Motivational Story");
            startActivity(intent);
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openEkVichar() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Intent intent = new Intent(getBaseContext(), DailyUpdatesListByCategoryActivity.class);
            intent.putExtra("category", "Ek Vichar");
            startActivity(intent);
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openMaskeenVichar() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Intent intent = new Intent(getBaseContext(), DailyUpdatesListByCategoryActivity.class);
            intent.putExtra("category", "Katha Vichar - Maskeen Ji");
            startActivity(intent);
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openSikhismArticles() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Intent intent = new Intent(getBaseContext(), DailyUpdatesListByCategoryActivity.class);
            intent.putExtra("category", "Sikhism Article");
            startActivity(intent);
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openShabadVichar() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Intent intent = new Intent(getBaseContext(), DailyUpdatesListByCategoryActivity.class);
            intent.putExtra("category", "Shabad Vichar");
            startActivity(intent);
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openPoems() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Intent intent = new Intent(getBaseContext(), DailyUpdatesListByCategoryActivity.class);
            intent.putExtra("category", "Poem");
            startActivity(intent);
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    /**
     * Like the helpers below it, this only checks the network and starts a screen with no extras.
     */
    void openSunderGutka() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), SunderGutkaListActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openSikhGlossary() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), SikhGlossaryActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openSikhDirectory() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), SikhDirectoryListActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openAmritKirtan() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), AmritKirtanHeadersListActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openSikhPodcasts() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), SikhPodcastMainListActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    void openSangrandHukamnama() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), SangrandHukamnamaActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    /**
     * Shows the quote dialog at once with its progress bar, then starts Job to fetch the image
     * link. Because the dialog is not cancelable, it closes only through the close button, the
     * more button, or Job's error paths.
     */
    void showQuoteOfTheDay() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.todays_quote_dialog;
        dialog.setContentView(R.layout.layout_gurbani_quote_dialog);
        dialog.setCancelable(false);

        ImageView iv = dialog.findViewById(R.id.iv);
        ProgressBar progressBar = dialog.findViewById(R.id.pbloading);
        Button btClose = dialog.findViewById(R.id.btcancel);
        Button btMore = dialog.findViewById(R.id.btmore);
        ImageButton btShare = dialog.findViewById(R.id.btsharequote);

        btClose.setOnClickListener(v -> dialog.dismiss());

        // Sharing needs a network and, below Android 13, both storage permissions. Without the
        // permissions the user is asked; Yes calls requestPermission and leaves the share for a
        // later tap.
        btShare.setOnClickListener(v -> {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                if (!checkPermission()) {
                    AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(MainActivity.this);
                    alertDialog2.setTitle("Permission (Storage)");
                    alertDialog2.setMessage("App required STORAGE permission to share this picture. Would you like to proceed ?");
                    alertDialog2.setPositiveButton("Yes", (dialog12, which) -> requestPermission());
                    alertDialog2.setNegativeButton("No", (dialog13, which) -> {
                    });
                    alertDialog2.create().show();
                } else {
                    shareQuoteImage(iv);
                }
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        });

        // Closes the dialog and opens the full quotes screen only when online. Offline, the dialog
        // stays up and a snackbar is shown.
        btMore.setOnClickListener(v -> {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                dialog.dismiss();
                startActivity(new Intent(getBaseContext(), GurbaniVicharActivity.class));
            } else {
                showSnackbar("Check your internet connection", R.color.error);
            }
        });

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();

        // Started as a plain thread with no reference kept, so nothing stops it when the dialog
        // closes.
        Thread thread = new Thread(new Job(iv, progressBar, dialog));
        thread.start();
    }

    /**
     * Fetches the feed on a background thread, extracts one image link, and posts the UI changes
     * back with runOnUiThread, since views may only be touched on the main thread. It reads
     * bloggerFeedUrl and writes todaysQuoteImageUrl on the enclosing activity.
     */
    class Job implements Runnable {

        ImageView imageView;
        ProgressBar progressBar;
        Dialog dialog;

        Job(ImageView imageView, ProgressBar progressBar, Dialog dialog) {
            this.imageView = imageView;
            this.progressBar = progressBar;
            this.dialog = dialog;
        }

        @Override
        public void run() {
            try {
                URL url = new URL(bloggerFeedUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                //Result here
                StringBuilder result = new StringBuilder();
                try (BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                    // Check if the connection is successful
                    int responseCode = urlConnection.getResponseCode();

                    // On any other code nothing is appended, so result stays empty and the
                    // JSONObject parse after this block throws. That error lands in the outer
                    // catch, which shows the connection message rather than "No data found".
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        String line;
                        while ((line = r.readLine()) != null) {
                            result.append(line).append("\n");
                        }
                    }
                } finally {
                    urlConnection.disconnect();
                }
                JSONObject json = null;
                //Get data from blogger json
                json = new JSONObject(result.toString());
                try {
                    // A reply without "items" throws here and ends in the inner catch, which
                    // dismisses the dialog and shows the no-data snackbar.
                    JSONArray items = json.getJSONArray("items");
                    // With several items the loop keeps the last item's link; the feed request
                    // asks for one item.
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        String title = item.getString("title");
                        String id = item.getString("id");
                        String content = item.getString("content");
                        // The image url is the second '@' part of the first '#' part of the content
                        StringTokenizer st = new StringTokenizer(content, "#");
                        // Example: content "x@img@y#rest" splits on '#' to "x@img@y", then on '@'
                        // to x, img and y. The first token is skipped, so "img" becomes the link.
                        // Content with no '@' makes nextToken throw NoSuchElementException, which
                        // the inner catch handles.
                        StringTokenizer partTokenizer = new StringTokenizer(st.nextToken(), "@");
                        partTokenizer.nextToken();
                        todaysQuoteImageUrl = partTokenizer.nextToken();
                    }

                    // Posted to the main thread because the progress bar and image view belong to
                    // the dialog's UI.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            GlobalApp.loadImage(imageView, todaysQuoteImageUrl, R.drawable.placeholder);
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dialog.dismiss();
                            showSnackbar("No data found !!", R.color.error);
                        }
                    });
                }

            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                        showSnackbar("Connection problem. Please try again later", R.color.error);
                    }
                });
                // Inside Job, getClass() refers to Job, so the log tag is "Job", not the
                // activity's name.
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        }
    }

    /**
     * No network check here; the only caller, id 25, checks before calling.
     */
    void openSikhHistoryCards() {
        startActivity(new Intent(getBaseContext(), SikhHistoryCardsActivity.class));
    }

    /**
     * Lists four fixed streams. itemArray, urlArray and desc are parallel arrays indexed by the
     * tapped position, so they must keep the same length and order. For example, tapping position
     * 1 plays the second URL with the title "Channel-2".
     */
    void showLiveKirtanOptions() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_stream_options);

        Button btCancel = dialog.findViewById(R.id.btCancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final String[] itemArray = new String[]{"Channel-1", "Channel-2", "Channel-3", "Channel-4"};
        final String[] urlArray = new String[]
                {"https://radio.sikhnet.com/proxy/channel9/live",
                        "http://live96.sgpc.net:8000/;nocache=889869",
                        "https://live.sgpc.net:8443/;nocache=889869",
                        "https://live.sgpc.net:8442/;nocache=889869"};

        final String[] desc = new String[]{"Live from Sri Darbar Sahib",
                "Live from Sri Darbar Sahib",
                "Live from Sri Darbar Sahib",
                "Live from Sri Darbar Sahib"};

        ListView lv = dialog.findViewById(R.id.lv);
        // The raw ArrayAdapter puts the channel name into the tvlkname text view of each inflated
        // row.
        ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), R.layout.live_kirtan_options_single_item, R.id.tvlkname, itemArray);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before launching, so the dialog is gone when the user returns from the
                // player.
                dialog.dismiss();
                Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
                intent.putExtra("url", urlArray[position]);
                intent.putExtra("title", itemArray[position]);
                intent.putExtra("desc", desc[position]);
                intent.putExtra("from", "live kirtan");
                intent.putExtra("logo", "file:///android_asset/channel_logos/harimandarsahib.jpg");
                startActivity(intent);
            }
        });

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    void openSikhVideos() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            startActivity(new Intent(getBaseContext(), SikhVideosActivity.class));
        } else {
            showSnackbar("Check your internet connection", R.color.error);
        }
    }

    /**
     * Two-button dialog; each button dismisses it and opens SikhismDetailsActivity with a
     * different "sikhism_index". It is shown at its default window size, while the other dialogs
     * here are widened to the screen.
     */
    void showRehatMaryadaOptions() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_rehat_maryada_options);

        Button btEng = dialog.findViewById(R.id.btEng);
        Button btPun = dialog.findViewById(R.id.btPun);
        
        // Apply theme colors to buttons
        com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, btEng);
        com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, btPun);

        btEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getBaseContext(), SikhismDetailsActivity.class);
                intent.putExtra("sikhism_index", 8);
                startActivity(intent);
            }
        });

        btPun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getBaseContext(), SikhismDetailsActivity.class);
                intent.putExtra("sikhism_index", 7);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    /**
     * color must be a color resource id, which ContextCompat.getColor resolves; it is not a color
     * value. The snackbar is anchored on the toolbar view.
     */
    void showSnackbar(String message, int color) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, color));
        snackbar.show();
    }

    /**
     * Created as a field initializer so it is registered before the activity starts, as result
     * launchers require. On grant, the preference and the drawer switch turn on, and checking the
     * switch fires its onResume listener, which writes the same true value again. On denial, only
     * the preference turns off.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncherNotification = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    preferences.setBoolean("notification_on_off", true);
                    Switch mySwitch1 = (Switch) navigationView.getMenu().findItem(R.id.navigation_daily_notifications).getActionView();
                    mySwitch1.setChecked(true);
                } else {
                    preferences.setBoolean("notification_on_off", false);
                }
            });

    /**
     * Single-entry array; every permission check in the class reads index 0, POST_NOTIFICATIONS.
     */
    String[] permissions = {
            Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Acts only on Android 13 and above. If the permission is already granted, the preference is
     * stored; if a rationale should be shown, showPermissionDialog sends the user to settings;
     * otherwise the system request is launched. Below Android 13 nothing happens.
     */
    public void requestPermissionNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                preferences.setBoolean("notification_on_off", true);
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showPermissionDialog();
            } else {
                requestPermissionLauncherNotification.launch(permissions[0]);
            }
        }
    }

    /**
     * Removing both keys stops onCreate from showing the same message again on a later start
     * without extras.
     */
    void clearPendingMessage() {
        preferences.removeKey("title");
        preferences.removeKey("description");
    }

    /**
     * The message was cleared in onCreate before this call, so an offline start shows only the
     * snackbar and the dialog does not come back later. YES opens the store listing with
     * SINGLE_TOP, and back cannot cancel the dialog.
     */
    void showNewVersionDialog(String message) {
        if (GlobalApp.isNetworkAvailable(this)) {
            android.app.AlertDialog.Builder alertDialog3 = new android.app.AlertDialog.Builder(this);
            // Setting Dialog Title
            alertDialog3.setTitle("New Update Available");
            // Setting Dialog Message
            alertDialog3.setMessage(message + " Press YES to update now.");
            alertDialog3.setIcon(R.drawable.ic_information);
            // On pressing YES button
            alertDialog3.setPositiveButton("YES", (dialog, which) -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.priletec.sikhi"));
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            });
            // on pressing cancel button
            alertDialog3.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());
            alertDialog3.setCancelable(false);
            alertDialog3.create().show();
        } else showSnackbar("Check your internet connection", R.color.error);
    }

    /**
     * Same pattern as showNewVersionDialog, but the message is shown unchanged and the OK handler
     * is empty. AlertDialog buttons dismiss the dialog by default, so pressing OK still closes it.
     */
    public void showCustomMessageDialog(String message) {
        if (GlobalApp.isNetworkAvailable(this)) {
            android.app.AlertDialog.Builder alertDialog3 = new android.app.AlertDialog.Builder(this);
            // Setting Dialog Title
            alertDialog3.setTitle("New Message");
            // Setting Dialog Message
            alertDialog3.setMessage(message);
            alertDialog3.setIcon(R.drawable.ic_mail_24);
            // on pressing ok button
            alertDialog3.setPositiveButton("OK", (dialog, which) -> {

            });
            alertDialog3.setCancelable(false);
            alertDialog3.create().show();
        } else showSnackbar("Check your internet connection", R.color.error);
    }

    /**
     * Settings opens the app's system details page through a "package:" URI built from
     * getPackageName. Exit unchecks the drawer switch; that fires its listener with false, which
     * does nothing further while the permission is missing.
     */
    public void showPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("TURN ON - NOTIFICATIONS")
                .setMessage("Open 'Settings' and 'Turn On' the Notifications.\n\n\u0A2C\u0A47\u0A28\u0A24\u0A40 \u0A39\u0A48 \u0A15\u0A3F '\u0A38\u0A48\u0A1F\u0A3F\u0A70\u0A17' \u0A06\u0A2A\u0A36\u0A28 \u0A24\u0A47 \u0A1C\u0A3E\u0A15\u0A47 '\u0A28\u0A4B\u0A1F\u0A40\u0A2B\u0A3F\u0A15\u0A47\u0A36\u0A28' \u0A06\u0A2A\u0A36\u0A28 \u0A28\u0A42\u0A70 \u0A1A\u0A3E\u0A32\u0A42 \u0A15\u0A30 \u0A26\u0A47\u0A35\u0A4B \u0A1C\u0A40 \u0964")
                .setPositiveButton(
                        "Settings",
                        (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            dialog.dismiss();
                        })
                .setNegativeButton(
                        "Exit", (dialog, which) -> {
                            Switch mySwitch1 = (Switch) navigationView.getMenu().findItem(R.id.navigation_daily_notifications).getActionView();
                            mySwitch1.setChecked(false);
                            dialog.dismiss();
                        }).show();
    }

    /**
     * Allow hands off to requestPermissionNotification. Don't Allow only unchecks the drawer
     * switch; while the permission is missing, the switch's listener then writes nothing.
     */
    public void showPermissionDialogPrimary() {
        new AlertDialog.Builder(this)
                .setTitle("Allow Permissions")
                .setMessage("For Android-13 or above devices, Notifications should be turned on for playing audio and for receiving the notifications.\n\n\u0A10\u0A02\u0A21\u0A30\u0A3E\u0A07\u0A21-13 \u0A1C\u0A3E\u0A02 \u0A07\u0A38\u0A24\u0A4B\u0A02 \u0A09\u0A71\u0A2A\u0A30 \u0A26\u0A47 \u0A2B\u0A4B\u0A28 \u0A24\u0A47 \u0A06\u0A21\u0A40\u0A13 \u0A1A\u0A32\u0A3E\u0A09\u0A23 \u0A32\u0A08 \u0A05\u0A24\u0A47 \u0A28\u0A4B\u0A1F\u0A40\u0A2B\u0A3F\u0A15\u0A47\u0A36\u0A28 \u0A2A\u0A4D\u0A30\u0A3E\u0A2A\u0A24 \u0A15\u0A30\u0A28 \u0A32\u0A08 '\u0A28\u0A4B\u0A1F\u0A40\u0A2B\u0A3F\u0A15\u0A47\u0A36\u0A28 \u0A06\u0A2A\u0A36\u0A28' \u0A1A\u0A3E\u0A32\u0A42 \u0A39\u0A4B\u0A23\u0A40 \u0A1C\u0A30\u0A42\u0A30\u0A40 \u0A39\u0A48\u0964")
                .setPositiveButton(
                        "Allow",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissionNotification();
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(
                        "Don't Allow", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Switch mySwitch1 = (Switch) navigationView.getMenu().findItem(R.id.navigation_daily_notifications).getActionView();
                                mySwitch1.setChecked(false);
                                dialog.dismiss();
                            }
                        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While something is playing, the button shows and rotates with a linear interpolator so
        // the spin speed stays constant. Otherwise it is hidden and its animation is cleared.
        if (GlobalApp.globalIsPlaying) {
            musicFab.setVisibility(View.VISIBLE);
            final Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            musicFab.setAnimation(rotation);
            rotation.setInterpolator(new LinearInterpolator());
            musicFab.startAnimation(rotation);
        } else {
            musicFab.clearAnimation();
            musicFab.setVisibility(View.INVISIBLE);
        }

        // Apply theme to drawer header
        drawerHeaderLayout = (LinearLayout) navigationView.getHeaderView(0).findViewById(R.id.ll_drawer_header);
        // In night mode the header gets a fixed dark drawable; otherwise ThemeHelper colours it.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            drawerHeaderLayout.setBackgroundResource(R.drawable.sikhidrawerdark);
        } else {
            // Apply theme colors to drawer header
            com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, drawerHeaderLayout);
        }

        IntentFilter if1 = new IntentFilter();
        if1.addAction("player_in_memory");
        if1.addAction("player_stop");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(playerReceiver, if1, Context.RECEIVER_NOT_EXPORTED);

        Switch mySwitch1 = (Switch) navigationView.getMenu().findItem(R.id.navigation_daily_notifications).getActionView();
        // On Android 13 and above, the switch is synced only when the permission is granted;
        // without it, the switch keeps whatever state it had. A missing preference reads as true
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                if (preferences.getBoolean("notification_on_off", true)) mySwitch1.setChecked(true);
                else mySwitch1.setChecked(false);
            }
        } else {
            if (preferences.getBoolean("notification_on_off", true)) mySwitch1.setChecked(true);
            else mySwitch1.setChecked(false);
        }

        // Attached after the initial sync, so on the first resume the sync itself writes nothing.
        // With the permission, flipping the switch writes the preference. Without it, turning the
        // switch on opens the settings dialog and turning it off does nothing.
        mySwitch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                preferences.setBoolean("notification_on_off", isChecked);
            } else {
                if (isChecked)
                    showPermissionDialog();
            }
        });

        // Only ever set to checked here. A mode change recreates the activity with a new,
        // unchecked switch, so this check reflects the current default night mode.
        Switch mySwitch2 = (Switch) navigationView.getMenu().findItem(R.id.navigation_nightmode).getActionView();
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            mySwitch2.setChecked(true);
        }

        // Either direction finishes this instance and starts a new MainActivity. The two branches
        // differ only in the value passed to setIsNightModeEnabled.
        mySwitch2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                finish();
                startActivity(new Intent(getBaseContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AnalyticsApplication app = AnalyticsApplication.getInstance();
                app.setIsNightModeEnabled(true);
            } else {
                finish();
                startActivity(new Intent(getBaseContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AnalyticsApplication app = AnalyticsApplication.getInstance();
                app.setIsNightModeEnabled(false);
            }
        });
        // Called on every resume, not only on the first launch.
        AppRater.app_launched(MainActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(playerReceiver);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem layoutItem = menu.findItem(R.id.change_layout);
        layoutItem.setIcon(isListLayout ? R.drawable.ic_view_grid : R.drawable.ic_view_list);
        return true;
    }
}
