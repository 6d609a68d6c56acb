/*
 * Shows a list of readings loaded from a bundled SQLite database and opens the chosen one in
 * another activity. On creation it checks whether the database file is already on device storage;
 * if not, a background thread records the app's version name, copies the asset file out, and then
 * loads the list. fillList reads the path_names table into items once, then posts the adapter and
 * click listener to the UI thread, so it can be called from either thread. Tapping a row starts
 * PathActivity with that row's id and Punjabi name, except position 10, which first opens a dialog
 * offering that launch or a page-wise activity.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class PathListActivity extends BaseActivity {

    /**
     * Rows of path_names in path_id order; the adapter and the click listener both index it by
     * list position, so list row i is items.get(i).
     */
    ArrayList<PathItem> items = new ArrayList<PathItem>();
    ListView listView;
    PathListAdapter adapter;
    SQLiteDatabase database;
    /**
     * Directory made by copyDataBase and prefix of the database file path, joined to DB_NAME
     * directly.
     */
    public String DB_PATH = "/data/data/com.priletec.sikhi/database";
    /**
     * Used both as the asset name read from and as the tail of the file path written to and
     * opened.
     */
    public String DB_NAME = "db_path.sql";
    SharedPreferencesMangerUtility sharedPreferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path_list);

        sharedPreferencesManager = SharedPreferencesMangerUtility.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Throws if there is no action bar, but setSupportActionBar just above installs the
        // toolbar as one.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "Read Bani", false, false);


        // When the file is present, the list is filled here on the main thread with no copy.
        boolean dbCheck = checkDataBase();
        if (dbCheck) {
            fillList();
        } else {
            try {
                // The copy runs off the main thread; the list is filled only if the file exists
                // afterwards, so a failed copy, whose file is deleted, leaves the list empty with
                // no message.
                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            String version = packageInfo.versionName;
                            // The version name is saved before copying, so it is stored even when
                            // the copy then fails.
                            sharedPreferencesManager.setString("version", version);

                            copyDataBase();

                            if (checkDataBase()) {
                                fillList();
                            }
                        } catch (Exception e) {
                            Log.d(getClass().getSimpleName(), "An error occurred", e);
                        }
                    }

                });
                thread.start();
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        }
        // The banner is requested right away on both branches, without waiting for the background
        // copy.
        AdsUtility.showBannerAd(this);
    }

    // Check if DB exists
    private boolean checkDataBase() {

        // The path is joined with no separator, so the file checked is
        // "/data/data/com.priletec.sikhi/databasedb_path.sql". Any file there, even a partial
        // one, counts as present.
        File database = new File(DB_PATH + DB_NAME);

        return database.exists();
    }

    // Copy DB from assets folder to device
    private void copyDataBase() {

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Makes the directory and any missing parents; its boolean result is ignored.
            new File(DB_PATH).mkdirs();
            inputStream = getAssets().open(DB_NAME);

            String outputFileName = DB_PATH + DB_NAME;

            outputStream = new FileOutputStream(outputFileName);

            byte buff[] = new byte[1024];

            int length;
            // read returns -1 at end of stream, which ends the loop; for example a 2500-byte asset
            // is written as 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            outputStream.close();

            inputStream.close();
        } catch (Exception e) {
            // A failure is logged and any bytes already written are removed, so the existence
            // check does not treat a partial file as the database on later launches.
            Log.d(getClass().getSimpleName(), "An error occurred", e);
            new File(DB_PATH + DB_NAME).delete();
        } finally {
            // Each stream is closed in its own try, so a failing close on one still lets the other
            // close; exceptions here are dropped.
            try {
                if (inputStream != null) inputStream.close();
            } catch (Exception ignored) {
            }
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    private void fillList() {

        // Skips the query when items already holds rows, so a repeat call does not add every row a
        // second time.
        if (items.isEmpty()) {

            // Opened with the same joined path that checkDataBase tests, and closed again once all
            // rows are read.
            database = openOrCreateDatabase(DB_PATH + DB_NAME, SQLiteDatabase.OPEN_READWRITE, null);
            Cursor cursor = database.query("path_names", null, null,
                    null, null, null, "path_id");
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("path_id"));
                String punjabiName = cursor.getString(cursor.getColumnIndex("path_name_punjabi"));
                String englishName = cursor.getString(cursor.getColumnIndex("path_name_english"));
                String fileName = cursor.getString(cursor.getColumnIndex("path_file_name"));
                System.out.println(id + "-" + punjabiName + "-" + englishName + "-" + fileName);

                PathItem item = new PathItem(id, punjabiName, englishName, fileName, false);
                items.add(item);
            }
            cursor.close();
            database.close();

        }

        // May be reached on the background thread; only the view work below is posted to the UI
        // thread.
        listView = findViewById(R.id.lvPathList1);
        if (listView != null) {
            adapter = new PathListAdapter();
            // runOnUiThread runs the action at once when already on the UI thread and queues it
            // otherwise, so both callers of fillList work.
            runOnUiThread(() -> listView.setAdapter(adapter));

            runOnUiThread(() -> listView.setOnItemClickListener((parent, view, position, id) -> {

                // Only the row at position 10, the eleventh, shows the options dialog; every other
                // row launches PathActivity directly.
                if (position == 10) {

                    final Dialog dialog = new Dialog(PathListActivity.this, R.style.Theme_Dialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_sukhmani_sahib_options);

                    Button btPara = dialog.findViewById(R.id.btPara);
                    Button btLine = dialog.findViewById(R.id.btLine);

                    ThemeHelper.applyThemeToView(PathListActivity.this, btPara);
                    ThemeHelper.applyThemeToView(PathListActivity.this, btLine);


                    btPara.setOnClickListener(v -> {
                        dialog.dismiss();
                        final Intent intent = new Intent(getBaseContext(), PathActivity.class);
                        // position is the one captured by the enclosing click listener, so the
                        // button uses the row that opened the dialog.
                        intent.putExtra("path_id", items.get(position).id);
                        intent.putExtra("path_name_in_punjabi", items.get(position).punjabiName);
                        // If a PathActivity is already in the task, the activities above it are
                        // cleared instead of stacking another copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    });


                    btLine.setOnClickListener(v -> {
                        dialog.dismiss();
                        // This launch passes no extras, unlike the PathActivity launches.
                        final Intent intent = new Intent(getBaseContext(), SukhmaniSahibPagewiseActivity.class);
                        startActivity(intent);
                    });

                    // Copies the dialog window's current attributes and then widens it to the full
                    // width, with height fitting its content.
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    wmlp.copyFrom(window.getAttributes());
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(wmlp);


                    dialog.show();
                } else {
                    final Intent intent = new Intent(getBaseContext(), PathActivity.class);
                    intent.putExtra("path_id", items.get(position).id);
                    intent.putExtra("path_name_in_punjabi", items.get(position).punjabiName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }));
        }

    }

    /**
     * One row of path_names; fillList always creates it with selected set to false.
     */
    static class PathItem {
        int id;
        String punjabiName;
        String englishName;
        String fileName;
        boolean selected;

        public PathItem(int id, String punjabiName, String englishName, String fileName, boolean selected) {
            this.id = id;
            this.punjabiName = punjabiName;
            this.englishName = englishName;
            this.fileName = fileName;
            this.selected = selected;
        }
    }


    public class PathListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the PathItem itself, which getView casts back.
            return (Object) items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the list position, not path_id; the click listener relies on position
            // alone to find the row.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each call inflates a new row, ignoring convertView, and loads the font from assets
            // again for the Punjabi name.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_pathlist, parent, false);

            TextView tvPathNameInPunjabi = view.findViewById(R.id.tvPathNameInPunjabi);
            TextView tvPathNameInEnglish = view.findViewById(R.id.tvPathNameInEnglish);

            PathItem item = (PathItem) getItem(position);

            tvPathNameInPunjabi.setText(item.punjabiName);
            Typeface tf = Typeface.createFromAsset(PathListActivity.this.getAssets(), "WebAkharThick.ttf");
            tvPathNameInPunjabi.setTypeface(tf, Typeface.NORMAL);
            tvPathNameInEnglish.setText(item.englishName);

            return view;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button closes this activity; super is still called, and its result is what is
            // returned.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
