/*
 * Fetches the Nitnem Sahib audio list from a JSON endpoint with Retrofit and shows it in a
 * RecyclerView with divider lines. The adapter is created only when a successful response arrives,
 * so the search box filters nothing before then. Tapping an entry opens PlayerActivity streaming
 * that entry's URL when the network check passes, and shows a Snackbar otherwise.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.NitnemSahibAudioListAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.NitnemAudio;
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

public class NitnemSahibAudioListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private NitnemSahibAudioListAdapter mAdapter;

    /**
     * This raw list is replaced by the response body on success and passed to the adapter.
     */
    List audioList = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nitnem_sahib_audio_list);

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Utility.createCustomActionBarTitle(NitnemSahibAudioListActivity.this, "Nitnem Sahib Audio", false, false);

        mRecyclerView = findViewById(R.id.rv1);
        // Tells RecyclerView that content changes do not resize the view, which saves layout
        // passes.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(NitnemSahibAudioListActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(NitnemSahibAudioListActivity.this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecorator);

        fetchData();

        AdsUtility.showBannerAd(NitnemSahibAudioListActivity.this);

    }

    /**
     * Passed into the adapter in onResponse; the adapter hands back the NitnemAudio that was
     * tapped.
     */
    NitnemSahibAudioListAdapter.OnItemClickListener itemClickListener = new NitnemSahibAudioListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(NitnemAudio currentAudio) {
            if (!GlobalApp.isNetworkAvailable(NitnemSahibAudioListActivity.this)) {
                Snackbar snack = Snackbar.make(mRecyclerView, "Check your internet connection.",
                        Snackbar.LENGTH_LONG);
                View view = snack.getView();
                view.setBackgroundColor(Color.parseColor("#B71C1C"));

                snack.show();
            } else {
                Intent activityPlayer = new Intent(getBaseContext(), PlayerActivity.class);
                activityPlayer.putExtra("url", currentAudio.getUrl());
                activityPlayer.putExtra("title", currentAudio.getName());
                activityPlayer.putExtra("desc", currentAudio.getDescription());
                activityPlayer.putExtra("from", "listen bani");
                // A logo value of "dummy", in any letter case, is sent as null. getLogo must not
                // return null, or equalsIgnoreCase throws.
                activityPlayer.putExtra("logo", currentAudio.getLogo().equalsIgnoreCase("dummy") ? null : currentAudio.getLogo());
                startActivity(activityPlayer);
            }
        }
    };

    void fetchData() {
        // The dialog is shown before the request and dismissed on each exit path: an unsuccessful
        // response, success and failure.
        final ProgressDialog progress = new ProgressDialog(this);
        //progress dialog settings
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage("Loading data..");
        progress.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://" + GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        JsonApi json = retrofit.create(JsonApi.class);

        Call<List<NitnemAudio>> call = json.getNitnemSahibAudio();
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread, so views are touched directly.
        call.enqueue(new Callback<List<NitnemAudio>>() {
            @Override
            public void onResponse(Call<List<NitnemAudio>> call, Response<List<NitnemAudio>> response) {

                if (!response.isSuccessful()) {
                    // A non-2xx response shows its HTTP code, and no adapter is set.
                    Toast.makeText(NitnemSahibAudioListActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    progress.dismiss();
                    return;
                }

                audioList = response.body();

                // A new adapter is made for each successful fetch, and it becomes the filter
                // target for the search view.
                mAdapter = new NitnemSahibAudioListAdapter(getBaseContext(),
                        audioList, itemClickListener);
                mRecyclerView.setAdapter(mAdapter);
                progress.dismiss();

            }

            @Override
            public void onFailure(Call<List<NitnemAudio>> call, Throwable t) {
                // Called for network or conversion failures; the list stays empty.
                Toast.makeText(NitnemSahibAudioListActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                progress.dismiss();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.search_channel);

        final SearchView searchView =
                (SearchView) item.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lets the expanded search view fill the toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted; the adapter exists only after loading
                if (mAdapter != null)
                    mAdapter.getFilter().filter(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                // filter recycler view when text is changed
                if (mAdapter != null)
                    mAdapter.getFilter().filter(query);
                return false;
            }
        });

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Home finishes the activity and share calls GlobalApp.shareApp; every item then still
        // goes to super.
        if (id == android.R.id.home)
            finish();
        else if (id == R.id.share)
            GlobalApp.shareApp(this);

        return super.onOptionsItemSelected(menuItem);

    }
}
