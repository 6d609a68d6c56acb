/*
 * Shows the Rozana Ek Shabad history as a tappable list. onCreate binds an empty list to the
 * adapter, shows a blocking progress dialog and requests the history asynchronously from a URL
 * built out of GlobalApp fields. The Retrofit callback refills that same list in place and
 * notifies the adapter. Tapping a row opens PlayerActivity with that item's link, id, name and
 * date. Back and Up both call AdsUtility.showInterstitialAd.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.RozanaEkShabadHistoryListAdapter;
import com.priletec.sikhi.model.RozanShabadHistoryItem;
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

public class RozanaEkShabadHistoryActivity extends BaseActivity {

    ProgressDialog progressDialog;
    /**
     * Raw list shared by the adapter, the network callback and the click handler; its elements are
     * cast to RozanShabadHistoryItem when read.
     */
    ArrayList items;

    ListView listView;

    private Toolbar toolbar;

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rozana_ek_shabad_history);

        // Load the toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Utility.createCustomActionBarTitle(this, "Rozana Ek Shabad (Last Ten Shabads)", false, false);
        // Enable the Up button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Enable the Home button
        getSupportActionBar().setHomeButtonEnabled(true);

        listView = findViewById(R.id.lv1);
        items = new ArrayList();

        // The adapter gets this exact list instance, so the callback must mutate it with clear and
        // addAll rather than assign a new list, or notifyDataSetChanged would show nothing new.
        RozanaEkShabadHistoryListAdapter adapter = new RozanaEkShabadHistoryListAdapter(items);
        listView.setAdapter(adapter);

        progressDialog = new ProgressDialog(RozanaEkShabadHistoryActivity.this);
        progressDialog.setTitle("Fetching Data");
        progressDialog.setMessage("Please wait...");
        // With cancelable off, back and outside taps cannot close the dialog while loading, so the
        // Cancel button is the only way out, and it also finishes the activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (d, w) -> {
            progressDialog.dismiss();
            finish();
        });
        progressDialog.show();

        //getting data from server
        String url = "https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + GlobalApp.decodedValue14;

        Call<List<RozanShabadHistoryItem>> call = RetrofitClient.getSikhiApi().getRozanaEkShabadHistory(url);
        call.enqueue(new Callback<List<RozanShabadHistoryItem>>() {
            @Override
            public void onResponse(Call<List<RozanShabadHistoryItem>> call, Response<List<RozanShabadHistoryItem>> response) {
                // Dismissed on both outcomes; the isShowing check covers the case where the dialog
                // is already closed by the time the response arrives.
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
                // On an HTTP error or a null body the list simply stays empty; clear before addAll
                // keeps rows from doubling if the list already held data.
                if (response.isSuccessful() && response.body() != null) {
                    items.clear();
                    items.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<RozanShabadHistoryItem>> call, Throwable t) {
                // On a transport failure only the dialog is closed and the list stays empty.
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the same items list the adapter displays, so each row maps to its
            // own item; with no network the tap does nothing.
            if (GlobalApp.isNetworkAvailable(RozanaEkShabadHistoryActivity.this)) {
                Intent i = new Intent(getBaseContext(), PlayerActivity.class);
                // CLEAR_TOP makes an existing PlayerActivity in the task come forward with the
                // activities above it removed, instead of stacking another one.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("url", ((RozanShabadHistoryItem) items.get(position)).getLink());
                i.putExtra("from", "rozana_ek_shabad");
                i.putExtra("title", "Rozana Ek Shabad");
                i.putExtra("shabad_id", ((RozanShabadHistoryItem) items.get(position)).getShabadId());
                // Description is name plus date in parentheses; for example, a name "Shabad" and a
                // date "Monday" give "Shabad (Monday)".
                i.putExtra("desc", ((RozanShabadHistoryItem) items.get(position)).getName() + " (" + ((RozanShabadHistoryItem) items.get(position)).getDate() + ")");
                i.putExtra("logo", "file:///android_asset/" + "channel_logos/" + "rozanaekshabad.jpg");
                i.putExtra("is_live", true);
                startActivity(i);
            }
        });

        // ------------------------------INTERSTITIAL AND BANNER AD------------------------------------------
        // show banner ad at the bottom
        AdsUtility.showBannerAd(this);

        // The interstitial is only preloaded when AdsUtility's timing check allows it.
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            // preload the interstitial ad
            AdsUtility.loadInterstitialAd(this);
        }
        // ------------------------------INTERSTITIAL AND BANNER AD (ENDS)------------------------------------------
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow shows the interstitial; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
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
