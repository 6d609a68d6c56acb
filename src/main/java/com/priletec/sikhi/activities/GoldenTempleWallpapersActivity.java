/*
 * Loads wallpaper tokens from a JSON feed and lets the user set one as the device wallpaper or
 * share it. fetchData shows a blocking progress dialog and starts a Job thread. The Job downloads
 * the feed, splits each post's content on '#', and appends the tokens to the shared list behind
 * GoldenTempleWallpapersAdapter on the main thread. The adapter's listeners route taps to
 * setWallpaper, which asks for confirmation and then hands the image to WallpaperManager, and to
 * shareWallpaper. shareWallpaper writes the image to a cache file and sends it through a
 * FileProvider URI, first checking storage permissions below Android 13.
 */
package com.priletec.sikhi.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.GoldenTempleWallpapersAdapter;
import com.priletec.sikhi.listener.SetWallpaperClickListener;
import com.priletec.sikhi.listener.ShareGoldenTempleWallpaperClickListener;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoldenTempleWallpapersActivity extends BaseActivity {

    /**
     * Holds String tokens. Job collects tokens on a worker thread and appends them on the main
     * thread before notifyDataSetChanged.
     */
    ArrayList wallpapers = new ArrayList();

    /**
     * Replaced on each fetchData call. Job dismisses whichever dialog this field holds when its
     * result is posted.
     */
    ProgressDialog progressDialog;

    private Toolbar toolbar;

    /**
     * Built once in onCreate from two GlobalApp parts around a fixed identifier, with the API key,
     * and maxResults=1 asks for a single post.
     */
    String feedUrl;

    /**
     * The request code that onRequestPermissionsResult matches on.
     */
    private final static int PERMISSION_REQUEST_CODE = 23435;

    /**
     * Stored by fetchData but not read by Job, which always requests the same feedUrl. Only page 0
     * clears the list; any other page appends.
     */
    int page;

    private GoldenTempleWallpapersAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_golden_temple_wallpapers);

        RecyclerView lv = findViewById(R.id.lv);
        lv.setHasFixedSize(true);
        lv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        lv.addItemDecoration(itemDecoration);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, "Golden Temple Wallpapers",false,false);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // A method reference adapts setWallpaper to the listener the adapter calls.
        SetWallpaperClickListener setWallpaperClickListener = this::setWallpaper;

        // The try turns an IOException or runtime failure from writing and sharing the file into
        // an "Error" toast.
        ShareGoldenTempleWallpaperClickListener shareWallpaperClickListener = new ShareGoldenTempleWallpaperClickListener() {
            @Override
            public void onItemClick(ImageView iv) {
                try {
                    shareWallpaper(iv);
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                    Toast.makeText(GoldenTempleWallpapersActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        };

        mAdapter = new GoldenTempleWallpapersAdapter(this, wallpapers, setWallpaperClickListener, shareWallpaperClickListener);
        lv.setAdapter(mAdapter);

        GlobalApp.loadNativeConfig();

        feedUrl = GlobalApp.decodedValue8 + "5983080640716411101" + GlobalApp.decodedValue9 + "?key=" + GlobalApp.BLOGGER_API_KEY + "&maxResults=1";

        // The first load uses page 0, so the list starts empty.
        fetchData(0);
        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.motivational_stories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Refresh clears the list and reloads the feed.
            case R.id.refresh:
                fetchData(0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Steps run on the main thread. Job posts its result with runOnUiThread, and that posted code
     * cannot run until this method returns, so progressDialog is already assigned and shown when
     * Job dismisses it.
     */
    public void fetchData(int page) {
        this.page = page;

        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            // The adapter is notified as soon as the list is cleared, so the cleared rows vanish
            // before the new data arrives.
            if (page == 0) {
                wallpapers.clear();
                mAdapter.notifyDataSetChanged();
            }

            Thread thread = new Thread(new Job());
            thread.start();

            progressDialog = new ProgressDialog(GoldenTempleWallpapersActivity.this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            // The Cancel button closes the dialog and finishes the activity; it does not interrupt
            // the running Job.
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.dismiss();
                    finish();
                }
            });
            progressDialog.show();
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Ends in one of three ways: tokens appended, a "No data found" toast when the JSON has the
     * wrong shape, or a "Connection problem" toast when the connection or the top-level parse
     * fails.
     */
    class Job implements Runnable {

        @Override
        public void run() {
            try {
                URL url = new URL(feedUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                String nextLine;
                StringBuffer stringBuffer = new StringBuffer();

                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                    // For a non-200 code the buffer stays empty, so new JSONObject("") below
                    // throws and the outer catch reports a connection problem.
                    if (urlConnection.getResponseCode() == 200) {
                        while ((nextLine = bufferedReader.readLine()) != null) {
                            stringBuffer.append(nextLine + "\n");
                        }
                    }
                } finally {
                    // Disconnects whether or not reading succeeded.
                    urlConnection.disconnect();
                }

                JSONObject data = new JSONObject(stringBuffer.toString());

                try {
                    ArrayList loaded = new ArrayList();
                    // A missing "items" key goes to the inner catch. An empty array dismisses the
                    // dialog and adds nothing.
                    JSONArray posts = data.getJSONArray("items");
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject post = posts.getJSONObject(i);

                        // A post missing any of these fields counts as no data
                        post.getString("title");
                        post.getString("id");
                        String content = post.getString("content");

                        // Consecutive delimiters yield no empty tokens. For example, content
                        // "a#b##c" gives "a", "b", "c".
                        StringTokenizer stringTokenizer = new StringTokenizer(content, "#");
                        while (stringTokenizer.hasMoreTokens()) {
                            String token = stringTokenizer.nextToken();
                            loaded.add(token);
                        }
                    }

                    // Tokens are gathered off-thread and added in one step on the main thread. A
                    // parse error part-way through discards the whole batch.
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        wallpapers.addAll(loaded);
                        mAdapter.notifyDataSetChanged();
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(GoldenTempleWallpapersActivity.this, "No data found !!", Toast.LENGTH_SHORT).show();
                    });
                }
            } catch (Exception e) {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(GoldenTempleWallpapersActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                });
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        }
    }

    private boolean checkPermission() {
        // On API 33 and above, the check returns true without asking for these two permissions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) return true;
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults follows the order of the requested array: read first, then write.
                // It is empty if the request was interrupted.
                if (grantResults.length > 0) {
                    boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (!readAccepted || !writeAccepted) {
                        // The dialog only informs the user; the share is not retried, so the user
                        // must tap share again.
                        Dialog d = new AlertDialog.Builder(this)
                                .setMessage("All Permissions are required. Please allow from Settings -> Apps -> Sikhi -> Permissions")
                                .setPositiveButton("OK", (dialog, which) -> {
                                }).create();
                        d.setCancelable(false);
                        d.show();
                    }
                }
                break;
        }
    }

    private String getFilename() {
        // A fixed name in the external cache directory, so each share overwrites the previous
        // file.
        File file = new File(getExternalCacheDir().getPath(), "Share.png");
        return file.getAbsolutePath();
    }

    void shareWallpaper(ImageView iv) throws IOException {
        // If the image has not loaded yet, nothing happens.
        if (iv.getDrawable() != null) {
            if (checkPermission()) {
                //Storage Permission already available.
                Intent share = new Intent(Intent.ACTION_SEND);

                Bitmap bitmap = drawableToBitmap(iv);

                File file = new File(getFilename());

                try {
                    // A delete failure is only logged, and the stream below overwrites the file
                    // anyway.
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                }

                // Creates the cache directory if it is missing, so opening the output stream does
                // not fail.
                file.getParentFile().mkdirs();

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // JPEG at quality 100, flushed before the stream is closed.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                }

                // getUriForFile needs a FileProvider declared with the authority packageName +
                // ".provider" that covers this cache path. Otherwise it throws, and the listener's
                // catch shows "Error".
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(GoldenTempleWallpapersActivity.this,
                        getApplicationContext().getPackageName() + ".provider", file));
                share.setType("image/*");
                // NEW_TASK lets the chooser target start in its own task.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                share.putExtra(Intent.EXTRA_TEXT, "\nShared via Sikhi App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");

                startActivity(share);
            } else {
                requestPermission();
            }
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, so any drawable type
     * works. Returns null only on OutOfMemoryError. A drawable with no intrinsic size (-1) makes
     * createBitmap throw, and that exception reaches the share listener's catch.
     */
    Bitmap drawableToBitmap(ImageView iv) {
        try {
            Drawable drawable = iv.getDrawable();
            Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The bounds are set to the whole canvas so the drawable fills the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bmp;
        } catch (OutOfMemoryError e) {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }

        return null;
    }

    /**
     * Asks for confirmation first. The drawable is read when YES is tapped, not when the dialog
     * opens, and it is expected to be a BitmapDrawable.
     */
    void setWallpaper(ImageView iv) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(GoldenTempleWallpapersActivity.this);

        alertDialog.setTitle("Change Wallpaper");

        alertDialog.setMessage("Are you sure want to set this picture as wallpaper ?");

        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                WallpaperManager manager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    // On an IOException it shows "Error" and returns, so the success toast is
                    // skipped.
                    manager.setBitmap(((BitmapDrawable) iv.getDrawable()).getBitmap());
                } catch (IOException e) {
                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                    Toast.makeText(GoldenTempleWallpapersActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(GoldenTempleWallpapersActivity.this, "Wallpaper Changed",
                        Toast.LENGTH_SHORT).show();
            }
        });

        alertDialog.setNegativeButton("NO", (dialog, which) -> {
        });

        // Not cancelable, so the dialog only closes through YES or NO.
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }

}
