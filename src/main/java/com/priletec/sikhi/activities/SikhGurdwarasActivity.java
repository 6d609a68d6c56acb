/*
 * Shows a scrollable list of gurdwaras fetched page by page from a Retrofit JSON service. It
 * appends a page whenever the user scrolls near the end of the list, and restarts from page one
 * when a search is submitted or cleared. onCreate builds the toolbar, adapter and API client,
 * opens a blocking progress dialog and requests the first page; after that, the scroll listener
 * and the search view drive loadGurdwaras. currentPage, isLoading, isLastPage and currentQuery are
 * shared paging state: loadGurdwaras sets isLoading, its callback advances currentPage or marks
 * the last page, and performSearch resets them all.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.GurdwaraAdapter;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.GurdwaraListResponse;
import com.priletec.sikhi.model.SikhGurdwara;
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

/**
 * SikhGurdwarasActivity: Displays a paged, searchable list of Sikh Gurdwaras.
 */
public class SikhGurdwarasActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private GurdwaraAdapter adapter;
    private JsonApi api;
    private List<SikhGurdwara> gurdwaraList = new ArrayList<>();
    /**
     * Last page loaded with data; the scroll listener always asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every request.
     */
    private final int limit = 20;
    /**
     * True while a request is in flight, so repeated scroll events do not queue duplicate page
     * requests.
     */
    private boolean isLoading = false;
    /**
     * Set once a reply is empty or reaches the reported total pages; scrolling stops requesting
     * until performSearch clears it.
     */
    private boolean isLastPage = false;
    private String currentQuery = "";
    /**
     * Most recently enqueued request; callbacks compare their own request against it to drop
     * replies that a newer request has superseded.
     */
    private Call<GurdwaraListResponse> activeCall;
    /**
     * Created once in showProgressDialog and dismissed by every reply, so it is visible only
     * during the first load; later dismissals of the closed dialog have no visible effect.
     */
    ProgressDialog progressDialog;
    boolean progressShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The night mode is chosen before setContentView so the layout inflates with the matching
        // theme.
        if (AnalyticsApplication.getInstance().isNightModeEnabled())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(R.layout.activity_gurdwara_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull fails fast if no action bar was installed; after it, the next line can
        // use actionBar directly.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        Utility.createCustomActionBarTitle(this, "Sikh Gurdwaras", false, false);

        recyclerView = findViewById(R.id.recyclerViewGurdwaras);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter is built over gurdwaraList; tapping a row opens the detail screen with the
        // item's id under the "id" extra.
        adapter = new GurdwaraAdapter(gurdwaraList, gurdwara -> {
            Intent intent = new Intent(SikhGurdwarasActivity.this,
                GurdwaraDetailActivity.class);
            intent.putExtra("id", gurdwara.getId());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        // Requests go over https to the host in GlobalApp.domainName1, and Gson turns each JSON
        // body into a GurdwaraListResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://" + GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(JsonApi.class);

        // The dialog is shown before the first request so its reply can dismiss it; its Cancel
        // button closes this screen.
        showProgressDialog();
        AdsUtility.showBannerAd(this);

        // Initial load: page 1 with an empty query.
        loadGurdwaras(1, "");

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = 
                    (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = 
                        layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && !isLastPage) {
                        // Loads when the last visible row reaches the end, e.g. 20 items, 8
                        // visible, first visible 12: 8 + 12 = 20 >= 20. The >= 0 check skips the
                        // -1 returned when no rows are laid out.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                                && firstVisibleItemPosition >= 0) {
                            loadGurdwaras(currentPage + 1, currentQuery);
                        }
                    }
                }
            }
        });
    }

    private void loadGurdwaras(int page, String query) {
        isLoading = true;
        // Replacing activeCall makes any earlier request that is still in flight ignore its reply.
        final Call<GurdwaraListResponse> request = api.getGurdwaras(page, limit, query);
        activeCall = request;
        request.enqueue(new Callback<GurdwaraListResponse>() {
            @Override
            public void onResponse(Call<GurdwaraListResponse> call,
                    Response<GurdwaraListResponse> response) {
                // A newer request (usually a new search) replaced this one; applying the stale
                // page would mix old results into the new list, and returning also leaves
                // isLoading as the newer request set it.
                if (request != activeCall) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    List<SikhGurdwara> data = response.body().getData();
                    // Page 1 replaces the adapter contents, with a null list treated as empty;
                    // later pages are appended.
                    if (page == 1) {
                        adapter.setData(data != null ? data : new ArrayList<>());
                    } else {
                        adapter.addData(data);
                    }

                    // Example with totalPages 3: a page 2 reply with data sets currentPage to 2 so
                    // the next scroll asks for page 3, and the page 3 reply sets isLastPage.
                    // currentPage moves only here, so a failed page is requested again on the next
                    // scroll.
                    if (data == null || data.isEmpty() 
                            || page >= response.body().getTotalPages()) {
                        isLastPage = true;
                    } else {
                        currentPage = page;
                    }
                }
                // An unsuccessful HTTP reply also reaches here without changing currentPage or
                // isLastPage, which keeps paging retryable.
                isLoading = false;
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<GurdwaraListResponse> call, Throwable t) {
                if (request != activeCall) {
                    return;
                }
                // On a network or conversion failure, the error message is shown and the paging
                // state is left unchanged.
                Toast.makeText(SikhGurdwarasActivity.this, 
                    "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                isLoading = false;
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Resets the paging state and empties the list at once, so the old results disappear before
     * page 1 of the new query arrives.
     */
    private void performSearch(String query) {
        currentQuery = query.trim();
        currentPage = 1;
        isLastPage = false;
        adapter.clearData();
        loadGurdwaras(1, currentQuery);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gurdwaralist, menu);
        SearchManager searchManager = 
            (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The search view comes from the menu item search_channel; maximum width lets it span the
        // whole toolbar.
        final SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Text, hint and close icon are tinted white.
        SearchView.SearchAutoComplete searchAutoComplete = 
            searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(android.R.color.white));
        searchAutoComplete.setHintTextColor(getResources().getColor(android.R.color.white));
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setColorFilter(getResources().getColor(android.R.color.white));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                performSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the unfiltered list; other keystrokes do nothing until
                // submit, and returning false leaves the default handling in place.
                if (newText.isEmpty()) {
                    performSearch("");
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    void showProgressDialog() {
        progressShowing = true;
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching List");
        progressDialog.setMessage("Please wait...");
        // Back and outside touches cannot close the dialog; only its Cancel button can, and that
        // also finishes the activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel",
                (dialog, which) -> {
                    progressDialog.dismiss();
                    finish();
                });
        progressDialog.show();
    }
}
