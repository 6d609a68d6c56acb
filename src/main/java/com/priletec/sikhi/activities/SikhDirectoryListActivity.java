/*
 * Shows directory entries fetched on a worker thread and filters them with the search box.
 * onCreate registers the receiver before it starts FetchSikhDirectoryList, and onReceive moves the
 * results into the adapter's list and refreshes the view. The receiver stays registered from
 * onCreate until onDestroy. The search box passes each query straight to the adapter's filter. A
 * tap on a row does nothing, because the adapter's click callback is an empty lambda.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.SikhDirectoryListAdapter;
import com.priletec.sikhi.databinding.ActivitySikhDirectoryListBinding;
import com.priletec.sikhi.model.SikhDirectory;
import com.priletec.sikhi.network.FetchSikhDirectoryList;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The Sikh directory (name, address and contacts of each entry), fetched by FetchSikhDirectoryList,
 * which broadcasts "sikh_directory_data_fetched" when its list is filled.
 */
public class SikhDirectoryListActivity extends BaseActivity {

    ActivitySikhDirectoryListBinding binding;
    // fetched is filled on the worker thread and copied into items, the adapter's list, on the UI
    // thread once the broadcast arrives.
    ArrayList<SikhDirectory> fetched = new ArrayList<>();
    ArrayList<SikhDirectory> items = new ArrayList<>();
    SikhDirectoryListAdapter adapter;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySikhDirectoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utility.configureToolbar(this, "Sikh Directory", false, false);

        binding.rv1.setLayoutManager(new LinearLayoutManager(this));
        binding.rv1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new SikhDirectoryListAdapter(this, items, sikhDirectory -> {});
        binding.rv1.setAdapter(adapter);

        // Registered before the thread starts, so the broadcast cannot arrive while no receiver
        // exists. RECEIVER_NOT_EXPORTED accepts broadcasts only from this app.
        registerReceiver(fetchReceiver, new IntentFilter("sikh_directory_data_fetched"), Context.RECEIVER_NOT_EXPORTED);
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            // The dialog is created only on the online path, so progressDialog stays null when the
            // screen opens offline.
            progressDialog = Utility.getProgressDialog(this, "Fetching List", "Please wait...");
            progressDialog.show();
            // The fetcher gets this activity's fetched list and context. Its results reach the
            // screen only through the broadcast.
            new Thread(new FetchSikhDirectoryList(fetched, this)).start();
        } else
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();

        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);
    }

    BroadcastReceiver fetchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check keeps any other intent delivered to this receiver from touching the
            // list.
            if (Objects.equals(intent.getAction(), "sikh_directory_data_fetched")) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                // Clearing and then adding replaces the contents in place, so a second broadcast
                // replaces entries instead of duplicating them.
                items.clear();
                items.addAll(fetched);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(fetchReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke. Returning false leaves the SearchView's own handling
                // in place.
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                adapter.getFilter().filter(s);
                return false;
            }
        });
        // Returns true without calling super, so this inflated menu is the whole menu shown.
        return true;
    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        else if (item.getItemId() == R.id.share)
            GlobalApp.shareApp(this);
        return super.onOptionsItemSelected(item);
    }
}
