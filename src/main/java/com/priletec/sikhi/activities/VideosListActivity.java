/*
 * Shows one page at a time of a YouTube playlist, whose id and title come from the starting
 * intent, and plays a tapped video in YoutubePlayerActivity. onCreate builds baseUrl and starts
 * httpRequest for the first page. httpRequest fetches requestUrl on a worker thread, parses the
 * JSON into Video objects, saves the next and previous page tokens, and swaps the page into videos
 * on the UI thread. The next and previous buttons rebuild requestUrl from baseUrl and a saved
 * token and call httpRequest again. The progress bar is shown before each request and hidden by
 * the UI-thread steps in httpRequest.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideosListActivity extends BaseActivity {
    /**
     * Read by VideoAdapter and the click listener, so it is only changed on the UI thread.
     */
    ArrayList<Video> videos = new ArrayList<Video>();
    ListView listView;
    VideoAdapter adapter;
    FloatingActionButton nextButton,prevButton;
    /**
     * baseUrl is the playlist request without a page token. requestUrl is what the next
     * httpRequest call fetches: baseUrl alone, or baseUrl plus "&pageToken=" and a token.
     */
    String baseUrl,listId;
    String requestUrl;
    ProgressBar progressBar;
    // "NO_TOKEN" marks that there is no further page in that direction
    String nextPageToken="NO_TOKEN",prevPageToken="NO_TOKEN";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_list);

        listView=findViewById(R.id.lvVideos);
        adapter= new VideoAdapter();
        listView.setAdapter(adapter);
        progressBar=findViewById(R.id.pbvideoslist);

        // list_title feeds the toolbar title and list_id the playlistId query value.
        String title=getIntent().getStringExtra("list_title");
        listId=getIntent().getStringExtra("list_id");

        // i indexes videos directly, which holds only the page now shown.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (GlobalApp.isNetworkAvailable(this)){
                Intent intent = new Intent(this, YoutubePlayerActivity.class);
                intent.putExtra("video_id", videos.get(i).videoId);
                intent.putExtra("video_title", videos.get(i).title);
                intent.putExtra("video_type", "GOOGLE_SEARCH");
                startActivity(intent);
            }else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, title,false,false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // maxResults=50 caps each page at 50 entries; further entries are reached through the page
        // tokens.
        baseUrl="https://www.googleapis.com/youtube/v3/playlistItems?"+
                "part=snippet&maxResults=50&playlistId="+listId+"&key="+ GlobalApp.GOOGLE_API_KEY;

        // No pageToken is set yet, so the first request returns the first page.
        requestUrl=baseUrl;
        GlobalApp.loadNativeConfig();
        if (GlobalApp.isNetworkAvailable(this)){
            progressBar.setVisibility(View.VISIBLE);
            httpRequest();
        }else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
        nextButton=findViewById(R.id.next);
        prevButton=findViewById(R.id.prev);
        // Both tokens stay "NO_TOKEN" until a response supplies them, so pressing either button
        // before the first page arrives only shows the toast.
        nextButton.setOnClickListener((view)->{
            if (nextPageToken.equals("NO_TOKEN")){
                Toast.makeText(VideosListActivity.this, "Already at last page", Toast.LENGTH_SHORT).show();
            }else {
                progressBar.setVisibility(View.VISIBLE);
                // The token saved from the last response picks the page. Starting from baseUrl
                // each time keeps only one pageToken in the URL.
                requestUrl=baseUrl+"&pageToken="+nextPageToken;
                httpRequest();
            }
        });
        prevButton.setOnClickListener((view)->{
            if (prevPageToken.equals("NO_TOKEN")){
                Toast.makeText(VideosListActivity.this, "Already at first page", Toast.LENGTH_SHORT).show();
            }else {
                progressBar.setVisibility(View.VISIBLE);
                requestUrl=baseUrl+"&pageToken="+prevPageToken;
                httpRequest();
            }
        });
        AdsUtility.showBannerAd(this);
    }
    public void httpRequest(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list only ever holds the current page; it is replaced when a page has been fetched.
                    ArrayList<Video> page = new ArrayList<Video>();
                    // requestUrl is read when the thread runs, so it reflects the latest button
                    // press.
                    URL url =new URL(requestUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // Only a 200 response is read and posted to the UI; any other code goes
                    // straight to disconnect.
                    if (urlConnection.getResponseCode()==200) {
                        BufferedReader br=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        String line;
                        try {
                            while ((line = br.readLine()) != null) {
                                // Line breaks are kept, which the JSON parser treats as
                                // whitespace.
                                sb.append(line).append('\n');
                            }
                        } catch (IOException e) {
                            Log.d(getClass().getSimpleName(), "An error occurred", e);
                        } finally {
                            try {
                                br.close();
                            } catch (IOException e) {
                                Log.d(getClass().getSimpleName(), "An error occurred", e);
                            }
                        }
                        String response=sb.toString();
                        try {
                            // If the body is not JSON or has no items array, the catch below logs
                            // it. The empty page is still posted, which clears the list.
                            JSONObject jsonObject=new JSONObject(response);
                            try {
                                // getString throws when the key is absent. A page with no next
                                // token therefore sets "NO_TOKEN", and the next button then
                                // reports the last page.
                                nextPageToken=jsonObject.getString("nextPageToken");
                            }catch (Exception e){
                                nextPageToken="NO_TOKEN";
                            }
                            try {
                                prevPageToken=jsonObject.getString("prevPageToken");
                            }catch (Exception e){
                                prevPageToken="NO_TOKEN";
                            }
                            // The tokens are already set when this runs, so a response without an
                            // items array still updates paging.
                            JSONArray t = jsonObject.getJSONArray("items");
                            for (int i=0;i<t.length();i++){
                                // Each entry is parsed in its own try, so an entry missing any of
                                // these keys is skipped and the rest are kept.
                                try {
                                    JSONObject video=t.getJSONObject(i);
                                    // The value is discarded; the call only makes entries without
                                    // an "id" key throw and be skipped.
                                    video.getString("id");
                                    JSONObject snippet = video.getJSONObject("snippet");
                                    String title=snippet.getString("title");
                                    // The playable id is snippet.resourceId.videoId, not the
                                    // playlist entry's own id.
                                    String realVideoId=snippet.getJSONObject("resourceId").getString("videoId");
                                    String thumb=snippet.getJSONObject("thumbnails").getJSONObject("high")
                                            .getString("url");

                                    // Argument order is thumbnail URL, video id, title, matching
                                    // the Video constructor.
                                    page.add(new Video(thumb,realVideoId,title));
                                }catch (Exception e){
                                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                                }
                            }
                        }catch (Exception e){
                            Log.d(getClass().getSimpleName(), "An error occurred", e);
                        }
                        // Posted whether or not parsing succeeded, so after a 200 response the new
                        // page, possibly empty, always replaces the old list.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                videos.clear();
                                videos.addAll(page);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    urlConnection.disconnect();
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                    runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(VideosListActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                    });
                }

            }
        }).start();
    }
    class VideoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object getItem(int i) {
            return videos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, and GlobalApp.loadImage fills the thumbnail
            // from the Video's URL.
            Video video = (Video) getItem(i);
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View listItem = inflater.inflate(R.layout.single_item_playlist, viewGroup, false);

            TextView t =listItem.findViewById(R.id.tvTitle);
            t.setText(video.title);
            ImageView iv = listItem.findViewById(R.id.ivThumbnail);
            GlobalApp.loadImage(iv,video.thumbnailUrl);
            return listItem;
        }
    }
    /**
     * Built from one playlist entry's snippet; videoId and title are passed to
     * YoutubePlayerActivity on a tap.
     */
    static class Video{
        String videoId,title,thumbnailUrl;
        public Video(String thumbnailUrl,String videoId, String title) {
            this.thumbnailUrl=thumbnailUrl;
            this.videoId = videoId;
            this.title = title;
        }
    }
    /**
     * Home finishes this activity, and super.onOptionsItemSelected still runs afterward for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
