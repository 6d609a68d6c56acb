/*
 * Lists a channel's playlists fetched from the YouTube Data API on a worker thread. Job builds the
 * whole result in a local list. At the end it posts exactly one UI-thread runnable, on success or
 * failure, which hides the progress bar and replaces playlists in a single step. PlaylistAdapter
 * reads playlists directly, so that list is changed only inside that runnable. No token for a
 * further page is sent or read, so only the first response is shown.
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
import android.widget.Toast;

import com.priletec.sikhi.R;
import com.priletec.sikhi.databinding.ActivitySikhVideosBinding;
import com.priletec.sikhi.databinding.SingleItemPlaylistBinding;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The channel's video playlists (YouTube Data API v3). A tap opens the playlist's videos; the
 * floating button opens the live kirtan channels of the gurdwaras.
 */
public class SikhVideosActivity extends BaseActivity {

    ActivitySikhVideosBinding binding;
    /**
     * Changed only on the UI thread, inside Job's final runnable.
     */
    ArrayList<Playlist> playlists = new ArrayList<>();
    PlaylistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySikhVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utility.configureToolbar(this, "Sikh Videos", false, false);

        adapter = new PlaylistAdapter();
        binding.lvPlaylist.setAdapter(adapter);
        binding.lvPlaylist.setOnItemClickListener((adapterView, view, i, l) -> {
            // The network is checked again at tap time, not only at launch.
            if (GlobalApp.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, VideosListActivity.class);
                intent.putExtra("list_id", playlists.get(i).id);
                intent.putExtra("list_title", playlists.get(i).title);
                startActivity(intent);
            } else
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
        binding.fab1.setOnClickListener(view -> {
            if (GlobalApp.isNetworkAvailable(this))
                startActivity(new Intent(this, GurdwaraLiveActivity.class));
            else
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });

        // The progress bar shown here is hidden only by Job's final runnable. When offline,
        // neither of them runs.
        if (GlobalApp.isNetworkAvailable(this)) {
            binding.pbsikhvideos.setVisibility(View.VISIBLE);
            new Thread(new Job()).start();
        } else
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();

        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);
    }

    /**
     * count holds contentDetails.itemCount, or 0 when that block is missing.
     */
    static class Playlist {
        String id, title, thumbnailUrl;
        int count;

        Playlist(String id, String title, String thumbnailUrl, int count) {
            this.id = id;
            this.title = title;
            this.thumbnailUrl = thumbnailUrl;
            this.count = count;
        }
    }

    class Job implements Runnable {
        @Override
        public void run() {
            // Filled off the UI thread and handed over only at the end. If parsing fails midway,
            // the playlists parsed before the failure are still shown.
            ArrayList<Playlist> list = new ArrayList<>();
            HttpURLConnection connection = null;
            try {
                // maxResults=50 asks for up to 50 playlists in this one request.
                URL url = new URL("https://www.googleapis.com/youtube/v3/playlists?part=snippet,contentDetails"
                        + "&channelId=YOUR_CHANNEL_ID&maxResults=50&key=" + GlobalApp.GOOGLE_API_KEY);
                connection = (HttpURLConnection) url.openConnection();
                // Any status other than 200 skips parsing and leaves the list empty, which leads
                // to the "No playlists found" toast.
                if (connection.getResponseCode() == 200) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    try {
                        while ((line = reader.readLine()) != null)
                            builder.append(line).append('\n');
                    } finally {
                        reader.close();
                    }
                    JSONArray array = new JSONObject(builder.toString()).getJSONArray("items");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        JSONObject snippet = item.getJSONObject("snippet");
                        // optJSONObject gives null when contentDetails is absent. The snippet,
                        // thumbnails, high and url lookups throw instead, which ends the loop.
                        JSONObject details = item.optJSONObject("contentDetails");
                        list.add(new Playlist(item.getString("id"), snippet.getString("title"),
                                snippet.getJSONObject("thumbnails").getJSONObject("high").getString("url"),
                                details != null ? details.optInt("itemCount") : 0));
                    }
                }
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            } finally {
                // connection is still null if building the URL or opening the connection failed.
                if (connection != null)
                    connection.disconnect();
            }
            // Runs on every path, so the progress bar is always hidden.
            runOnUiThread(() -> {
                binding.pbsikhvideos.setVisibility(View.GONE);
                if (list.isEmpty())
                    Toast.makeText(SikhVideosActivity.this, "No playlists found", Toast.LENGTH_SHORT).show();
                // Clearing and then adding replaces the list in place, and the adapter then
                // redraws from it.
                playlists.clear();
                playlists.addAll(list);
                adapter.notifyDataSetChanged();
            });
        }
    }

    class PlaylistAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return playlists.size();
        }

        @Override
        public Object getItem(int i) {
            return playlists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflated fresh for every row; the recycled view argument is not used.
            SingleItemPlaylistBinding row = SingleItemPlaylistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            row.tvTitle.setText(playlists.get(i).title);
            // Example: a count of 12 shows "12 Videos".
            row.tvSubtitle.setText(playlists.get(i).count + " Videos");
            GlobalApp.loadImage(row.ivThumbnail, playlists.get(i).thumbnailUrl);
            return row.getRoot();
        }
    }

    @Override
    public void onBackPressed() {
        // Back runs only showInterstitialAd; the default back handling is not called here.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        return super.onOptionsItemSelected(item);
    }
}
