/*
 * Fetches the list of banis from the BaniDB API through Retrofit and shows it in a searchable
 * RecyclerView. Tapping a bani opens SunderGutkaPathActivity when a network is available. onCreate
 * builds the adapter over items and shows a blocking progress dialog before calling fetchData. The
 * response callback refills items and notifies the adapter, and both callbacks dismiss the dialog.
 * The pending call is kept in banisCall so onDestroy can cancel it and dismiss the dialog.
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

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.SunderGutkaListAdapter;
import com.priletec.sikhi.model.BaniBaniDb;
import com.priletec.sikhi.model.SunderGutkaSingleItem;
import com.priletec.sikhi.network.RetrofitClient;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SunderGutkaListActivity extends BaseActivity {
    /**
     * This same list is handed to SunderGutkaListAdapter, and fetchData changes it in place so the
     * adapter sees the new rows.
     */
    ArrayList items = new ArrayList<>();
    private SunderGutkaListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Call<List<BaniBaniDb>> banisCall;

    /**
     * Both callbacks dismiss the progress dialog. A failed or unsuccessful response leaves the
     * list as it was; a failed one also says to check the connection.
     */
    void fetchData() {
        // The request runs asynchronously. On Android, Retrofit delivers the callbacks on the main
        // thread, so they can touch views directly.
        this.banisCall = RetrofitClient.getBaniDbApi().getBanisList();
        this.banisCall.enqueue(new Callback<List<BaniBaniDb>>() {

            @Override // retrofit2.Callback
            public void onResponse(Call<List<BaniBaniDb>> call, Response<List<BaniBaniDb>> response) {
                if (SunderGutkaListActivity.this.progressDialog.isShowing()) {
                    SunderGutkaListActivity.this.progressDialog.dismiss();
                }
                if (response.isSuccessful() && response.body() != null) {
                    // The list is replaced, not appended to.
                    SunderGutkaListActivity.this.items.clear();
                    for (BaniBaniDb item : response.body()) {
                        ArrayList arrayList = SunderGutkaListActivity.this.items;
                        String hindi = "";
                        // When transliterations is null, both english and hindi stay as the empty
                        // string, because english defaults to hindi's starting value.
                        String english = item.getTransliterations() != null ? item.getTransliterations().getEnglish() : hindi;
                        if (item.getTransliterations() != null) {
                            hindi = item.getTransliterations().getHindi();
                        }
                        // Each bani becomes one row with its numeric id, two Gurmukhi forms and
                        // the two transliterations.
                        arrayList.add(new SunderGutkaSingleItem(item.getId().intValue(), item.getGurmukhi(), item.getGurmukhiUni(), english, hindi));
                    }
                    SunderGutkaListActivity.this.mAdapter.notifyDataSetChanged();
                }
            }

            @Override // retrofit2.Callback
            public void onFailure(Call<List<BaniBaniDb>> call, Throwable t) {
                if (SunderGutkaListActivity.this.progressDialog.isShowing()) {
                    SunderGutkaListActivity.this.progressDialog.dismiss();
                }
                // onDestroy cancels the call, and a cancelled call reports here; skipping the
                // Snackbar in that case keeps it off a screen that is closing.
                if (!call.isCanceled()) {
                    Snackbar.make(SunderGutkaListActivity.this.mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waheguru_simran_list);
        setSupportActionBar(findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Utility.createCustomActionBarTitle(this, "Sunder Gutka", false, false);
        this.mRecyclerView = findViewById(R.id.rv1);
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        this.mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter must exist before fetchData runs, because the response callback notifies it.
        this.mAdapter = new SunderGutkaListAdapter(getBaseContext(), this.items, new SunderGutkaListAdapter.OnItemClickListener() {

            @Override // com.priletec.sikhi.adapter.SunderGutkaListAdapter.OnItemClickListener
            public void onItemClick(SunderGutkaSingleItem item) {
                // Without a connection, a tap only shows a red Snackbar and no screen opens.
                if (!GlobalApp.isNetworkAvailable(SunderGutkaListActivity.this)) {
                    Snackbar snackbar = Snackbar.make(SunderGutkaListActivity.this.mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
                    snackbar.show();
                    return;
                }
                Intent intent = new Intent(SunderGutkaListActivity.this.getBaseContext(), SunderGutkaPathActivity.class);
                // Only the id and the Gurmukhi name are passed on.
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getGurmukhi());
                SunderGutkaListActivity.this.startActivity(intent);
            }
        });
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Fetching List");
        this.progressDialog.setMessage("Please wait...");
        // Back and outside touches do not close the dialog; the button below is the only way out.
        this.progressDialog.setCancelable(false);
        // -1 is DialogInterface.BUTTON_POSITIVE, labelled Cancel here. It closes the dialog and
        // finishes the activity, and onDestroy then cancels the pending request.
        this.progressDialog.setButton(-1, "Cancel", (dialog, which) -> {
            SunderGutkaListActivity.this.progressDialog.dismiss();
            finish();
        });
        // The dialog is shown before fetchData, so whichever callback arrives finds it showing and
        // dismisses it.
        this.progressDialog.show();
        fetchData();
        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
        searchView.setSearchableInfo(((SearchManager) getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        // Lets the search field expand across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextChange(String query) {
                // Filters on every keystroke; returning false leaves the SearchView's default
                // handling in place.
                SunderGutkaListActivity.this.mAdapter.getFilter().filter(query);
                return false;
            }

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextSubmit(String query) {
                SunderGutkaListActivity.this.mAdapter.getFilter().filter(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.share) {
            GlobalApp.shareApp(this);
        }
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

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog window is not left attached to a destroyed activity.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.banisCall != null) {
            this.banisCall.cancel();
        }
        super.onDestroy();
    }
}
