/*
 * Opens the shabad search layout with a titled toolbar and a back button, then requests shabad 270
 * from the BaniDB API through a locally built Retrofit instance. A successful body is stored in
 * the shabad field. An HTTP error shows the status code, and a network failure shows a generic
 * toast. Nothing from the response is placed on screen.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.CompleteShabad;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompleteShabadActivity extends BaseActivity {

    /**
     * Set from the response body in onResponse and null until then.
     */
    CompleteShabad shabad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_gurbani_shabad);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, "Gurbani Shabad", false, false);
        // requireNonNull throws a NullPointerException right away if no support action bar was
        // installed by the previous call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        //API
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.banidb.com")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        JsonApi jsonApi = retrofit.create(JsonApi.class);
        // The shabad id is fixed at 270 rather than read from the intent.
        Call<CompleteShabad> call = jsonApi.getCompeteShabad(270);
        call.enqueue(new Callback<CompleteShabad>() {
            @Override
            public void onResponse(Call<CompleteShabad> call, Response<CompleteShabad> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(CompleteShabadActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    return;
                }
                shabad = response.body();
                shabad.getVerses();
            }

            @Override
            public void onFailure(Call<CompleteShabad> call, Throwable t) {
                Toast.makeText(CompleteShabadActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
