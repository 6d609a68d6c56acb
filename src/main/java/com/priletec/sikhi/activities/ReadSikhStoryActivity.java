/*
 * Shows one remote story, with an optional leading image, in a text view. onCreate reads the title
 * and post id extras and calls fetchData, which starts a background Job and shows a blocking
 * progress dialog. The Job downloads the post JSON and takes its content field. On the main thread
 * it either splits off an image URL or shows the text as is. Download or JSON errors show a toast
 * and close the activity.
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

import androidx.annotation.NonNull;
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

public class ReadSikhStoryActivity extends BaseActivity {

    String postId;
    String title;
    TextView storyView;
    ImageView imageView;
    ProgressDialog progressDialog;

    /**
     * Each call starts a new Job and replaces the dialog field. The Job reaches the dialog only
     * via runOnUiThread, which queues behind this main-thread method, so the field is assigned
     * before use.
     */
    public void fetchData(){
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            new Thread(new Job()).start();
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Story");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.dismiss();
                    ReadSikhStoryActivity.this.finish();
                }
            });
            progressDialog.show();
        }else{
            Toast.makeText(this,"Check your internet connection",Toast.LENGTH_SHORT).show();
        }
    }

    class Job implements Runnable{

        @Override
        public void run() {
            try {
                // The postid extra from the intent goes into the path; a null extra would become
                // the text "null".
                URL url = new URL(GlobalApp.decodedValue8+"3888010892077515360"+
                        GlobalApp.decodedValue9+"/"+postId+"?key="+
                        GlobalApp.BLOGGER_API_KEY);

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                String json;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    StringBuffer buffer = new StringBuffer();
                    String temp;
                    // Error codes normally throw from getInputStream into the outer catch. A
                    // non-200 response that gets through leaves json empty, and new JSONObject("")
                    // then throws into the same path.
                    if(connection.getResponseCode()==HttpURLConnection.HTTP_OK){
                        while((temp=reader.readLine())!=null){
                            buffer.append(temp);
                            buffer.append("\n");
                        }
                    }
                    json = buffer.toString();
                } finally {
                    connection.disconnect();
                }
                JSONObject object = new JSONObject(json);
                final String content = object.getString("content");
                runOnUiThread(() -> {
                    // Content may start with "imageurl@<url>#" followed by the story text
                    if (content.startsWith("imageurl")){
                        try {
                        imageView.setVisibility(View.VISIBLE);
                        String[] parts = content.split("#", 2);
                        StringTokenizer stringTokenizer = new StringTokenizer(parts[0],"@");
                        stringTokenizer.nextToken();
                        GlobalApp.loadImage(imageView,stringTokenizer.nextToken(),R.drawable.placeholder);
                        storyView.setText(parts[1]);
                        } catch (RuntimeException ex) {
                            storyView.setText(content);
                        }
                    }
                    else{
                        storyView.setText(content);
                    }
                    // Reached on both branches and in the fallback, so the dialog closes whenever
                    // the JSON content was read.
                    progressDialog.dismiss();
                });
            }
            catch (Exception e){
                Log.d(getClass().getSimpleName(),"An error occurred",e);
                runOnUiThread(()->{
                    Toast.makeText(ReadSikhStoryActivity.this, "Connection problem. Please try again later",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    ReadSikhStoryActivity.this.finish();
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through AdsUtility.showInterstitialAd without calling super, so leaving
        // the screen is up to that helper.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_sikh_story);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        storyView = findViewById(R.id.tvstory);
        imageView = findViewById(R.id.iv);
        title = getIntent().getStringExtra("title");
        postId = getIntent().getStringExtra("postid");
        Utility.createCustomActionBarTitle(ReadSikhStoryActivity.this,title, false, false);
        fetchData();
        AdsUtility.showBannerAd(this);
        if(AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Use this method to inflate the custom menu file. It instantiates the menu items.
        getMenuInflater().inflate(R.menu.motivational_stories,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            AdsUtility.showInterstitialAd(this);
        } else if(item.getItemId()==R.id.refresh){
            // Refresh starts a fresh Job with the same post id; the current text stays until the
            // new content replaces it.
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }

}
