/*
 * Lists the daily updates for one category passed in the intent, and opens
 * ReadDailyUpdatesByCategoryActivity for a tapped item. showProgressDialog sets the fetching flag,
 * shows a modal dialog and calls fetchData. fetchData checks connectivity and enqueues a Retrofit
 * request to GlobalApp.domainName1. The offline path and each callback dismiss the dialog and
 * clear fetching. onCreate starts the first load, and the Refresh menu item starts another only
 * when the device is online and no fetch is running.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.DailyUpdatesListAdapter;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.DailyUpdate;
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

public class DailyUpdatesListByCategoryActivity extends BaseActivity {

    /**
     * This view is the anchor for snackbars as well as the list, so it must be assigned before
     * fetchData runs.
     */
    private RecyclerView mRecyclerView;
    /**
     * Set by showProgressDialog and cleared when the fetch ends. While it is set, Refresh
     * shows a toast instead of starting another request.
     */
    boolean fetching = false;
    ProgressDialog progressDialog;
    /**
     * Replaced by the response body on success, and the adapter is built from it.
     */
    List updates = new ArrayList<>();
    String category;
    DailyUpdatesListAdapter.OnItemClickListener itemClickListener = new DailyUpdatesListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(DailyUpdate data) {
            // Connectivity is checked on each tap. When offline, a snackbar appears and no screen
            // opens.
            if (!GlobalApp.isNetworkAvailable(DailyUpdatesListByCategoryActivity.this)) {
                Snackbar bar;
                bar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                bar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
                bar.show();
                return;
            }
            // The tapped item's id and category are passed to the detail screen as extras.
            Intent intent = new Intent(getBaseContext(), ReadDailyUpdatesByCategoryActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("category", data.getCategory());
            startActivity(intent);
        }
    };

    /**
     * fetchData needs progressDialog to be non-null, since each exit dismisses it. It is called
     * only from showProgressDialog, which creates the dialog first.
     */
    void fetchData() {
        if (!GlobalApp.isNetworkAvailable(this)) {
            Snackbar bar;
            bar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
            bar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
            bar.show();
            // Clearing fetching here lets Refresh try again once connectivity returns.
            progressDialog.dismiss();
            fetching = false;
            return;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://" + GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        JsonApi jsonApi = retrofit.create(JsonApi.class);
        Call<List<DailyUpdate>> call = jsonApi.getDailyUpdatesByCategory(category);
        call.enqueue(new Callback<List<DailyUpdate>>() {
            @Override
            public void onResponse(Call<List<DailyUpdate>> call, Response<List<DailyUpdate>> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(DailyUpdatesListByCategoryActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                    fetching = false;
                    return;
                }
                updates = response.body();
                // An empty result leaves any earlier adapter in place, so a refresh that returns
                // nothing does not clear the list already shown.
                if (!updates.isEmpty())
                    mRecyclerView.setAdapter(new DailyUpdatesListAdapter(
                                    getBaseContext(), updates, itemClickListener
                            )
                    );
                progressDialog.dismiss();
                fetching = false;
            }

            @Override
            public void onFailure(Call<List<DailyUpdate>> call, Throwable t) {
                Toast.makeText(DailyUpdatesListByCategoryActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                fetching = false;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app-wide default night mode is set from AnalyticsApplication's stored setting before
        // the layout is inflated.
        if (AnalyticsApplication.getInstance().isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        setContentView(R.layout.activity_daily_updates_list_by_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The category extra serves as both the toolbar title and the query sent to the API, so it
        // must be set before showProgressDialog triggers fetchData.
        category = getIntent().getStringExtra("category");
        Utility.createCustomActionBarTitle(this, category, false, false);

        mRecyclerView = findViewById(R.id.rv1);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // This starts the first fetch, with the dialog shown before the request is enqueued.
        showProgressDialog();
        AdsUtility.showBannerAd(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_daily_updates_by_category, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            case R.id.share:
                GlobalApp.shareApp(this);
                break;
            case R.id.refresh:
                // Example: if Refresh is tapped while a request is in flight, fetching is true, so
                // only the toast appears and no second dialog or request is created.
                if (GlobalApp.isNetworkAvailable(this)) {
                    if (!fetching)
                        this.showProgressDialog();
                    else
                        GlobalApp.showToast(getBaseContext(), "Alreay fetching, please wait");
                } else
                    GlobalApp.showToast(getBaseContext(), "Check your internet connection");
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each call creates a new dialog and stores it in progressDialog, so the callbacks dismiss the
     * most recent one.
     */
    void showProgressDialog() {
        fetching = true;
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // The dialog cannot be dismissed by back or an outside touch. Its Cancel button dismisses
        // it and finishes the activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
            progressDialog.dismiss();
            this.finish();
        });
        progressDialog.show();
        fetchData();
    }
}
