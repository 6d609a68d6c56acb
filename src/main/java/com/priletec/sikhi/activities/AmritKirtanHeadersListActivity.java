/*
 * Fetches the list of Amrit Kirtan headers from the BaniDB v2 API and shows it in a searchable
 * list. onCreate prepares the toolbar, the list, the progress dialog and the Retrofit client,
 * shows the banner ad, then calls fetchData. fetchData opens the dialog itself and closes it in
 * every callback path. Tapping a header passes its headerId to
 * AmritKirtanHeaderSubItemsListActivity when the network is available, and the search box filters
 * the current adapter.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.AmritKirtanHeadersListAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.AmritKirtanHeader;
import com.priletec.sikhi.model.AmritKirtanHeaderResponse;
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

public class AmritKirtanHeadersListActivity extends BaseActivity {

    // Declaring Your View and Variables

    List headers = new ArrayList<>();
    ProgressDialog progressDialog;
    private RecyclerView mRecyclerView;
    private AmritKirtanHeadersListAdapter mAdapter;
    private JsonApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amrit_kirtan_headers_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //for back button
        Utility.createCustomActionBarTitle(AmritKirtanHeadersListActivity.this, "Amrit Kirtan", false,false);

        mRecyclerView = findViewById(R.id.rv1);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decoration);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // Cancel closes the dialog and finishes the activity; back and outside touches are ignored
        // while it shows.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", ((dialogInterface, i) -> {
            progressDialog.dismiss();
            AmritKirtanHeadersListActivity.this.finish();
        }));

        // Same base URL as the sub-items screen; the trailing slash is required by Retrofit for
        // relative endpoint paths.
        api = new Retrofit.Builder()
                .baseUrl("https://api.banidb.com/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(JsonApi.class);

        //Load Banner Ad
        AdsUtility.showBannerAd(AmritKirtanHeadersListActivity.this);

        // Called last, after the client and dialog exist, because fetchData uses both.
        fetchData();
    }

    void fetchData() {
        // Shown here rather than in onCreate so each call to fetchData covers its own request.
        progressDialog.show();
        Call<AmritKirtanHeaderResponse> call = api.getAmritKeertanHeaders();
        call.enqueue(new Callback<AmritKirtanHeaderResponse>() {
            @Override
            public void onResponse(Call<AmritKirtanHeaderResponse> call, Response<AmritKirtanHeaderResponse> response) {
                // Success needs both a 2xx status and a parsed body.
                if (response.isSuccessful() && response.body() != null) {
                    headers = response.body().headers;
                    // A fresh adapter is created per response, so the search filter acts on the
                    // latest list.
                    mAdapter = new AmritKirtanHeadersListAdapter(getBaseContext(), headers, itemClickListener);
                    mRecyclerView.setAdapter(mAdapter);
                    progressDialog.dismiss();
                } else {
                    // Non-2xx or empty body: the status code goes to standard output and the list
                    // is left as it was.
                    System.out.println("API Response not successful: " + response.code());
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AmritKirtanHeaderResponse> call, Throwable t) {
                t.printStackTrace();
                // Transport or parsing failure: stack trace and message are printed, and nothing
                // is shown on screen.
                System.out.println("API call failed: " + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Created at construction so it is ready when the response callback builds the adapter.
     */
    AmritKirtanHeadersListAdapter.OnItemClickListener itemClickListener =
            new AmritKirtanHeadersListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AmritKirtanHeader header) {

                    // Connectivity is checked on each tap; offline, only a red snackbar on the
                    // list is shown.
                    if (!GlobalApp.isNetworkAvailable(AmritKirtanHeadersListActivity.this)) {
                        Snackbar snackbar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#B71C1C")); //set color background
                        snackbar.show();
                    } else {
                        Intent i = new Intent(getBaseContext(), AmritKirtanHeaderSubItemsListActivity.class);
                        // headerId is the extra key the sub-items screen reads, falling back to -1
                        // when absent, so both names must match.
                        i.putExtra("headerId", header.headerId);
                        startActivity(i);
                    }
                }
            };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        // search_channel must exist in menu_waheguru_simran_list, or findItem returns null and the
        // getActionView call fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                if (mAdapter != null) mAdapter.getFilter().filter(query);
                // Returning false keeps SearchView's default submit behavior.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                if (mAdapter != null) mAdapter.getFilter().filter(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Take appropriate action for each action item click
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up finishes the screen; share is delegated to GlobalApp.shareApp.
                AmritKirtanHeadersListActivity.this.finish();
                break;
            case R.id.share:
                GlobalApp.shareApp(AmritKirtanHeadersListActivity.this);
                break;
        }

        // Every item still reaches the base handler after the cases above.
        return super.onOptionsItemSelected(menuItem);
    }


}
