/*
 * Shows a searchable list of podcasts and opens the chosen one's feed. onCreate wires the list and
 * adapter around one shared list object and shows a blocking progress dialog. It then registers a
 * receiver for the "sikh_podcast_data_fetched" broadcast and starts a background fetch task that
 * is handed that same list. When the broadcast arrives, the dialog goes away and the adapter
 * redraws from the list's current contents. The search box drives the adapter's filter. A row
 * click starts RSSFeedActivity with the podcast's URL, title and logo, unless no network is
 * available.
 */
package com.priletec.sikhi.rss;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.activities.BaseActivity;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.util.ArrayList;
import java.util.Objects;

public class SikhPodcastMainListActivity extends BaseActivity {
    ProgressDialog progressDialog;
    private RecyclerView mRecyclerView;
    private SikhPodcastListAdapter mAdapter;
    /**
     * Shared with both the adapter and the fetch task, so the adapter shows whatever items this
     * object holds when it is told to redraw.
     */
    ArrayList podcasts = new ArrayList();

    void fetchData() {
        // Runs on its own thread, so the fetch task's work stays off the UI thread and onCreate
        // returns at once.
        Thread th = new Thread(new FetchSikhPodcastList(podcasts, SikhPodcastMainListActivity.this));
        th.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sikh_podcast_main_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ThemeHelper.applyThemeToView(SikhPodcastMainListActivity.this, toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Utility.createCustomActionBarTitle(SikhPodcastMainListActivity.this, "Sikh Podcasts", false, false);

        mRecyclerView = findViewById(R.id.rv1);
        mRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        SikhPodcastListAdapter.OnItemClickListener listener = item -> {
            // Opening a feed needs the network, so without it the click only shows a red snackbar
            // and nothing starts.
            if (!GlobalApp.isNetworkAvailable(SikhPodcastMainListActivity.this)) {
                Snackbar snackbar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
                snackbar.show();
                return;
            }

            Intent i = new Intent(getBaseContext(), RSSFeedActivity.class);
            i.putExtra("url", item.url);
            i.putExtra("title", item.title);
            i.putExtra("logo", item.logo);
            startActivity(i);
        };

        // The adapter must exist before fetchData runs, since the receiver calls
        // notifyDataSetChanged on mAdapter.
        mAdapter = new SikhPodcastListAdapter(getBaseContext(), podcasts, listener);
        mRecyclerView.setAdapter(mAdapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // Back presses and outside taps can't dismiss it; apart from the fetch finishing, the
        // Cancel button is the way out, and it closes the whole screen.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
            progressDialog.dismiss();
            finish();
        });
        progressDialog.show();

        IntentFilter filter = new IntentFilter("sikh_podcast_data_fetched");
        // Registered before fetchData starts, so a fast fetch can't broadcast before anyone
        // listens; not exported, so other apps can't reach it.
        registerReceiver(fetchReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        fetchData();

        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search_channel);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs on a worker thread and results are published on the UI thread, so
                // typing doesn't block; each keystroke filters again from the full list.
                mAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                mAdapter.getFilter().filter(s);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and share uses the app-wide share helper; both still fall through
        // to the superclass.
        if (item.getItemId() == android.R.id.home) finish();
        else if (item.getItemId() == R.id.share) GlobalApp.shareApp(SikhPodcastMainListActivity.this);

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate, so a broadcast sent while the activity is
        // paused is still delivered here.
        unregisterReceiver(fetchReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    BroadcastReceiver fetchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the registered filter admits only this one.
            if (Objects.equals(intent.getAction(), "sikh_podcast_data_fetched")) {
                progressDialog.dismiss();
                mAdapter.notifyDataSetChanged();
            }
        }
    };
}
