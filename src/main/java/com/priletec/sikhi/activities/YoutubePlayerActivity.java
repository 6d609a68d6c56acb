/*
 * Plays a YouTube video whose id or channel value comes from the launching intent. When video_type
 * is null or "GOOGLE_SEARCH", video_id is loaded directly once the player is ready. Otherwise
 * video_id is sent to getChannelByHandle on the YouTube Data API, and the first channel's id is
 * used to search for a live video, which is then played. The player and the two network calls can
 * finish in either order, so the ready player and the found live video id are both kept in fields,
 * and whichever arrives second starts playback.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.youtube.SearchItem;
import com.priletec.sikhi.model.youtube.YouTubeChannelResponse;
import com.priletec.sikhi.model.youtube.YouTubeSearchResponse;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YoutubePlayerActivity extends BaseActivity {

    /**
     * Retrofit service for the googleapis.com base URL; it is created only on the channel path.
     */
    JsonApi jsonApi;
    /**
     * Read from the intent extras "video_id", "video_title" and "video_type"; on the channel path
     * videoId holds the value passed as the channel handle, not a video id.
     */
    String videoId, videoTitle, videoType;
    /**
     * Set when the player becomes ready, so a live id found later can be loaded at once.
     */
    YouTubePlayer readyPlayer;
    /**
     * Set when the live search succeeds, so a player that becomes ready later can load it.
     */
    String liveVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);


        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab);

        // Enable the Up button
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Utility.createCustomActionBarTitle(YoutubePlayerActivity.this,"Youtube Player",false,false);

        TextView txtTitle = findViewById(R.id.txtTitle);
        videoId = getIntent().getStringExtra("video_id");
        videoTitle = getIntent().getStringExtra("video_title");
        videoType = getIntent().getStringExtra("video_type");
        System.out.println("VIDEOID: "+videoId);
        // With no title extra the header falls back to "Youtube Player".
        if (videoTitle != null) {
            txtTitle.setText(videoTitle);
        } else {
            txtTitle.setText("Youtube Player");
        }
        if("GOOGLE_SEARCH".equals(videoType) || videoType==null){
            YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
            // Registering the view as a lifecycle observer ties the player view to the activity's
            // lifecycle.
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    youTubePlayer.loadVideo(videoId, 0);
                }
            });
        }else{
            YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    System.out.println("Player is ready");
                    readyPlayer = youTubePlayer;
                    // If the live search has already finished, its result plays now; otherwise the
                    // search callback loads it.
                    if (liveVideoId != null) {
                        youTubePlayer.loadVideo(liveVideoId, 0);
                    }
                }
            });
            // A separate Retrofit client with Gson parsing is built here for the YouTube Data API.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.googleapis.com").addConverterFactory(GsonConverterFactory.create()).build();
            jsonApi = retrofit.create(JsonApi.class);
            jsonApi.getChannelByHandle("id", videoId, GlobalApp.GOOGLE_API_KEY).enqueue(new Callback<YouTubeChannelResponse>() {
                @Override
                public void onResponse(Call<YouTubeChannelResponse> call, Response<YouTubeChannelResponse> response) {
                    // An error status or an empty item list ends the chain silently, and no live
                    // search is made.
                    if (!response.isSuccessful()) {
                        return;
                    }
                    if (response.body() != null) {
                        if (!response.body().getItems().isEmpty()) {
                            String id = response.body().getItems().get(0).getId();

                            System.out.println("CHANNELID: " + id);
                            jsonApi.getChannelLiveStream("snippet", id, "live", "video", GlobalApp.GOOGLE_API_KEY).enqueue(new Callback<YouTubeSearchResponse>() {
                                @Override
                                public void onResponse(Call<YouTubeSearchResponse> call, Response<YouTubeSearchResponse> response) {

                                    // Only the first search result is used; if the search fails or
                                    // returns nothing, a short toast says no live stream was
                                    // found.
                                    if (response.isSuccessful() && response.body() != null
                                            && !response.body().getItems().isEmpty()) {
                                        String videoId = response.body().getItems().get(0).getId().getVideoId();
                                        System.out.println("videoId: " + videoId);
                                        liveVideoId = videoId;
                                        // If the player is not ready yet, liveVideoId is kept and
                                        // onReady loads it.
                                        if (readyPlayer != null) {
                                            readyPlayer.loadVideo(videoId, 0);
                                        }
                                    } else {
                                        Toast.makeText(YoutubePlayerActivity.this, "No live stream found", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Network failures of either request are only printed to standard
                                // output.
                                @Override
                                public void onFailure(Call<YouTubeSearchResponse> call, Throwable t) {
                                    System.out.println("ERROR: " + t);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<YouTubeChannelResponse> call, Throwable t) {
                    System.out.println("ERROR: :: " + t);
                }
            });
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
