/*
 * Shows a searchable list of Waheguru Simran entries fetched from the app's server, and opens the
 * player for a tapped entry. onCreate builds the toolbar, the list, the adapter and a blocking
 * progress dialog, then starts the asynchronous fetch. The Retrofit callbacks dismiss that dialog
 * and hand the downloaded list to the adapter. The pending call is kept in mCall so onDestroy can
 * cancel it, and the failure callback stays silent for a cancelled call. The options menu wires
 * the search box to the adapter's filter on every keystroke.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.WaheguruSimranListAdapter;
import com.priletec.sikhi.model.WaheguruSimran;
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

public class WaheguruSimranListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private WaheguruSimranListAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter in onCreate, so the list shows nothing until the
     * fetch completes and setData supplies the data.
     */
    ArrayList simrans = new ArrayList();
    ProgressDialog progressDialog;
    /**
     * Holds the in-flight request so onDestroy can cancel it; only fetchData sets it.
     */
    private Call<List<WaheguruSimran>> mCall;

    /**
     * Builds the endpoint from the https scheme, GlobalApp.domainName1 and two path constants,
     * then enqueues it, so the result arrives later on a callback and nothing is returned here. It
     * must run after mAdapter and progressDialog exist, since both callbacks use them.
     */
    void fetchData(){
        String url = "https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + GlobalApp.WAHEGURU_SIMRAN;
        Call<List<WaheguruSimran>> call = RetrofitClient.getSikhiApi().getWaheguruSimranList(url);
        mCall = call;
        call.enqueue(new Callback<List<WaheguruSimran>>() {
            @Override
            public void onFailure(Call<List<WaheguruSimran>> call, Throwable t) {
                // The dialog is dismissed on every outcome so the screen does not stay blocked,
                // even when the failure comes from cancellation.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A call cancelled in onDestroy also ends here; checking isCanceled keeps the
                // snackbar from appearing on a screen that is closing.
                if (!call.isCanceled()) {
                    Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponse(Call<List<WaheguruSimran>> call, Response<List<WaheguruSimran>> response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A non-success status or a null body leaves the list as it was and shows no
                // message to the user.
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        mAdapter.setData((ArrayList<WaheguruSimran>) response.body());
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waheguru_simran_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab);
        // Enable the Up button
        ab.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Utility.createCustomActionBarTitle(WaheguruSimranListActivity.this,"Waheguru Simran",false,false);

        mRecyclerView = findViewById(R.id.rv1);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // On tap, the entry's url, name and description go to PlayerActivity with a source tag and
        // the logo; with no network a red snackbar appears instead and nothing opens.
        WaheguruSimranListAdapter.OnItemClickListener listener = waheguruSimran -> {
                if(GlobalApp.isNetworkAvailable(WaheguruSimranListActivity.this)){
                    Intent intent = new Intent(WaheguruSimranListActivity.this, PlayerActivity.class);
                    intent.putExtra("url",waheguruSimran.getUrl());
                    intent.putExtra("title",waheguruSimran.getName());
                    intent.putExtra("desc",waheguruSimran.getDescription());
                    intent.putExtra("from","waheguru simran");
                    String logo = waheguruSimran.getImage();
                    // A logo starting with http is a complete url, otherwise it is a path on the server.
                    if (logo != null && !logo.startsWith("http")){
                        if(!logo.startsWith("/")){
                            logo = "/"+logo;
                        }
                        logo = "https://"+GlobalApp.domainName1+logo;
                    }
                    intent.putExtra("logo",logo);

                    startActivity(intent);
                }else{
                    Snackbar snackbar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));
                    snackbar.show();
                }
        };

        // The adapter starts with the empty simrans list and the click listener; the downloaded
        // data arrives later through setData.
        mAdapter = new WaheguruSimranListAdapter(this,simrans,listener);

        mRecyclerView.setAdapter(mAdapter);


        progressDialog = new ProgressDialog(WaheguruSimranListActivity.this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // Back presses and outside taps cannot close the dialog, so while loading the only way out
        // is the Cancel button, which also finishes the activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                progressDialog.dismiss();
                WaheguruSimranListActivity.this.finish();
            }
        });
        progressDialog.show();

        fetchData();

        AdsUtility.showBannerAd(WaheguruSimranListActivity.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView)menu.findItem(R.id.search_channel).getActionView();


        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE removes the width cap so the expanded search field can fill the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)
                searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        // The query text, the hint and the magnifier icon are all drawn white.
        int textColor = getResources() .getColor(android.R.color.white);
        searchAutoComplete.setTextColor(textColor);
        searchAutoComplete.setHintTextColor(textColor);

        int iconColor = getResources() .getColor(android.R.color.white);
        int mSearchIconId = androidx.appcompat.R.id.search_mag_icon;
        ImageView searchIcon = searchView.findViewById(mSearchIconId);
        searchIcon.setColorFilter(iconColor);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                mAdapter.getFilter().filter(query);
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
        // The Up arrow closes the screen and the share item calls GlobalApp.shareApp; super is
        // still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.share) {
            GlobalApp.shareApp(WaheguruSimranListActivity.this);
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
        // Cancelling here makes the callback report a cancelled call, which onFailure skips; a
        // dialog that is still showing is dismissed before the activity is torn down.
        if (mCall != null) {
            mCall.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
