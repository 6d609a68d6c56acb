/*
 * Sets up a titled screen with an up button and sends one shabad search to the BaniDB API through
 * Retrofit with Gson conversion. The call is queued asynchronously. A non-success HTTP status
 * shows its code in a toast, a transport failure shows a generic toast, and a successful parsed
 * body is kept in searchResult.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.SearchShabadResult;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchGurbaniShabadActivity extends BaseActivity {

    SearchShabadResult searchResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_gurbani_shabad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, "Search Gurbani Shabad", false, false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.banidb.com")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        JsonApi jsonApi = retrofit.create(JsonApi.class);
        // The arguments are fixed in code, so every launch performs the same query.
        Call<SearchShabadResult> call = jsonApi.getSearchedShabadsList("kAmm","all","all","1",0);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can show toasts directly.
        call.enqueue(new Callback<SearchShabadResult>() {
            @Override
            public void onResponse(Call<SearchShabadResult> call, Response<SearchShabadResult> response) {
                // Non-2xx statuses return before the body is read, showing the HTTP code, e.g.
                // "Code: 404".
                if(!response.isSuccessful()) {
                    Toast.makeText(SearchGurbaniShabadActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    return;
                }

                searchResult = response.body();
                searchResult.getVerses();
            }

            @Override
            public void onFailure(Call<SearchShabadResult> call, Throwable t) {
                Toast.makeText(SearchGurbaniShabadActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
