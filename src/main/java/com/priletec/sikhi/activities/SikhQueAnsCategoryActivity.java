/*
 * Fetches question-answer categories once through Retrofit and hands them to the adapter with
 * setData. The adapter starts with its own empty list, and the activity keeps no list field.
 * onCreate checks the network before calling fetchData, which makes no check of its own. A tap
 * checks the network again before it opens SikhQueAnsActivity.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.SikhQueAnsCategoryAdapter;
import com.priletec.sikhi.databinding.ActivitySikhQueAnsCategoryBinding;
import com.priletec.sikhi.model.SikhQueAnsCategory;
import com.priletec.sikhi.network.RetrofitClient;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Question-answer categories from the server. A tap opens that category's questions; its English
 * name is both the category filter and the title there.
 */
public class SikhQueAnsCategoryActivity extends BaseActivity {

    ActivitySikhQueAnsCategoryBinding binding;
    SikhQueAnsCategoryAdapter adapter;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySikhQueAnsCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utility.configureToolbar(this, "Sikh Question Answer", false, false);

        binding.recyclerViewSikhQueAnsCategory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewSikhQueAnsCategory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The category list belongs to the adapter, and setData is the only way this activity
        // changes it.
        adapter = new SikhQueAnsCategoryAdapter(new ArrayList<>(), category -> {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                Intent intent = new Intent(getBaseContext(), SikhQueAnsActivity.class);
                intent.putExtra("category", category.getNameEng());
                startActivity(intent);
            } else
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
        binding.recyclerViewSikhQueAnsCategory.setAdapter(adapter);

        // fetchData has no network check of its own, so this guard is the only one before the
        // dialog is shown and the request is made.
        if (GlobalApp.isNetworkAvailable(getBaseContext()))
            fetchData();
        else
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);
    }

    void fetchData() {
        progressDialog = Utility.getProgressDialog(this, "Fetching Categories", "Please wait...");
        progressDialog.show();
        RetrofitClient.getSikhiApi().getSikhQueAnsCategories().enqueue(new Callback<List<SikhQueAnsCategory>>() {
            @Override
            public void onResponse(@NonNull Call<List<SikhQueAnsCategory>> call, @NonNull Response<List<SikhQueAnsCategory>> response) {
                // The dialog closes before the result is checked, so it goes away on success and
                // on an HTTP error alike.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // A successful response with a null body is treated like an HTTP error.
                if (response.isSuccessful() && response.body() != null)
                    adapter.setData(response.body());
                else
                    Toast.makeText(SikhQueAnsCategoryActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<List<SikhQueAnsCategory>> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // If t.getMessage() is null, the toast reads "Error: null".
                Toast.makeText(SikhQueAnsCategoryActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        return super.onOptionsItemSelected(item);
    }
}
