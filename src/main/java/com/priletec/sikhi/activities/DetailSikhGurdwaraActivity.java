/*
 * Loads one Blogger post by id on a background thread and shows its content as an optional header
 * image plus story text. onCreate reads the title and postid extras, sets the title and calls
 * fetchData. fetchData starts a Job thread and shows a non-cancelable progress dialog. Job reads
 * the response over HttpURLConnection, takes the content field and hands the view update back
 * through runOnUiThread. Content that starts with imageurl is split into an image link and the
 * story; any other content is shown as is. Any failure shows a toast, dismisses the dialog and
 * closes the screen, and the refresh menu item runs the whole fetch again.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONObject;

public class DetailSikhGurdwaraActivity extends BaseActivity {

    ImageView imageView;
    TextView storyTextView;
    String title;
    String postId;
    ProgressDialog progressDialog;
    /**
     * While offline this only shows a toast and creates no dialog or thread. Each online call
     * creates a new thread and a new dialog, and progressDialog ends up pointing at the latest
     * one.
     */
    public void fetchData(){
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            // Starting the thread before the dialog is built still works, because Job touches
            // progressDialog only inside runOnUiThread, which queues that work behind this method
            // on the UI thread.
            Thread thread = new Thread(new Job());
            thread.start();
            // Initializing the progress bar
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, id) -> {
                progressDialog.dismiss();
                finish();
            });
            progressDialog.show();
        }
        else
            Toast.makeText(DetailSikhGurdwaraActivity.this, "Check your internet connection",
                    Toast.LENGTH_SHORT).show();
    }

        /**
         * Runs off the UI thread: the network read and the JSON parsing happen here, and every
         * view change is posted back with runOnUiThread.
         */
        class Job implements Runnable {
            @Override
            public void run() {
                try {
                    String url = "https://www.googleapis.com/blogger/v3/blogs/6074946640835068153/posts/" + postId + "?key=" + GlobalApp.BLOGGER_API_KEY
                            + "&&maxResults=50";
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    String inputLine;
                    StringBuffer response = new StringBuffer();
                    // A status of 400 or higher makes getInputStream throw. Any other status
                    // besides 200 leaves response empty, and the JSONObject constructor below then
                    // throws, so both cases end in the catch block.
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                        if (con.getResponseCode() == 200) {
                            while ((inputLine = in.readLine()) != null) {
                                response.append(inputLine).append("\n");
                            }
                        }
                    } finally {
                        // Disconnecting in finally releases the connection even when reading
                        // throws.
                        con.disconnect();
                    }

                    JSONObject jsonObject1 = new JSONObject(response.toString());
                    // getString throws if the post has no content field, which also leads to the
                    // catch block.
                    String story = jsonObject1.getString("content");

                    runOnUiThread(() -> {
                        // For content "imageurl@LINK#Story", splitting on # gives "imageurl@LINK"
                        // and "Story". Tokenizing the first part on @ yields "imageurl" and then
                        // LINK. Any later # cuts the story, so "imageurl@LINK#a#b" shows only "a".
                        if (story.startsWith("imageurl")) {
                            // If the story contains an image url
                            String[] srr = story.split("#");
                            // First part is the image url and the rest is the story
                            StringTokenizer st = new StringTokenizer(srr[0], "@");
                            String imageLink;
                            // Safe to take without a hasMoreTokens check, because srr[0] begins
                            // with "imageurl" and so has at least one token.
                            st.nextToken(); // for removing "imageurl"
                            // Without an @ segment no image is loaded and the ImageView keeps
                            // whatever it already showed.
                            if (st.hasMoreTokens()) {
                                imageLink = st.nextToken();
                                GlobalApp.loadImage(imageView, imageLink, R.drawable.placeholder);
                            }
                            storyTextView.setText(srr.length > 1 ? srr[1] : "");
                        }
                        else {
                            storyTextView.setText(story);
                        }
                        // The dialog is dismissed only after the image request and text are set.
                        progressDialog.dismiss();

                    });

                } catch (Exception ex) {
                    runOnUiThread(() -> {
                        Toast.makeText(DetailSikhGurdwaraActivity.this,
                                "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        // Finishing here means a failed refresh also closes the screen, not just
                        // the first load.
                        finish();
                    });
                    // getClass here is Job's class, so the log tag is "Job".
                    Log.d(getClass().getSimpleName(), "An error occurred", ex);

                }
            }
        }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving by Back depends on
        // AdsUtility.showInterstitialAd.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sikh_gurdwara);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        storyTextView = findViewById(R.id.tvstory);
        imageView = findViewById(R.id.iv);
        title = getIntent().getStringExtra("title");
        postId = getIntent().getStringExtra("postid");
        Utility.createCustomActionBarTitle(this, title, false, false);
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
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        else if (item.getItemId() == R.id.refresh)
            fetchData();
        return super.onOptionsItemSelected(item);
    }
}
