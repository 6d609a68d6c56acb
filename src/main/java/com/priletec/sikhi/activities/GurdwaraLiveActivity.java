/*
 * Lists live kirtan streams fetched from the server and opens the tapped one in
 * YoutubePlayerActivity. onCreate reuses the generic videos-list layout and attaches the inner
 * GurdwaraAdapter to its ListView. It then builds a Retrofit JsonApi client and fetches only if
 * the network is available. The fetch callback replaces the contents of gurdwaraList, the list the
 * adapter reads on every getCount and getView, and then notifies the adapter. Each row's click
 * handler checks connectivity again and passes the row's channel name and title to the player as
 * intent extras.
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

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.GurdwaraLive;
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

public class GurdwaraLiveActivity extends BaseActivity {

    private ListView lvGurdwaraList;
    private ProgressBar progressBar;
    private GurdwaraAdapter adapter;
    /**
     * Backing list shared with the inner adapter. It is only changed inside the fetch callback,
     * and each change must be followed by notifyDataSetChanged.
     */
    private ArrayList<GurdwaraLive> gurdwaraList = new ArrayList<>();
    private JsonApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AnalyticsApplication.getInstance().isNightModeEnabled())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Reuses the videos-list layout, which is why the views are looked up as lvVideos and
        // pbvideoslist.
        setContentView(R.layout.activity_videos_list);

        lvGurdwaraList = findViewById(R.id.lvVideos);
        progressBar = findViewById(R.id.pbvideoslist);
        // Attached while the list is still empty, so the ListView shows zero rows until the
        // response arrives.
        adapter = new GurdwaraAdapter();
       lvGurdwaraList.setAdapter(adapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, "Live Gurbani Kirtan", false, false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        api = new Retrofit.Builder()
                .baseUrl("https://" + GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(JsonApi.class);

        // Without a network only a toast is shown: the spinner is never displayed and nothing
        // retries the fetch later.
        if (GlobalApp.isNetworkAvailable(this)) {
            fetchGurdwaraLiveData();
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
        AdsUtility.showBannerAd(GurdwaraLiveActivity.this);
    }

    private void fetchGurdwaraLiveData() {

        // Shown before the request, and hidden in both the success and failure callbacks so it
        // never stays visible after a reply.
        progressBar.setVisibility(View.VISIBLE);
        api.getGurdwaraLive().enqueue(new Callback<List<GurdwaraLive>>() {
            @Override
            public void onResponse(Call<List<GurdwaraLive>> call, Response<List<GurdwaraLive>> response) {

                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing first makes a repeat fetch replace the rows instead of appending
                    // duplicates.
                    gurdwaraList.clear();
                    gurdwaraList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                } else {
                    // Reached on a non-2xx status or an empty body; the list keeps whatever it
                    // held before.
                    Toast.makeText(GurdwaraLiveActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<GurdwaraLive>> call, Throwable t) {

                progressBar.setVisibility(View.GONE);
                // The throwable is passed to Log.e so the stack trace reaches logcat as well as
                // the short toast message.
                Log.e("GurdwaraLiveAPI", "Error fetching data", t);
                Toast.makeText(GurdwaraLiveActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner, non-static class so it can read the activity's gurdwaraList and start activities from
     * it.
     */
    class GurdwaraAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return gurdwaraList.size();
        }

        @Override
        public Object getItem(int position) {
            return gurdwaraList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids are not stable across a refresh that
            // reorders the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final GurdwaraLive data = gurdwaraList.get(position);
            // A fresh row is inflated each call, so every returned view carries its own click
            // listener bound to this position's data.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_gurdwara_live, parent, false);

            ImageView thumbnail = convertView.findViewById(R.id.ivThumbnail);
            TextView txtName = convertView.findViewById(R.id.txtName);
            TextView txtAddress = convertView.findViewById(R.id.txtAddress);
            TextView txtChannel = convertView.findViewById(R.id.txtChannel);

            txtName.setText(data.getName());
            txtAddress.setText(data.getAddress());
            txtChannel.setText(data.getChannelName());

            // A null or empty logo falls back to the bundled dummy picture; otherwise the logo
            // path is appended to the domain as a server path.
            if (data.getLogo() != null && !data.getLogo().isEmpty()) {
                String imageUrl = "https://" + GlobalApp.domainName1 + data.getLogo();
                GlobalApp.loadImage(thumbnail, imageUrl);
            } else {
                thumbnail.setImageResource(R.drawable.picdummy);
            }

            convertView.setOnClickListener(v -> {
                // Connectivity is checked again at tap time because it may have changed since the
                // list loaded.
                if (GlobalApp.isNetworkAvailable(GurdwaraLiveActivity.this)) {
                    Intent intent = new Intent(GurdwaraLiveActivity.this, YoutubePlayerActivity.class);
                    // The channel name field is sent under the video_id key, together with the row
                    // name as title and a fixed "CUSTOM_LIST" type.
                    intent.putExtra("video_id", data.getChannelName());
                    intent.putExtra("video_title", data.getName());
                    intent.putExtra("video_type", "CUSTOM_LIST");
                    startActivity(intent);
                } else {
                    Toast.makeText(GurdwaraLiveActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                }
            });

            return convertView;
        }
    }
}
