/*
 * Shows the episodes of one podcast feed whose title, logo and feed URL arrive as intent extras. A
 * modal progress dialog stays up while LoadRSSFeedItems fetches and parses the feed off the UI
 * thread. The list is then bound to an RSSFeedAdapter, which the toolbar search filters by title.
 * Tapping an episode opens PlayerActivity with its enclosure link, or shows a red snackbar when no
 * network is available.
 */
package com.priletec.sikhi.rss;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.activities.BaseActivity;
import com.priletec.sikhi.activities.PlayerActivity;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RSSFeedActivity extends BaseActivity {

    /**
     * The background task replaces this list with the parsed feed; the UI thread reads it only
     * once onPostExecute runs.
     */
    List<RSSItem> items = new ArrayList<>();
    String logo;
    RSSParser parser = new RSSParser();
    private RecyclerView mRecyclerView;
    ProgressDialog progressDialog;
    private RSSFeedAdapter mAdapter;
    RSSFeedAdapter.OnItemClickListener itemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rssfeed);
        setSupportActionBar(findViewById(R.id.toolbar));
        String title = getIntent().getStringExtra("title");
        logo = getIntent().getStringExtra("logo");
        // Wrapped in an array to match the varargs of AsyncTask.execute; only the first element is
        // read.
        String[] urls = new String[]{getIntent().getStringExtra("url")};
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Utility.createCustomActionBarTitle(this, title, false, false);

        mRecyclerView = findViewById(R.id.rv1);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        itemClickListener = item -> {
            if (!GlobalApp.isNetworkAvailable(RSSFeedActivity.this)) {
                Snackbar snackbar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
                snackbar.show();
            } else {
                Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
                // Characters in the allowed set, including '%' and the URL separators, stay as
                // they are. Existing escapes and the URL structure survive, while anything else is
                // escaped, e.g. a space becomes %20.
                intent.putExtra("url", Uri.encode(item.link,"@#&=*+-_.,:!?()/~'%"));
                intent.putExtra("title", item.title);
                intent.putExtra("desc", "From Sikh Podcasts");
                intent.putExtra("from", "sikh_podcast");
                intent.putExtra("logo", logo);
                startActivity(intent);
            }
        };

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // The dialog ignores back presses and outside taps. Before loading ends, the user's way
        // out is the Cancel button, which also finishes the activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialogInterface, i) -> {
            progressDialog.dismiss();
            finish();
        });
        progressDialog.show();

        // The parse runs off the UI thread. The adapter is created only in onPostExecute, so the
        // list stays empty until then.
        new LoadRSSFeedItems().execute(urls);
        AdsUtility.showBannerAd(this);
    }

    public class LoadRSSFeedItems extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String url = args[0];
            // getRSSFeedItems returns an empty list rather than null on failure, so the adapter
            // can always be built from items.
            items = parser.getRSSFeedItems(url);
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            // Runs on the UI thread after doInBackground, so items already holds the parsed feed
            // here.
            progressDialog.dismiss();
            mAdapter = new RSSFeedAdapter(logo,getBaseContext(), items, itemClickListener);
            mRecyclerView.setAdapter(mAdapter);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.search_channel);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and each keystroke refilter the list by title. Returning false
                // leaves the search view's default handling in place.
                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            // Up navigation simply finishes, returning to whichever screen started this one.
            finish();
        } else if (id == R.id.share) {
            GlobalApp.shareApp(this);
        }

        return super.onOptionsItemSelected(menuItem);
    }

}
