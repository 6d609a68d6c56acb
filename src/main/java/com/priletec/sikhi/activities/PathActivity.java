/*
 * Displays one path read from a local SQLite file as a column of text blocks, with a drawer
 * listing section titles, a settings drawer for font size and weight, and timed auto-scroll.
 * onResume does the loading. It reads the rows whose path_id matches the intent extra, in sr_no
 * order, and adds one TextView per row to ll1 and that row's title to pathTitles, so list position
 * i and child i of ll1 refer to the same row. The bold switch, font-size spinner and reset item
 * write preferences and then call onResume directly to rebuild the text. Auto-scroll runs on
 * background threads that post one-pixel scroll steps while the volatile autoScrolling flag stays
 * set.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Registers itself as the listener for the settings drawer's menu items.
 */
public class PathActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    ScrollView svpath;
    ListView lvheading;
    LinearLayout ll1, ll2;
    /**
     * Opened and closed inside each onResume call and null between calls.
     */
    SQLiteDatabase database;
    /**
     * Both display values are read from preferences at the start of every onResume, with defaults
     * 30 and true.
     */
    int fontSize;
    boolean fontBold;
    /**
     * Titles in sr_no order, cleared and refilled by onResume and read by MyAdapter by index.
     */
    ArrayList pathTitles = new ArrayList<String>();
    /**
     * The file opened is DB_PATH + DB_NAME with no separator, i.e.
     * /data/data/com.priletec.sikhi/databasedb_path.sql. If no file is there,
     * openOrCreateDatabase creates an empty one, and the path_lyrics query then throws.
     */
    public String DB_PATH = "/data/data/com.priletec.sikhi/database";
    public String DB_NAME = "db_path.sql";
    //Setting variables
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    SharedPreferencesMangerUtility preferences;
    NavigationView navigationView;
    /**
     * Volatile so the background scroll loops see a write from the UI thread without other
     * synchronisation.
     */
    volatile boolean autoScrolling;
    /**
     * Seek bar level from the last start; it also pre-sets the seek bar the next time the dialog
     * opens, and 0 starts nothing.
     */
    int scrollSpeed;
    /**
     * Skips the first selection callback, which the spinner delivers for the selection made in
     * onCreate rather than for a user choice.
     */
    private boolean spinnerFirstCall = true;
    AdapterView.OnItemSelectedListener fontSizeListener = new AdapterView.OnItemSelectedListener() {


        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!spinnerFirstCall) {
                // The spinner holds the values 10 to 50, so the value is its index plus 10; index
                // 20 stores 30.
                position += 10;
                Spinner spinner = (Spinner) parent;
                if (spinner.getId() == R.id.fontsize_gurmukhi) {
                    preferences.setInt("key_font_size_gurmukhi_or_lariwar", position);
                    // onResume is called directly to rebuild every text block at the new size.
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
     * Restores bold on and size 30, matching the defaults onCreate and onResume use, then moves
     * the widgets to match and rebuilds the text.
     */
    void resetDisplaySettings() {
        Switch switchDisplaySetting = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner spinnerDisplaySetting = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        preferences.setBoolean("key_flag_font_bold", true);
        preferences.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        //The listeners may also trigger onResume
        switchDisplaySetting.setChecked(true);
        spinnerDisplaySetting.setSelection(Utility.getIndex(30));
        onResume();
    }

    void showAutoScrollDialog() {
        // Clearing the flag ends the loops of any earlier auto-scroll while the dialog is open.
        autoScrolling = false;
        final Dialog customDialog = new Dialog(this, R.style.Theme_Dialog);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.layout_autoscroll_settings);
        TextView tvTitle = customDialog.findViewById(R.id.tvTitle);
        Button btAutoscroll = customDialog.findViewById(R.id.bt1);
        Button btCancel = customDialog.findViewById(R.id.bt3);
        SeekBar seekBar = customDialog.findViewById(R.id.seekbar1);
        ThemeHelper.applyThemeToView(this, btAutoscroll);
        ThemeHelper.applyThemeToView(this, btCancel);
        // The seek bar opens at the last chosen level, or 0 on first use.
        seekBar.setProgress(scrollSpeed);
        btAutoscroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollSpeed = seekBar.getProgress();
                if(scrollSpeed != 0) {
                    Thread scrollThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                //Wait for half second to ready scroll
                                Thread.sleep(500);
                                autoScrolling = true;
                                // Speed is the number of worker threads, each adding 1 pixel
                                // roughly every 50 ms; speed 3 starts three threads for about 3
                                // pixels per 50 ms, about 60 pixels a second.
                                for (int i = 0; i < scrollSpeed; i++) {
                                    Thread actualThread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Within this class the flag is cleared when the
                                            // dialog is reopened, when the screen is destroyed,
                                            // or when a loop catches an exception.
                                            while (autoScrolling) {
                                                try {
                                                    Thread.sleep(50);
                                                    // The scroll change is posted to the UI thread
                                                    // because views may only be changed there.
                                                    runOnUiThread(() -> {
                                                                int scrollY = svpath.getScrollY();
                                                                svpath.setScrollY(scrollY + 1);
                                                            }
                                                    );
                                                } catch (Exception e) {
                                                    autoScrolling = false;
                                                    Log.d(this.getClass().getSimpleName(), "An error occurred", e);
                                                    break;
                                                }
                                            }
                                        }
                                    });
                                    actualThread.start();
                                }
                            } catch (Exception e) {
                                Log.d(this.getClass().getName(), "Error occured", e);
                            }
                        }
                    });
                    scrollThread.start();
                } else {
                    Toast.makeText(PathActivity.this, "You have selected scrolling speed level 0", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes whether scrolling started or the level was 0.
                customDialog.dismiss();
            }
        });
        btCancel.setOnClickListener(view -> customDialog.dismiss());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

        });
        // The window is widened to full width after the content is set and before show, so the
        // dialog opens at that size.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = customDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        customDialog.show();

    }

    @Override
    public void onBackPressed() {
        // Back first closes the start-side drawer if it is open and only leaves the screen when it
        // is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path);
        preferences = SharedPreferencesMangerUtility.getInstance(this);
        // Keeps the screen on while this screen is in front, so it stays awake during auto-scroll.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        svpath = findViewById(R.id.scrollview_path);
        Toolbar toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawerlayout);
        setSupportActionBar(toolbar);
        // The options menu is rebuilt whenever either drawer opens or closes.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_opened, R.string.drawer_closed) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        // The toolbar title comes from the path_name_in_punjabi extra.
        Utility.createCustomActionBarTitle(this, getIntent().getStringExtra("path_name_in_punjabi"), true, false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        lvheading = findViewById(R.id.lvheading);
        drawerToggle.syncState();

        FloatingActionButton ibtMenu = findViewById(R.id.ibtMenu);

        ibtMenu.setOnClickListener(v -> showAutoScrollDialog());

        int autoscrollCoachCount = preferences.getInt("floating_button_autoscroll_info_shared");
        // A stored -1 counts as 1, so the guide shows while the count is 1 or 2: first run shows
        // and the dismissal stores 2, the second run shows and stores 3, and from then on it is
        // skipped.
        autoscrollCoachCount = autoscrollCoachCount == -1 ? 1 : autoscrollCoachCount;
        if (autoscrollCoachCount < 3) {
            new GuideView.Builder(this)
                    .setTitle("Display Options Menu")
                    .setContentText("\u0a07\u0a38 \u0a2c\u0a1f\u0a28 \u0a28\u0a42\u0a70 \u0a15\u0a32\u0a3f\u0a71\u0a15 \u0a15\u0a30\u0a28 \u0a24\u0a47 \u0a38\u0a15\u0a4d\u0a30\u0a40\u0a28 auto scroll \u0a26\u0a40 option \u0a06\u0a09\u0a02\u0a26\u0a40 \u0a39\u0a48 \u0a1c\u0a3f\u0a71\u0a25\u0a4b\u0a02 \u0a24\u0a41\u0a38\u0a40\u0a02 \u0a38\u0a15\u0a30\u0a4b\u0a32 \u0a36\u0a41\u0a30\u0a42, \u0a38\u0a2a\u0a40\u0a21 \u0a18\u0a71\u0a1f/\u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a02 \u0a2c\u0a70\u0a26 \u0a15\u0a30 \u0a38\u0a15\u0a26\u0a47 \u0a39\u0a4b \u0964")
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(ibtMenu)
                    .setContentTextSize(16)
                    .setTitleTextSize(18)
                    .setGuideListener(new GuideListener() {

                        @Override
                        public void onDismiss(View view) {
                            // The count is read again at dismissal rather than reused from
                            // onCreate, and only a dismissal raises it.
                            int count = preferences.getInt("floating_button_autoscroll_info_shared");
                            count = count == -1 ? 1 : count;
                            preferences.setInt("floating_button_autoscroll_info_shared", count + 1);
                        }

                    })
                    .build()
                    .show();
        }

        //Setting Code
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The switch and spinner are created in code as menu action views and then fetched back
        // from the same items below.
        navigationView.getMenu().findItem(R.id.font_bold).setActionView(new Switch(this));
        navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));
        //Code to load default setting
        boolean switchDisplaySettingChecked = preferences.getBoolean("key_flag_font_bold", true);
        int spinnerDisplaySettingValue = preferences.getInt("key_font_size_gurmukhi_or_lariwar", 30);
        Switch switchDisplaySetting = (Switch) navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner spinnerDisplaySetting = (Spinner) navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        switchDisplaySetting.setChecked(switchDisplaySettingChecked);
        ArrayList arrayList = new ArrayList<Integer>();
        // 41 values, 10 to 50, so a size maps to index size minus 10.
        for (int i = 10; i <= 50; i++) {
            arrayList.add(i);
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        spinnerDisplaySetting.setAdapter(adapter);
        spinnerDisplaySetting.setSelection(Utility.getIndex(spinnerDisplaySettingValue));
        // The listener is attached after setSelection, but the spinner still delivers that initial
        // selection later, which spinnerFirstCall absorbs.
        spinnerDisplaySetting.setOnItemSelectedListener(fontSizeListener);

        //Listener for switch
        switchDisplaySetting.setOnCheckedChangeListener((compoundButton, checkedState) -> {
            preferences.setBoolean("key_flag_font_bold", checkedState);
            onResume();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_read_path, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the reset item has an action; any item closes the end-side drawer.
        if (item.getItemId() == R.id.default_settings) {
            resetDisplaySettings();
        }
        drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the home icon first; the settings item opens or closes the
        // end-side drawer.
        if (drawerToggle.onOptionsItemSelected(item))
            return true;
        switch (item.getItemId()) {
            case R.id.settings:
                if (drawerLayout.isDrawerOpen(GravityCompat.END))
                    drawerLayout.closeDrawer(GravityCompat.END);
                else
                    drawerLayout.openDrawer(GravityCompat.END);
                break;
        }
        // Every item is reported as handled, including ones not matched above.
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag ends every running scroll loop at its next check.
        autoScrolling = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Titles and text blocks are cleared first, since onResume runs again after each settings
        // change and would otherwise append duplicates.
        pathTitles.clear();
        ll2 = findViewById(R.id.ll2);
        ll1 = findViewById(R.id.ll1);
        ll1.removeAllViews();
        SharedPreferencesMangerUtility perferences = SharedPreferencesMangerUtility.getInstance(this);
        fontSize = perferences.getInt("key_font_size_gurmukhi_or_lariwar", 30);
        fontBold = perferences.getBoolean("key_flag_font_bold", true);
        database = openOrCreateDatabase(DB_PATH + DB_NAME, Context.MODE_PRIVATE, null);
        // The selection is built by concatenation, so path_id 5 gives "path_id=5"; with no extra
        // it uses 0. All columns are returned, ordered by sr_no.
        Cursor cursor = database.query("path_lyrics", null, "path_id"+'='+getIntent().getIntExtra("path_id", 0), null, null, null, "sr_no");
        while (cursor.moveToNext()) {
            cursor.getInt(cursor.getColumnIndex("sr_no"));
            String title = cursor.getString(cursor.getColumnIndex("path_title"));
            String lyricsRaw = cursor.getString(cursor.getColumnIndex("path_lyrics"));
            // Lyrics may be null; trimming and character replacement are skipped then and a null
            // text is set.
            if(lyricsRaw != null)
                lyricsRaw = lyricsRaw.trim();
            // Map the font's digit glyphs to plain digits
            char[] eng = new char[]{'\u00f1', '\u00f2', '\u00f3', '\u00f4', '\u00f5', '\u00f6', '\u00f7', '\u00f8', '\u00f9', '\u00fa'};
            char[] punj = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            // Characters are replaced index by index, so eng[0] becomes '1' and the last entry
            // becomes '0', in both the lyrics and the title.
            for (int i = 0; i < 10; ++i) {
                if (lyricsRaw != null)
                    lyricsRaw = lyricsRaw.replace(eng[i], punj[i]);
                title = title.replace(eng[i], punj[i]);
            }
            // The title is added in the same iteration as its text block, which keeps list index
            // and child index equal.
            pathTitles.add(title);
            TextView tv = new TextView(this);
            tv.setLineSpacing(1.0f, 1.2f);
            // Size is in dp and taken from the preference read above.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
            tv.setText(lyricsRaw);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so blocks are spaced 85 px apart whatever the screen
            // density.
            param.setMargins(0, 85, 0, 0);
            param.gravity = Gravity.LEFT;
            // With bold off, the slim font is used in bold style. With bold
            // on, the thick font is used as is.
            if (fontBold == false) {
                Typeface tf = Typeface.createFromAsset(this.getAssets(), "WebAkharSlim.ttf");
                tv.setTypeface(tf, Typeface.BOLD);
            } else {
                Typeface tf = Typeface.createFromAsset(this.getAssets(), "WebAkharThick.ttf");
                tv.setTypeface(tf);
            }
            // Focusable text blocks can take focus when touched.
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
            tv.setLayoutParams(param);
            tv.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            tv.setTextColor(getResources().getColor(R.color.textcolor1));
            ll1.addView(tv);
        }
        cursor.close();
        // The cursor is closed before the database, and the field is nulled so no closed handle is
        // kept.
        database.close();
        database = null;
        // A new adapter is set on every resume so the title list matches the titles just loaded.
        MyAdapter adapter = new MyAdapter();
        lvheading.setAdapter(adapter);
        lvheading.setOnItemClickListener((adapterView, view, i, l) -> {
                // Position i in the title list is child i of ll1, so the scroll goes to the top of
                // that row's text block.
                TextView tv = (TextView) ll1.getChildAt(i);
                svpath.smoothScrollTo(0, tv.getTop());
                drawerLayout.closeDrawer(lvheading);
        });
    }

    /**
     * Builds one row per entry of pathTitles, inflating a new row on each call and applying
     * WebAkharThick.ttf to its text.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pathTitles.size();
        }

        @Override
        public Object getItem(int i) {
            return pathTitles.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View row = inflater.inflate(R.layout.single_item_path_navigation, viewGroup, false);
            TextView titleView = row.findViewById(R.id.tv_list_item);
            titleView.setText((CharSequence) pathTitles.get(i));
            Typeface tf = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            titleView.setTypeface(tf);
            return row;
        }
    }


}
