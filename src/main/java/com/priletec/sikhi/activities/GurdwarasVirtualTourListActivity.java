/*
 * Shows a searchable list of gurdwara virtual tours and, after confirmation, opens the chosen
 * tour's URL in an outside app. onCreate builds the RecyclerView and its adapter over tourList,
 * wires the tap handler, shows a blocking progress dialog and then calls fetchData. The fetch
 * callbacks dismiss that dialog and refill tourList in place. The search menu forwards each query
 * change to the adapter's filter. mAdapter and progressDialog must both exist before fetchData
 * runs, because its callbacks use them.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.GurdwarasVirtualTourListAdapter;
import com.priletec.sikhi.model.GurdwaraVirtualTour;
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

public class GurdwarasVirtualTourListActivity extends BaseActivity {
    private GurdwarasVirtualTourListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created in onCreate before fetchData; both fetch callbacks and its own Cancel button dismiss
     * it.
     */
    ProgressDialog progressDialog;
    /**
     * Passed to the adapter in onCreate; fetchData refills this same instance, so the adapter sees
     * the new items after notifyDataSetChanged.
     */
    ArrayList tourList = new ArrayList<com.priletec.sikhi.model.GurdwaraVirtualTour>();

    void fetchData() {
        // The full endpoint URL is assembled here from three GlobalApp constants and passed
        // directly to the API call.
        String url = "https://"+GlobalApp.domainName1+GlobalApp.PAGES_ADMIN_PANEL+GlobalApp.GURDWARAS_VIRTUAL_TOUR;
        RetrofitClient
                .getSikhiApi()
                .getGurdwarasVirtualTourList(url)
                .enqueue(new Callback<List<GurdwaraVirtualTour>>() {
                    @Override
                    public void onResponse(Call<List<GurdwaraVirtualTour>> call, Response<List<GurdwaraVirtualTour>> response) {
                        // isShowing guards against dismissing a dialog the user already closed
                        // with its Cancel button.
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // A non-2xx status or empty body only dismisses the dialog: the list is
                        // left unchanged and no message is shown.
                        if (response.isSuccessful() && response.body() != null) {
                            tourList.clear();
                            tourList.addAll(response.body());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GurdwaraVirtualTour>> call, Throwable t) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // Every failure is reported as a connectivity problem, whatever the
                        // throwable says.
                        Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gurdwaras_virtual_tour_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Utility.createCustomActionBarTitle(this, "Gurdawras 3D Virtual Tour", false, false);
        AdsUtility.showBannerAd(GurdwarasVirtualTourListActivity.this);
        mRecyclerView = findViewById( R.id.rv1);
        // Declares that item changes never resize the RecyclerView itself, letting it skip a
        // relayout of its own bounds.
        mRecyclerView.setHasFixedSize( true );

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( this );
        mRecyclerView.setLayoutManager( layoutManager );
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // Runs when a row is tapped. Offline it shows a red snackbar; online it asks for
        // confirmation before leaving the app.
        GurdwarasVirtualTourListAdapter.OnItemClickListener onItemClickListener = tour -> {
            if (GlobalApp.isNetworkAvailable(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Gurdwara 3D View");

                builder.setMessage("This will navigate you Google Maps/Browser App. Are you sure to proceed ?");


                builder.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // ACTION_VIEW on the tour URL lets the system pick a maps app or
                                // browser to open it.
                                Uri uri = Uri.parse( tour.getUrl());
                                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(i);
                            }
                        });

                // The empty handler still closes the dialog, since dialog buttons dismiss it by
                // default.
                builder.setNegativeButton("NO",
                        (dialog, which) -> {
                        });
                // Non-cancelable, so back or an outside tap cannot close it; the user must pick
                // YES or NO.
                builder.setCancelable(false);
                builder.create().show();
            } else {
                Snackbar snackbar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
                snackbar.show();
            }
        };

        mAdapter = new GurdwarasVirtualTourListAdapter(getBaseContext(), tourList,onItemClickListener);
        mRecyclerView.setAdapter(mAdapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // Cancel dismisses the dialog and closes the screen; a response arriving later still runs
        // the callbacks, whose isShowing checks then skip the dismiss.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
            progressDialog.dismiss();
            finish();
        });
        // Shown before the request starts, so the screen is blocked until a callback or Cancel
        // dismisses it.
        progressDialog.show();
        fetchData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        MenuInflater inflater = getMenuInflater();
        // The menu resource must contain the search_channel and share items that this class looks
        // up.
        inflater.inflate(R.menu.menu_waheguru_simran_list, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE removes the width cap so the expanded search field can span the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // search_src_text and search_close_btn are appcompat's internal SearchView ids; they are
        // recolored white to match the toolbar.
        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(getResources().getColor(android.R.color.white));
        searchText.setHintTextColor(getResources().getColor(android.R.color.white));
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setColorFilter(getResources().getColor(android.R.color.white));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and every text change both filter, so the list narrows as the user types;
                // returning false leaves SearchView's default handling in place.
                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                mAdapter.getFilter().filter(query);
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
}
