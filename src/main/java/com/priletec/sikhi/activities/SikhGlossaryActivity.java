/*
 * Fetches the whole glossary once through Retrofit and shows it in a list that can be filtered.
 * The response fills allItems. showLanguage rebuilds items from allItems for the chosen language
 * button, then applies the stored search text again through the adapter's filter. Keeping query
 * lets a language switch and a search work together. A tap opens ReadSikhGlossaryActivity with the
 * term's id, but only while the device is online.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.SikhGlossaryListAdapter;
import com.priletec.sikhi.databinding.ActivitySikhGlossaryBinding;
import com.priletec.sikhi.model.SikhGlossary;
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
 * Glossary terms from the server, shown all together or by language (1 = Punjabi, others
 * English). A tap opens the term by id.
 */
public class SikhGlossaryActivity extends BaseActivity {

    ActivitySikhGlossaryBinding binding;
    // allItems holds the fetched list; items is what the adapter shows.
    ArrayList<SikhGlossary> allItems = new ArrayList<>();
    ArrayList<SikhGlossary> items = new ArrayList<>();
    SikhGlossaryListAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * The last text typed in the search box. It starts empty, so the first showLanguage call
     * applies an empty filter.
     */
    String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySikhGlossaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utility.configureToolbar(this, "Sikh Glossary", false, false);

        binding.rv1.setLayoutManager(new LinearLayoutManager(this));
        binding.rv1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The network is checked again at tap time, not only at launch.
        adapter = new SikhGlossaryListAdapter(this, items, glossary -> {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                Intent intent = new Intent(getBaseContext(), ReadSikhGlossaryActivity.class);
                intent.putExtra("id", glossary.getId());
                startActivity(intent);
            } else
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
        binding.rv1.setAdapter(adapter);

        // -1 shows every term.
        binding.btnAll.setOnClickListener(v -> showLanguage(-1));
        // showLanguage treats 0, like any value other than -1 and 1, as English.
        binding.btnEnglish.setOnClickListener(v -> showLanguage(0));
        binding.btnPunjabi.setOnClickListener(v -> showLanguage(1));

        fetchData();
        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);
    }

    /**
     * language -1 shows all terms, 1 the Punjabi ones, any other value the English ones. The
     * search text is applied again on top; the filter redraws the list.
     */
    void showLanguage(int language) {
        items.clear();
        for (SikhGlossary g : allItems) {
            // Example: a term with getLanguage() 2 and language 0 gives false == false, so it is
            // kept as English. The same term is dropped when language is 1.
            if (language == -1 || (language == 1) == (g.getLanguage() == 1))
                items.add(g);
        }
        // Passing the stored query keeps the list in step with the search box after a language
        // switch.
        adapter.getFilter().filter(query);
    }

    void fetchData() {
        if (!GlobalApp.isNetworkAvailable(getBaseContext())) {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            // When offline, no request is made and allItems stays empty, so the language buttons
            // show nothing.
            return;
        }
        progressDialog = Utility.getProgressDialog(this, "Fetching Data", "Please wait...");
        progressDialog.show();
        // enqueue runs the call in the background. Retrofit on Android delivers both callbacks on
        // the main thread, so they can touch views and lists directly.
        RetrofitClient.getSikhiApi().getSikhGlossaryList().enqueue(new Callback<List<SikhGlossary>>() {
            @Override
            public void onResponse(@NonNull Call<List<SikhGlossary>> call, @NonNull Response<List<SikhGlossary>> response) {
                // The dialog is dismissed before the result is checked, so it closes on an HTTP
                // error as well as on success.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    allItems.clear();
                    allItems.addAll(response.body());
                    // A fresh load always resets the screen to all terms, even if a language
                    // button was pressed before the response arrived.
                    showLanguage(-1);
                } else
                    Toast.makeText(SikhGlossaryActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<List<SikhGlossary>> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(SikhGlossaryActivity.this, "Error fetching data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_waheguru_simran_list, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Stored before filtering so that showLanguage can apply it again.
                query = s;
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting behaves exactly like a text change.
                return onQueryTextChange(s);
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        else if (item.getItemId() == R.id.share)
            GlobalApp.shareApp(this);
        return super.onOptionsItemSelected(item);
    }
}
