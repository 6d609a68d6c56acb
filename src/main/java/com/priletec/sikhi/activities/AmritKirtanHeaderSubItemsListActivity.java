/*
 * Lists the sub-items under one Amrit Kirtan header, fetched from the BaniDB v2 API by the header
 * id passed in the launching intent. onCreate sets up the toolbar, the list view and a blocking
 * progress dialog, then builds the Retrofit client. It starts fetchData only when a header id
 * arrived, and the async callback dismisses the dialog and installs a new adapter over the
 * returned items. The search box filters that adapter, and tapping an item opens
 * AmritKirtanShabadActivity with the item's id, source, writer and ang, provided the network is
 * available.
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
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.AmritKirtanHeaderSubItemsListAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.AmritKirtanHeaderSubItem;
import com.priletec.sikhi.model.AmritKirtanHeaderSubItemResponse;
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

public class AmritKirtanHeaderSubItemsListActivity extends BaseActivity {

    // Declaring Your View and Variables

    List subItems = new ArrayList<>();
    ProgressDialog progressDialog;
    private RecyclerView mRecyclerView;
    private AmritKirtanHeaderSubItemsListAdapter mAdapter;
    private JsonApi api;
    /**
     * Header to fetch; -1 means the intent carried no headerId extra.
     */
    int headerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amrit_kirtan_header_subitems_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //for back button
        Utility.createCustomActionBarTitle(AmritKirtanHeaderSubItemsListActivity.this, "Amrit Kirtan",false,false);
        headerId = getIntent().getIntExtra("headerId", -1);


        mRecyclerView = findViewById(R.id.rv1);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decoration);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // Not cancelable by back or outside touch, so the Cancel button is the only way out while
        // loading; it also closes the activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                progressDialog.dismiss();
                AmritKirtanHeaderSubItemsListActivity.this.finish();
            }
        });
        // Shown before the request is started; if headerId is -1 no request runs, so the dialog
        // stays until Cancel is pressed.
        progressDialog.show();

        // Retrofit needs the base URL to end in a slash; relative paths declared in JsonApi
        // resolve under v2/.
        api = new Retrofit.Builder()
                .baseUrl("https://api.banidb.com/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(JsonApi.class);

        if(headerId != -1) {
            fetchData();
        } else {
            Toast.makeText(getBaseContext(), "ERROR: Invalid Header ID", Toast.LENGTH_LONG).show();
        }

        AdsUtility.showBannerAd(AmritKirtanHeaderSubItemsListActivity.this);
    }

    void fetchData() {
        // enqueue runs the request off the main thread, and Retrofit delivers the callbacks on
        // Android's main thread, so views can be touched there directly.
        Call<AmritKirtanHeaderSubItemResponse> call = api.getAmritKirtanSubItems(headerId);
        call.enqueue(new Callback<AmritKirtanHeaderSubItemResponse>() {
            @Override
            public void onResponse(Call<AmritKirtanHeaderSubItemResponse> call, Response<AmritKirtanHeaderSubItemResponse> response) {
                // A 2xx status with a null body takes the else branch: the dialog closes and the
                // list stays empty with no message.
                if (response.isSuccessful() && response.body() != null) {
                    subItems = response.body().index;
                    progressDialog.dismiss();
                    // A new adapter is built per response rather than updating an old one, so the
                    // search filter works on the latest data.
                    mAdapter = new AmritKirtanHeaderSubItemsListAdapter(getBaseContext(), subItems, itemClickListener);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AmritKirtanHeaderSubItemResponse> call, Throwable t) {
                // Network or parsing failure: only the stack trace is printed and the dialog
                // closed; the user sees an empty list.
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Field initializer, so it is set before the adapter that receives it is built.
     */
    AmritKirtanHeaderSubItemsListAdapter.OnItemClickListener itemClickListener =
            new AmritKirtanHeaderSubItemsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AmritKirtanHeaderSubItem subItem) {

                    // Checked on each tap; offline, a red snackbar anchored to the list appears
                    // and nothing is opened.
                    if (!GlobalApp.isNetworkAvailable(AmritKirtanHeaderSubItemsListActivity.this)) {
                        Snackbar snackbar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#B71C1C")); //set color background
                        snackbar.show();
                    } else {
                        Intent i = new Intent(getBaseContext(), AmritKirtanShabadActivity.class);
                        // These four extras are the keys AmritKirtanShabadActivity is started
                        // with; renaming one here requires the same change where they are read.
                        i.putExtra("id", subItem.indexId);
                        i.putExtra("source", subItem.sourceEnglish);
                        i.putExtra("writer", subItem.writerEnglish);
                        i.putExtra("ang", subItem.ang);
                        startActivity(i);
                    }
                }
            };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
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
                // Returning false leaves SearchView's default submit handling in place.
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
                // Up finishes this screen, returning to the previous screen in the task.
                AmritKirtanHeaderSubItemsListActivity.this.finish();
                break;
            case R.id.share:
                GlobalApp.shareApp(AmritKirtanHeaderSubItemsListActivity.this);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
