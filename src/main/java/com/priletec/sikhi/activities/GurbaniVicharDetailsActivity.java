/*
 * Shows one post. It reads the title and post id from the launching intent, fetches that post as
 * JSON on a background Job, and fills a text view and, for some posts, an image view. Content that
 * begins with "imageurl" is split into an image address and a text part; any other content is
 * shown as text. The share item writes the displayed bitmap to a PNG in the external cache and
 * sends it with the text through an ACTION_SEND intent. Below Android 13 it first asks for storage
 * read and write permissions, and sharing resumes in onRequestPermissionsResult once both are
 * granted. Back and home call showInterstitialAd.
 */
package com.priletec.sikhi.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONObject;

public class GurbaniVicharDetailsActivity extends BaseActivity
{
    /**
     * Lets onRequestPermissionsResult recognise results that belong to this screen's own request.
     */
    private static final int PERMISSION_REQUEST_CODE = 23435;

    /**
     * Both values come from the intent extras "postid" and "title"; postId becomes part of the
     * request path in Job.
     */
    String postId,title;
    ImageView imageView;
    TextView storyText;
    ProgressDialog progressDialog;

    /**
     * True from Android 13 on; below it, only when both storage read and write are granted.
     */
    private boolean checkPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) return true;
        int first = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int second = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return ((first == PackageManager.PERMISSION_GRANTED)
                && (second == PackageManager.PERMISSION_GRANTED));
    }

    /**
     * Writes the bitmap to the fixed cache file and returns a FileProvider content Uri for it,
     * using the authority packageName + ".provider" (for "com.priletec.sikhi" that is
     * "com.priletec.sikhi.provider"). Each share overwrites the same quote.png. On IOException it
     * shows a toast and returns null.
     */
    private Uri createFile(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(getFilename());
            try
            {
                if (file.exists()) {
                    // A failed delete is only logged; the write below still goes ahead and
                    // replaces the file.
                    file.delete();
                }
            }
            catch (Exception e)
            {
                Log.d(getClass().getSimpleName(), "An error occurred" ,e);
            }

            Objects.requireNonNull(file.getParentFile()).mkdirs();
            OutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        }
        catch (IOException e)
        {
            Log.d(getClass().getSimpleName(), "An error occurred" ,e);
            Toast.makeText(getApplicationContext(), "SD Card missing", Toast.LENGTH_LONG).show();
        }
        return bmpUri;
    }

    /**
     * Builds the absolute path of quote.png in the app's external cache directory.
     * getExternalCacheDir returns null when shared storage is unavailable, and requireNonNull then
     * throws.
     */
    private String getFilename() {
        String path = Objects.requireNonNull(getExternalCacheDir()).getPath();
        File file = new File(path, "quote.png");
        return file.getAbsolutePath();
    }

    /**
     * The order of the array matters: onRequestPermissionsResult reads index 0 as the read
     * permission and index 1 as the write permission.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Calls the private requestPermission on the given activity; it is used by the Yes button of
     * the permission dialog.
     */
    static void startPermissionRequest(GurbaniVicharDetailsActivity activity) {
        activity.requestPermission();
    }

    /**
     * Like the list screen, this starts Job before building the dialog; Job reaches progressDialog
     * only through runOnUiThread, which is queued behind this UI-thread call. Without a network
     * only a toast appears.
     */
    public void fetchData() {
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            Thread thread = new Thread(new Job());
            thread.start();
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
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
     * super is not called, so the only action on back is showInterstitialAd.
     */
    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gurbani_vichar_details);
        setSupportActionBar(findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        storyText = findViewById(R.id.tvstory);
        imageView = findViewById(R.id.iv);

        title = getIntent().getStringExtra("title");
        postId = getIntent().getStringExtra("postid");
        Utility.createCustomActionBarTitle(this, title, false, false);

        findViewById(R.id.tv1).setSelected(true);

        fetchData();

        AdsUtility.showBannerAd(this);

        // The interstitial that back and home show is loaded here only when
        // isCorrectTimeToShowInterstitial returns true.
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.gurbani_vichar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
        }
        else if (item.getItemId() == R.id.share) {
            try
            {
                // When permissions are missing, the user is asked first. Yes starts the system
                // request, whose answer arrives in onRequestPermissionsResult; No only closes the
                // dialog.
                if (!checkPermission()) {
                    AlertDialog dialog;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission (Storage)");
                    builder.setMessage("App required STORAGE permission to share this picture. Would you like to proceed ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            startPermissionRequest(GurbaniVicharDetailsActivity.this);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                        }
                    });
                    dialog = builder.create();
                    dialog.show();
                }
                else {
                    shareImage();
                }
            }
            catch (Exception e) {
                // Any exception while preparing the share is only logged, and the menu call still
                // returns normally.
                Log.d(getClass().getSimpleName(), "An error occurred" ,e);
            }
        }
        else if (item.getItemId() == R.id.refresh) {
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is empty when the permission request is interrupted, so that case shares
        // nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {

            boolean accessFirst = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean accessSecond = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (accessFirst && accessSecond) {
                shareImage();
            }
        }
    }

    /**
     * Does nothing when the image view has no drawable, for example for a post that has no image.
     * Otherwise it sends the cached PNG together with the story text.
     */
    void shareImage() {
        BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
        if (bmpDrawable == null)
            return;
        Bitmap bitmap = bmpDrawable.getBitmap();
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = createFile(bitmap);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The shared text is the displayed story followed by a "---" separator and the app's
        // attribution line.
        intent.putExtra(Intent.EXTRA_TEXT, storyText.getText() + "\n---\nShared via Sikhi Sewa Android App. https://play.google.com/store/apps/details?id=com.priletec.sikhi");
        intent.setType("image/*");
        startActivity(intent);
    }

    /**
     * Requests the single post by appending "/" and postId to the base feed address. The reader is
     * closed by try-with-resources and the connection is disconnected in finally, even when
     * reading fails.
     */
    class Job implements Runnable {
        @Override
        public void run() {
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(GlobalApp.decodedValue8 + "1780894438549071527" + GlobalApp.decodedValue9 + "/" +
                        postId + "?key="+ GlobalApp.BLOGGER_API_KEY +"&&maxResults=50")
                        .openConnection();
                urlConnection.setRequestProperty("Accept", "text/plain");
                StringBuilder sb = new StringBuilder();
                String response, line;
                try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                    // A non-200 response leaves the body empty, so the JSON parse below throws and
                    // the outer catch closes the screen.
                    if (urlConnection.getResponseCode() == 200) {
                        while ((line = br.readLine()) != null) {
                            sb.append(line + "\n");
                        }
                    }
                } finally {
                    urlConnection.disconnect();
                }
                response = sb.toString();
                JSONObject responseObject = new JSONObject(response);
                // A response without "content" also throws and ends in the outer catch.
                final String content = responseObject.getString("content");

                runOnUiThread(() -> {

                    // Example: for "imageurl@IMG#Some text", splitting on "#" gives "imageurl@IMG"
                    // and "Some text". The tokenizer then splits on "@", drops "imageurl" and
                    // loads "IMG" into the image view. Only data[1] is shown, so any text after a
                    // second "#" is dropped.
                    if (content.startsWith("imageurl")) {
                        String data[] = content.split("#");
                        String imageUrl;
                        StringTokenizer st = new StringTokenizer(data[0], "@");
                        // Skips the marker token before the first "@"; if data[0] has no "@" at
                        // all, no token is left and no image is loaded.
                        st.nextToken();
                        if (st.hasMoreTokens()) {
                            imageUrl = st.nextToken();
                            GlobalApp.loadImage(imageView, imageUrl, R.drawable.placeholder);
                        }
                        // Without any "#" in the content the text view is cleared.
                        storyText.setText(data.length > 1 ? data[1] : "");
                        progressDialog.dismiss();
                        return;
                    }

                    storyText.setText(content);
                    progressDialog.dismiss();
                });
            }

            catch (Exception e) {
                // Any failure shows a toast and closes the screen, so the user is not left behind
                // the progress dialog.
                runOnUiThread(() -> {
                    Toast.makeText(GurbaniVicharDetailsActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    finish();
                });
                Log.d(getClass().getSimpleName(), "An error occurred" ,e);
            }
        }
    }
}
