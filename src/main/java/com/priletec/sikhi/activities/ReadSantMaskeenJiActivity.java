/*
 * Loads a single post, chosen by the intent's "postid" extra, over HTTP on a background thread and
 * shows its text under the intent's "title". fetchData checks for a network, starts a Job and
 * shows a blocking progress dialog. Job reads the response, takes the JSON "content" field and
 * goes back to the UI thread to fill the image and text views and dismiss the dialog. On any
 * failure it shows a toast, dismisses the dialog and finishes the activity. The refresh menu item
 * runs fetchData again.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONObject;

public class ReadSantMaskeenJiActivity extends BaseActivity {

    String title;
    String postId;
    ImageView imageView;
    TextView storyView;
    ProgressDialog progressDialog;
    private Toolbar toolbar;

    public void fetchData() {
        // With no network, only a toast is shown and no request starts, so the story view keeps
        // its current text.
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            new Thread(new Job()).start();
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            // The dialog cannot be dismissed by tapping outside or pressing back. Its only button
            // dismisses it and finishes the activity.
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
                progressDialog.dismiss();
                finish();
            });
            progressDialog.show();
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_daily_updates);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        storyView = findViewById(R.id.tvstory);
        View imageHolder = findViewById(R.id.iv);
        imageView = (ImageView) imageHolder;
        title = getIntent().getStringExtra("title");
        postId = getIntent().getStringExtra("postid");
        Utility.createCustomActionBarTitle(this, title,false,false);
        fetchData();
        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.motivational_stories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
        } else if (itemId == R.id.refresh) {
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }

    class Job implements Runnable {
        @Override
        public void run() {
            HttpURLConnection httpURLConnection = null;
            BufferedReader bufferedReader = null;
            try {
                // The request URL joins two GlobalApp values, a fixed numeric id, the post id, the
                // API key and a maxResults parameter.
                httpURLConnection = (HttpURLConnection) new URL(GlobalApp.decodedValue8 + "5998971696423025001" + GlobalApp.decodedValue9 + "/" + postId + "?key=" + GlobalApp.BLOGGER_API_KEY + "&&maxResults=50").openConnection();
                bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                StringBuffer stringBuffer = new StringBuffer();
                // The body is only read on a 200 response. Otherwise the buffer stays empty, the
                // JSONObject constructor throws, and the catch block reports a connection problem.
                if (httpURLConnection.getResponseCode() == 200) {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        stringBuffer.append(readLine);
                        stringBuffer.append("\n");
                    }
                }
                final String string = new JSONObject(stringBuffer.toString()).getString("content");
                runOnUiThread(() -> {
                    // Content may start with an "imageurl@<url>#<text>" header
                    if (string.startsWith("imageurl")) {
                        imageView.setVisibility(View.VISIBLE);
                        String[] split = string.split("#", 2);
                        StringTokenizer stringTokenizer = new StringTokenizer(split[0], "@");
                        stringTokenizer.nextToken();
                        if (stringTokenizer.hasMoreTokens()) {
                            GlobalApp.loadImage(imageView, stringTokenizer.nextToken(), R.drawable.placeholder);
                        }
                        storyView.setText(split.length > 1 ? split[1] : "");
                    } else {
                        storyView.setText(string);
                    }
                    progressDialog.dismiss();
                });
            } catch (Exception e) {
                // UI work is posted to the main thread because this runs on the worker thread.
                // Finishing here closes the activity after any failure, including a missing
                // "content" field.
                runOnUiThread(() -> {
                    Toast.makeText(ReadSantMaskeenJiActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    finish();
                });
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            } finally {
                // The reader and connection are released whether the request succeeded or failed.
                // A failure while closing is ignored.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
    }
}
