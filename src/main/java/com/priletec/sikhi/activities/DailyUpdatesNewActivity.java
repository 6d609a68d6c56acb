/*
 * Shows a searchable list of daily updates fetched from the Sikhi API through Retrofit, and opens
 * one update when its row is tapped. onCreate binds the RecyclerView to an adapter over the shared
 * updateList, shows a non-cancelable progress dialog, then calls fetchData. The asynchronous
 * callback refills updateList in place, notifies the adapter and dismisses the dialog. The dialog
 * must exist before fetchData runs, because each exit path of fetchData and its callbacks checks
 * and dismisses it. Text typed in the toolbar SearchView is passed to the adapter's filter on
 * every change.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.DailyUpdatesListAdapter;
import com.priletec.sikhi.model.DailyUpdate;
import com.priletec.sikhi.network.RetrofitClient;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyUpdatesNewActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private DailyUpdatesListAdapter mAdapter;
    /**
     * The adapter receives this same list object in onCreate; fetchData changes it in place and
     * then calls notifyDataSetChanged so the rows follow.
     */
    ArrayList updateList = new ArrayList();
    ProgressDialog progressDialog;
    String category;

    /**
     * Checks the network first, so no request is queued while offline. Otherwise the call is
     * enqueued asynchronously and Retrofit delivers the result to one of the two callbacks on the
     * main thread.
     */
    void fetchData(){
        if (!GlobalApp.isNetworkAvailable(getBaseContext())) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        RetrofitClient.getSikhiApi().getDailyUpdatesList().enqueue(new Callback<List<DailyUpdate>>() {
            @Override
            public void onResponse(@NonNull Call<List<DailyUpdate>> call, @NonNull Response<List<DailyUpdate>> response) {
                // A non-2xx status or a null body leaves the current list as it is and shows no
                // message; only the dialog is dismissed.
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing before addAll makes a repeated fetch replace the rows instead of
                    // appending duplicates.
                    updateList.clear();
                    updateList.addAll(response.body());
                    mAdapter.notifyDataSetChanged();
                }
                // This runs whether or not the response was usable, so the dialog never stays up
                // after any response.
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<List<DailyUpdate>> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                Toast.makeText(DailyUpdatesNewActivity.this, "Error fetching data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving this screen with Back depends entirely on
        // AdsUtility.showInterstitialAd.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_updates_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ThemeHelper.applyThemeToView(this, toolbar);
        // requireNonNull throws if the layout's toolbar did not become the action bar; the next
        // line relies on the same non-null action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        category = getIntent().getStringExtra("category");

        Utility.createCustomActionBarTitle(DailyUpdatesNewActivity.this,
                "Daily Updates", false, false);

        mRecyclerView = findViewById(R.id.rv1);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecor);
        // Without a network the tap is ignored with no message.
        DailyUpdatesListAdapter.OnItemClickListener listener = update -> {
            if (!GlobalApp.isNetworkAvailable(DailyUpdatesNewActivity.this))
                return;
            // The category passed on comes from the tapped update itself, not from the category
            // extra this screen received.
            Intent intent = new Intent(getBaseContext(), ReadDailyUpdatesActivity.class);
            intent.putExtra("id", update.getId());
            intent.putExtra("category", update.getCategory());
            startActivity(intent);
        };
        mAdapter = new DailyUpdatesListAdapter(getBaseContext(), updateList, listener);
        mRecyclerView.setAdapter(mAdapter);

        // Initializing the progress bar
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // With cancelable off, Back and outside taps do not close the dialog; the Cancel button is
        // the only way out while loading, and it also finishes the activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, id) -> {
            progressDialog.dismiss();
            finish();
        });
        // The dialog is shown before fetchData because fetchData's offline branch and both
        // callbacks call progressDialog.isShowing, which needs the dialog to exist.
        progressDialog.show();

        fetchData();

        AdsUtility.showBannerAd(this);
        // The interstitial is loaded only when AdsUtility reports the right time; the Back and
        // Home handlers then ask AdsUtility to show it.
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_daily_updates_new, menu);
        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The search_channel menu item must use an androidx SearchView as its action view, or this
        // cast fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lets the expanded search field use the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);


        // These appcompat view ids reach the search text field and close button inside the
        // SearchView so they can be coloured white.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(android.R.color.white));
        searchAutoComplete.setHintTextColor(getResources().getColor(android.R.color.white));

        ImageView searchCloseIcon = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        searchCloseIcon.setColorFilter(getResources().getColor(android.R.color.white));


        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                mAdapter.getFilter().filter(query);
                // Returning false lets the SearchView also run its default submit handling after
                // the filter call.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                mAdapter.getFilter().filter(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and share both fall through to super.onOptionsItemSelected after their own action.
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        else if (item.getItemId() == R.id.share)
            GlobalApp.shareApp(this);

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
