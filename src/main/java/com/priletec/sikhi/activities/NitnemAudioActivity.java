/*
 * Shows a list of Nitnem audio recordings read from a bundled SQLite database and lets the user
 * download or play each one. On first start a worker thread copies the database asset into place,
 * and then fillList reads the path_names rows, adds two fixed entries, and flags the entries whose
 * audio file is already in the app's files directory. Tapping an entry that is not downloaded
 * sends DownloaderService an already_downloading request. Tapping a downloaded entry opens
 * PlayerActivity on the local file. Broadcasts handled by the two receivers registered in onResume
 * drive the confirmation dialog, the permission request and the downloaded flags that the adapter
 * reads.
 */
package com.priletec.sikhi.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.priletec.sikhi.R;
import com.priletec.sikhi.receiver.MyReceiver;
import com.priletec.sikhi.services.DownloaderService;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NitnemAudioActivity extends BaseActivity {

    /**
     * checkDataBase, copyDataBase and fillList all join DB_PATH and DB_NAME with no separator,
     * giving "/data/data/com.priletec.sikhi/databasedb_path.sql". All three must keep joining
     * them the same way.
     */
    public String DB_PATH = "/data/data/com.priletec.sikhi/database";
    public String DB_NAME = "db_path.sql";

    /**
     * Request code checked in onRequestPermissionsResult to recognise the storage permission
     * result.
     */
    private static final int PERMISSION_REQUEST_CODE = 234;
    /**
     * Positions in this list are shared by the adapter, the click listener, startDownload and the
     * completion broadcast. Index 0 is the fixed all-Nitnem entry inserted after the database
     * rows, so those rows start at index 1.
     */
    List<PathItem1> pathItems = new ArrayList<>();
    ListView listView;
    PathListAdapterAudio pathAdapter;
    SQLiteDatabase database;
    /**
     * Index taken from an already_downloading broadcast and kept here so that the dialog's Yes
     * button and a later permission result can start the same download; -1 means none.
     */
    int pendingIndex = -1;

    /**
     * Registered in onResume for the downloading, downloading_failed and downloading_completed
     * actions.
     */
    MyReceiver downloadingReceiver = new MyReceiver();

    SharedPreferencesMangerUtility preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nitnem_audio);
        preferences = SharedPreferencesMangerUtility.getInstance(NitnemAudioActivity.this);

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(NitnemAudioActivity.this, "Nitnem Audio", false, false);

        listView = findViewById(R.id.lvPathList);

        pathAdapter = new PathListAdapterAudio();
        listView.setAdapter(pathAdapter);

        // Only the file's existence is checked, so an existing database loads the list at once on
        // the UI thread.
        if (checkDataBase()) {
            fillList();
        } else {
            // first start: copy the bundled database off the UI thread, then load the list
            try {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Each time the database is copied, the installed versionName is
                            // stored in preferences under "version".
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            preferences.setString("version", pInfo.versionName);

                            installDatabase(NitnemAudioActivity.this);

                            // copyDataBase swallows its errors and deletes a partial file, so
                            // checking that the file exists is the only sign here that the copy
                            // worked.
                            if (checkDataBase()) {
                                // fillList touches views, so it is posted back to the UI thread
                                // from the worker thread.
                                runOnUiThread(() -> fillList());
                            }
                        } catch (Exception exception) {
                            Log.d(getClass().getSimpleName(), "An error occurred", exception);
                        }
                    }
                });
                thread.start();
            } catch (Exception ex) {
                Log.d(getClass().getSimpleName(), "An error occurred", ex);
            }
        }

        GlobalApp.loadNativeConfig();
        AdsUtility.showBannerAd(NitnemAudioActivity.this);

    }

    private boolean checkDataBase() {
        File file = new File(DB_PATH + DB_NAME);
        return file.exists();
    }

    private boolean checkPermission() {
        // On API 33 (TIRAMISU) and above this returns true without checking. Below that, both
        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) return true;
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Copies the asset in 1 KB chunks until read returns no more bytes. Failures are logged and any
     * partial file is removed, so callers cannot tell whether the copy succeeded.
     */
    private void copyDataBase() {
        try {
            (new File(DB_PATH)).mkdirs();

            String outputPath = this.DB_PATH + this.DB_NAME;
            // The asset has the same name as DB_NAME; try-with-resources closes both streams even
            // when a read or write throws.
            try (InputStream input = this.getAssets().open(DB_NAME);
                 OutputStream output = new FileOutputStream(outputPath)) {
                byte[] buffer = new byte[1024];

                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            }
        } catch (Exception exception) {
            // Removing the partial file makes checkDataBase return false, so the copy is tried
            // again on the next start.
            new File(DB_PATH + DB_NAME).delete();
            Log.d(getClass().getSimpleName(), "An error occurred", exception);
        }

    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(NitnemAudioActivity.this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * The index is a pathItems position. The file_name and path_name extras are taken from that
     * entry, so the index must be valid for the current list.
     */
    void startDownload(int index) {
        Intent download = new Intent(getBaseContext(), DownloaderService.class);
        download.setAction("start_downloading");
        download.putExtra("position", index);
        download.putExtra("file_name", pathItems.get(index).fileName);
        download.putExtra("path_name", pathItems.get(index).englishName);

        startService(download);

    }

    /**
     * Loads rows only while the list is empty, so a repeated call only re-attaches the click
     * listener. Runs on the UI thread.
     */
    void fillList() {
        if (pathItems.isEmpty()) {
            database = openOrCreateDatabase(DB_PATH + DB_NAME, MODE_PRIVATE, null);
            // Loads only rows with path_id below 60, ordered by path_id.
            Cursor cursor = database.query("path_names", null, "path_id<60", null, null, null, "path_id");
            while (cursor.moveToNext()) {
                int pathId = cursor.getInt(cursor.getColumnIndex("path_id"));
                String pathNameInPunjabi = cursor.getString(cursor.getColumnIndex("path_name_punjabi"));
                String pathNameInEnglish = cursor.getString(cursor.getColumnIndex("path_name_english"));
                String pathFileName = cursor.getString(cursor.getColumnIndex("path_file_name"));

                pathItems.add(new PathItem1(pathId, pathNameInPunjabi, pathNameInEnglish, pathFileName, false));

            }
            cursor.close();
            database.close();

            // Inserted after the query, so the list order is: this entry at 0, then the database
            // rows, then Waheguru Simran last. With 3 rows, positions are 0 all-Nitnem, 1 to 3
            // rows, 4 simran.
            pathItems.add(0, new PathItem1(1000, "inqnym bwxIAwN", "Japji Sahib, Jaap Sahib, Tav Parsad Sawaiye, Chopai Sahib, Anand Sahib", "allnitnem.3gp", false));
            pathItems.add(new PathItem1(1001, "vwihgurU ismrn", "Waheguru Simran", "simran.mp3", false));

            File file = new File(getFilesDir().getAbsolutePath());
            if (!file.exists()) {
                file.mkdirs();
            }

            // mark items whose audio file is already present in the app's files directory
            String[] lst = file.list();
            // File.list returns null when the directory cannot be read, and then no entry is
            // flagged.
            if (lst != null) {
                for (String x : lst) {
                    for (int i = 0; i < pathItems.size(); i++) {
                        // The inner loop breaks on the first match, so if two entries share a
                        // fileName, only the earlier one is flagged by this scan.
                        if (x.equals(pathItems.get(i).fileName)) {
                            pathItems.get(i).downloaded = true;
                            break;
                        }
                    }
                }
            }

            // The adapter is notified on the UI thread.
            runOnUiThread(() -> pathAdapter.notifyDataSetChanged());

        }
        // Set outside the emptiness check, so it runs on every call, including the first-start
        // call from the worker thread's post.
        listView.setOnItemClickListener((parent, view1, position, id) -> {

            // The first else belongs to the network check and the second to the downloaded check:
            // undownloaded entries need a network, and downloaded ones always play.
            if (!pathItems.get(position).downloaded)
                if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                    Intent intent1 = new Intent(getBaseContext(), DownloaderService.class);
                    intent1.setAction("already_downloading");
                    // The list position is sent as download_index; the already_downloading
                    // broadcast's download_index extra is later stored in pendingIndex.
                    intent1.putExtra("download_index", position);
                    startService(intent1);
                } else
                    GlobalApp.showToast(getBaseContext(), "Check your internet connection !");

            else {
                Intent intent1 = new Intent(getBaseContext(), PlayerActivity.class);
                // Plays from the same files directory that fillList scans for downloaded names.
                intent1.putExtra("url", getFilesDir().getAbsolutePath() + File.separator + pathItems.get(position).fileName);
                intent1.putExtra("title", pathItems.get(position).englishName);
                intent1.putExtra("desc", "");
                intent1.putExtra("from", "listen bani");
                intent1.putExtra("logo", "file:///android_asset/channel_logos/khanda_transparent.png");
                startActivity(intent1);
            }


        });
    }


    /**
     * Reads pathItems directly and uses the position as the item id, so notifyDataSetChanged must
     * follow any change to the list or its flags.
     */
    public class PathListAdapterAudio extends BaseAdapter {

        @Override
        public int getCount() {
            return pathItems.size();
        }

        @Override
        public Object getItem(int i) {
            return pathItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View parent = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_nitnem_audio,
                    viewGroup, false);

            TextView pathNamePunjabi = parent.findViewById(R.id.tvPathNameInPunjabi);
            TextView pathNameEnglish = parent.findViewById(R.id.tvPathNameInEnglish);
            ImageView show_download = parent.findViewById(R.id.ivDownload);

            PathItem1 item = (PathItem1) getItem(i);
            // Shows the play icon for downloaded entries and the download icon otherwise, matching
            // what a tap will do.
            if (item.downloaded)
                show_download.setImageResource(R.drawable.ic_play);
            else
                show_download.setImageResource(R.drawable.ic_file_download);
            pathNamePunjabi.setText(item.punjabiName);
            pathNamePunjabi.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf"), Typeface.NORMAL);

            pathNameEnglish.setText(item.englishName);

            return parent;
        }
    }

    /**
     * Runs the copy on the caller's thread; onCreate calls it from its worker thread.
     */
    static void installDatabase(NitnemAudioActivity activity) {
        activity.copyDataBase();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Only the home item is handled here; every item, home included, still reaches super.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * downloaded is the only field changed after construction: the directory scan in fillList and
     * the downloading_completed broadcast both set it.
     */
    static class PathItem1 {

        int id;
        String punjabiName, englishName, fileName;
        boolean downloaded;

        public PathItem1(int id, String punjabiName, String englishName, String fileName, boolean downloaded) {
            this.id = id;
            this.punjabiName = punjabiName;
            this.englishName = englishName;
            this.fileName = fileName;
            this.downloaded = downloaded;
        }
    }

    BroadcastReceiver downloadStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (Objects.equals(intent.getAction(), "downloading_completed")) {

                // A missing position extra defaults to 0, which would flag the fixed all-Nitnem
                // entry.
                int position = intent.getIntExtra("position", 0);

                pathItems.get(position).downloaded = true;
                pathAdapter.notifyDataSetChanged();


            } else if (Objects.equals(intent.getAction(), "already_downloading")) {
                // A false or missing flag leads to the dialog; true only shows the wait toast.
                if (!intent.getBooleanExtra("already_downloading", false)) {
                    pendingIndex = intent.getIntExtra("download_index", -1);
                    if (pendingIndex != -1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NitnemAudioActivity.this);
                        // The dialog text depends on the permission state when the broadcast
                        // arrives; the Yes handler checks the permission again when it is clicked.
                        if (!hasStoragePermission(NitnemAudioActivity.this)) {
                            builder.setTitle("Permission (Storage)");
                            builder.setMessage("App required STORAGE permission to download audio file. Would you like to proceed ?");
                        } else {
                            builder.setTitle("Download");
                            builder.setMessage("Download this file ?");
                        }
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (!hasStoragePermission(NitnemAudioActivity.this)) {
                                    requestStoragePermission(NitnemAudioActivity.this);
                                } else {
                                    startDownload(pendingIndex);
                                }
                            }
                        });
                        // No does nothing and leaves pendingIndex set.
                        builder.setNegativeButton("No", (dialogInterface, i) -> {

                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                } else
                    GlobalApp.showToast(getBaseContext(), "Already downloading. Please wait !!");
            }
        }


    };

    static boolean hasStoragePermission(NitnemAudioActivity activity) {
        return activity.checkPermission();
    }

    static void requestStoragePermission(NitnemAudioActivity activity) {
        activity.requestPermission();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The download starts only if both permissions are granted; otherwise nothing
                // happens, and the user must tap the entry again.
                if (grantResults.length > 0) {

                    boolean readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // Index 1 is WRITE_EXTERNAL_STORAGE because requestPermission asks for READ
                    // then WRITE in that order.
                    boolean writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (readStorage && writeStorage) {
                        Toast.makeText(NitnemAudioActivity.this, "Permissions Granted", Toast.LENGTH_SHORT).show();
                        startDownload(pendingIndex);

                    }
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both receivers get "downloading_completed". downloadingReceiver also gets "downloading"
        // and "downloading_failed", and downloadStatusReceiver also gets "already_downloading".
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        IntentFilter statusIntentFilter = new IntentFilter();
        statusIntentFilter.addAction("downloading_completed");
        statusIntentFilter.addAction("downloading");
        statusIntentFilter.addAction("downloading_failed");

        IntentFilter statusIntentFilter1 = new IntentFilter();
        statusIntentFilter1.addAction("downloading_completed");
        statusIntentFilter1.addAction("already_downloading");

        // These registrations are paired with the unregister calls in onPause, so the receivers
        // only hear broadcasts while the activity is in the foreground.
        registerReceiver(downloadStatusReceiver, statusIntentFilter1, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(downloadingReceiver, statusIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregister downloadStatusReceiver
        unregisterReceiver(downloadStatusReceiver);
        // Each receiver registered in onResume must be unregistered here; unregistering one that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(downloadingReceiver);
    }
}
