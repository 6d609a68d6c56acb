/*
 * Loads the list of banis from BaniDB and shows it; tapping one opens CompleteBaniActivity.
 * onCreate configures the toolbar through Utility, starts an asynchronous Retrofit call and keeps
 * a progress dialog up until that call returns. The adapter and list are only wired up in the
 * success callback. A banner ad is requested after the call is queued, so it does not wait for the
 * data.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.BanisListAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.BaniBaniDb;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BanisListActivity extends BaseActivity {

    private BanisListAdapter banisListAdapter;
    /**
     * Replaced by the response body on success; empty until then.
     */
    private List<BaniBaniDb> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle baniSavedInstanceState) {
        super.onCreate(baniSavedInstanceState);
        setContentView(R.layout.activity_banis_list);

        //set toolbar
        Utility.configureToolbar(this, "Banis", false, false);

        // Call to fetch list
        Call<List<BaniBaniDb>> call = Utility.getRetrofitInstance("https://api.banidb.com")
                .create(JsonApi.class).getBanisList();

        // Get progress dialog
        ProgressDialog loadingList = Utility.getProgressDialog(this, "Loading List", "Fetching data, please wait.");
        // Dismissed once the call completes, whether it succeeds, returns an error code or fails.
        loadingList.show();

        call.enqueue(new Callback<List<BaniBaniDb>>() {
            @Override
            public void onResponse(Call<List<BaniBaniDb>> call, Response<List<BaniBaniDb>> response) {

                // on unsuccessful response show the status code
                if (!response.isSuccessful()) {
                    // Non-2xx status: the HTTP code is shown in a toast and no list is set up.
                    Toast toast = Toast.makeText(BanisListActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG);
                    toast.show();
                    loadingList.dismiss();
                } else {
                    // Body is the parsed JSON array; it is stored here and handed to the adapter
                    // below.
                    list = response.body();

                    // Set recycler view
                    banisListAdapter =
                            new BanisListAdapter(BanisListActivity.this, list, itemClickListener);
                    // The list view comes from Utility.getRecyclerView instead of a findViewById
                    // here.
                    RecyclerView recyclerView = Utility.getRecyclerView(BanisListActivity.this);
                    recyclerView.setAdapter(banisListAdapter);

                    // dismiss progress dialog
                    loadingList.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<BaniBaniDb>> call, Throwable t) {
                // Network or parsing failure; only a short generic toast is shown.
                Toast toast = Toast.makeText(BanisListActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT);
                toast.show();
                loadingList.dismiss();
            }
        });

        // Load banner ad
        AdsUtility.showBannerAd(BanisListActivity.this);
    }

    // Handle onclick
    BanisListAdapter.OnItemClickListener itemClickListener = new BanisListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaniBaniDb baniBaniDb) {
            // open complete bani
            Intent myIntent = new Intent(getBaseContext(), CompleteBaniActivity.class);
            // baniId and baniName are the extra keys CompleteBaniActivity is started with; the
            // name sent is the Gurmukhi text.
            myIntent.putExtra("baniId", baniBaniDb.getId());
            myIntent.putExtra("baniName", baniBaniDb.getGurmukhi());
            startActivity(myIntent);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Take appropriate action for each action item click
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up runs the same path as the back key; with no break, the item then also reaches
                // super.onOptionsItemSelected.
                BanisListActivity.this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
