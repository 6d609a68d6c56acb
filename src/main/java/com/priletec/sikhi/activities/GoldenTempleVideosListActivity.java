/*
 * Searches the YouTube Data API for live video streams and lists the results, opening a tapped one
 * in YoutubePlayerActivity. onCreate applies the app's night-mode preference, connects the
 * ListView to the inner adapter, builds a Retrofit client with a Gson converter, and starts the
 * search only if the network is up. The Retrofit callback fills the shared items list and notifies
 * the adapter. The adapter and the click handler both read that same list by position.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.youtube.SearchItem;
import com.priletec.sikhi.model.youtube.YouTubeSearchResponse;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoldenTempleVideosListActivity extends BaseActivity {

    ListView listView;

    VideoAdapter adapter;

    ProgressBar progressBar;

    /**
     * Results shared by the adapter and the click handler. Retrofit on Android delivers callbacks
     * on the main thread, so this list is only touched there.
     */
    ArrayList<SearchItem> items = new ArrayList<>();
    JsonApi jsonApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Night mode is set before setContentView so the layout inflates with the chosen theme.
        if (AnalyticsApplication.getInstance().isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
        }
        setContentView(R.layout.activity_videos_list);

        listView = findViewById(R.id.lvVideos);
        adapter = new VideoAdapter();
        listView.setAdapter(adapter);

        progressBar = findViewById(R.id.pbvideoslist);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, "Live Gurbani Kirtan", false, false);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The position indexes straight into items, matching the adapter's getItem. A result with
        // no id or snippet sends empty strings rather than null extras. Without network, a toast
        // is shown and nothing opens.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (GlobalApp.isNetworkAvailable(GoldenTempleVideosListActivity.this)) {
                SearchItem item = items.get(position);
                String videoId = item.getId() != null ? item.getId().getVideoId() : "";
                String title = item.getSnippet() != null ? item.getSnippet().getTitle() : "";
                Intent intent = new Intent(GoldenTempleVideosListActivity.this, YoutubePlayerActivity.class);
                intent.putExtra("video_id", videoId);
                intent.putExtra("video_title", title);
                intent.putExtra("video_type", "GOOGLE_SEARCH");
                startActivity(intent);
            } else {
                Toast.makeText(GoldenTempleVideosListActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });

        // Only the host is given here. JsonApi's request paths are resolved against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.googleapis.com")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        jsonApi = retrofit.create(JsonApi.class);

        // When offline, nothing is fetched and the list stays empty; only reopening the screen
        // runs the search again.
        if (GlobalApp.isNetworkAvailable(this)) {
            fetchLiveKirtanVideos();
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }

        AdsUtility.showBannerAd(this);
    }

    /**
     * Shows the spinner and queues the search asynchronously. The fixed arguments follow the
     * parameter order of JsonApi.getLiveKirtanVideosList, and the query ORs three phrases
     * together.
     */
    private void fetchLiveKirtanVideos() {
        progressBar.setVisibility(View.VISIBLE);
        // Live Kirtan Search
        jsonApi.getLiveKirtanVideosList(
                "snippet",
                "live",
                "video",
                "\"Official SGPC Live\" OR \"Gurdwara Shaheed\" OR Gurdwara Live",
                GlobalApp.GOOGLE_API_KEY,
                30
        ).enqueue(new Callback<YouTubeSearchResponse>() {
            @Override
            public void onResponse(Call<YouTubeSearchResponse> call, Response<YouTubeSearchResponse> response) {
                // The spinner is hidden first, so it disappears on every response.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing happens before addAll, so a successful response replaces the
                    // earlier results instead of appending to them.
                    items.clear();
                    List<SearchItem> searchItems = response.body().getItems();
                    if (searchItems != null) {
                        items.addAll(searchItems);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(GoldenTempleVideosListActivity.this, "Failed to load videos", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<YouTubeSearchResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Reached on network errors or when the body cannot be converted, and the
                // throwable's message is shown to the user.
                Log.e("YouTubeAPI", "Error fetching videos", t);
                Toast.makeText(GoldenTempleVideosListActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Reads the outer activity's items directly and uses the row position as its id.
     */
    class VideoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchItem item = (SearchItem) this.getItem(position);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_playlist, parent, false);
            TextView title = view.findViewById(R.id.tvTitle);
            ImageView thumbnail = view.findViewById(R.id.ivThumbnail);

            String titleString = item.getSnippet() != null ? item.getSnippet().getTitle() : "";
            // Uses the medium thumbnail URL, or an empty string if the snippet, thumbnails or
            // medium entry is missing.
            String url = item.getSnippet() != null && item.getSnippet().getThumbnails() != null && item.getSnippet().getThumbnails().getMedium() != null ? item.getSnippet().getThumbnails().getMedium().getUrl() : "";

            title.setText(titleString);
            GlobalApp.loadImage(thumbnail, url);
            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the screen, and the event is still passed on to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
