/*
 * Shows one article whose title and post id arrive as Intent extras. fetchData starts a Job thread
 * that requests the post as JSON. The Job puts the post's "content" into the text view, or shows
 * an image plus text when the content starts with "imageurl". A progress dialog is created before
 * the thread starts and is dismissed by the Job on the UI thread. On any failure the activity
 * finishes. Back and Up hand off to AdsUtility.showInterstitialAd instead of finishing here.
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

//Shows details about the Sikhi articles
public class SikhArticleDetailsActivity extends BaseActivity {
    TextView storyText;
    ImageView imageView;
    ProgressDialog progressDialog;
    String title,postId;

    /**
     * Called from onCreate and from the refresh item, and each call makes a new dialog and a new
     * thread. Without network only a toast appears and no request is made. Cancel closes the
     * dialog and finishes the activity while the thread may still be running.
     */
    public void fetchData() {

      if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            //Create the thread for making API call
            Thread t = new Thread(new SikhArticleDetailsActivity.Job());
            progressDialog = new ProgressDialog(SikhArticleDetailsActivity.this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (DialogInterface.OnClickListener) (dialogInterface, which) -> {
                progressDialog.dismiss();
                finish();
            });
            progressDialog.show();
            t.start();
        } else Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
   @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so this method does nothing beyond the AdsUtility
        // call.
        AdsUtility.showInterstitialAd(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_daily_updates);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Enable back button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        storyText = findViewById(R.id.tvstory);
        imageView=findViewById(R.id.iv);
        title=getIntent().getStringExtra("title");
        // postId is read once here and reused by every later fetch, including refreshes.
        postId=getIntent().getStringExtra("postid");
        Utility.createCustomActionBarTitle(this, title, false, false);
        fetchData();
        AdsUtility.showBannerAd(this);
        // The interstitial is loaded only when AdsUtility's time check passes. The banner is
        // requested on every creation.
        if(AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
       getMenuInflater().inflate(R.menu.motivational_stories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up also goes through the interstitial call rather than finishing directly. Refresh
        // re-runs fetchData, which starts another thread and dialog.
        if(item.getItemId()==android.R.id.home)
        AdsUtility.showInterstitialAd(this);
        else if(item.getItemId()==R.id.refresh)fetchData();
        return super.onOptionsItemSelected(item);
    }

    //Fetches the article from the Blogger API and shows its image or text
    class Job implements Runnable {
        JSONObject newObject;
        BufferedReader readJson;
        StringBuilder jsonData;
        String line;
        HttpURLConnection connection;

        @Override
        public void run() {
            line = "";
            jsonData = new StringBuilder();
            try {
                // The address combines GlobalApp parts with the post id and the API key. The input
                // stream is opened before the response code is checked.
                connection = (HttpURLConnection) new URL(GlobalApp.decodedValue8 + "YOUR_BLOG_ID" + GlobalApp.decodedValue9 + "/" + postId + "?key=" + GlobalApp.BLOGGER_API_KEY + "&&maxResults=50").openConnection();
                readJson = new BufferedReader(new InputStreamReader(connection.getInputStream()));


                //Receives the json data as string as store them in jsonData variable
                if (connection.getResponseCode() == 200) {
                    while ((line = readJson.readLine()) != null) {
                        jsonData.append(line).append("\n");
                    }
                }
                // With a non-200 code nothing is read, so parsing the empty text throws and the
                // catch path shows a toast and finishes the activity. Lines are rejoined with
                // "\n", so line breaks inside the body are kept.
                newObject = new JSONObject(jsonData.toString());
                String res=newObject.getString("content");
                //Update UI
                runOnUiThread(() -> {
                    // Image posts: the text before the first '#' is split on '@' and the second
                    // token is the image address; the text after '#' is the article. For example,
                    // "imageurl@pic#note" gives "pic" and "note".
                    if(res.startsWith("imageurl")) {
                        // If there is no '#', or fewer than two '@' tokens before it, the thrown
                        // exception is caught and the whole content is shown as text. For example,
                        // "imageurl@pic" loads "pic" and then fails on the missing '#', so
                        // "imageurl@pic" is shown.
                        try {
                        imageView.setVisibility(View.VISIBLE);
                        StringTokenizer t1=new StringTokenizer(res.split("#")[0],"@");
                        t1.nextToken();

                        GlobalApp.loadImage(imageView,t1.nextToken(),R.drawable.placeholder);
                        storyText.setText(res.split("#", 2)[1]);
                        } catch (RuntimeException ex) {
                            storyText.setText(res);
                        }
                    }
                    else
                    storyText.setText(res);
                    // Runs after either branch, so the dialog closes whether the content was shown
                    // as an image post or as plain text.
                    progressDialog.dismiss();
                });
            } catch (Exception e) {
               // Any failure, from the network, a missing "content" key or bad JSON, shows a
               // toast, closes the dialog and finishes the activity.
               runOnUiThread(() -> {Toast.makeText(SikhArticleDetailsActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show(); progressDialog.dismiss();
                   finish();
               });
             Log.d(getClass().getSimpleName(), "An error occurred", e);
            } finally {
                // Runs on the worker thread on every path, possibly before the queued UI update
                // has run. Both resources may be null if opening the connection failed.
                if (readJson != null) {
                    try {
                        readJson.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) connection.disconnect();
            }

        }
    }

}
