/*
 * Lists Learn Punjabi categories fetched from a web API and routes each tap to the matching lesson
 * screen. onCreate builds the adapter over the shared categories list and the Retrofit JsonApi
 * before calling fillList, because the asynchronous callback appends to that list and notifies the
 * adapter. A tap checks connectivity, picks one of three activities by category name and passes
 * the name as the category extra. Without a connection a red snackbar is shown instead.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.LearnPunjabiBaseAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.LearnPunjabiBase;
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

public class LearnPunjabiBaseActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    LearnPunjabiBaseAdapter adapter;
    /**
     * Owned by the activity and handed to the adapter, which shows whatever fillList appends to
     * it.
     */
    private ArrayList<LearnPunjabiBase> categories;
    /**
     * True from the moment fillList sends the request until either callback runs.
     */
    private boolean isLoading=false;
    private JsonApi api;

    public LearnPunjabiBaseActivity(){
        categories = new ArrayList<>();
    }

    void fillList(){
        isLoading = true;
        // enqueue runs the call off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, which is why they can touch the adapter and show toasts.
        api.getLearnPunjabiCategories().enqueue(new Callback<List<LearnPunjabiBase>>() {
            @Override
            public void onResponse(@NonNull Call<List<LearnPunjabiBase>> call, @NonNull Response<List<LearnPunjabiBase>> response) {
                // A non-2xx response, a null body or an empty list leaves the categories unchanged
                // with no message to the user; only a transport failure reaches onFailure.
                if (response.isSuccessful() && response.body()!=null){
                    List<LearnPunjabiBase> responseBodyArray = response.body();
                    if(!responseBodyArray.isEmpty()){
                        // Appends rather than replaces, so a second call to fillList would list
                        // the fetched categories twice.
                        categories.addAll(responseBodyArray);
                        adapter.notifyDataSetChanged();
                    }
                }
                isLoading = false;
            }

            @Override
            public void onFailure(@NonNull Call<List<LearnPunjabiBase>> call, @NonNull Throwable t) {
                Toast.makeText(LearnPunjabiBaseActivity.this, "Error: "+t.getMessage(), Toast.LENGTH_SHORT).show();
                isLoading = false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_punjabi_base);

        // Setting toolbar as the ActionBar with setSupportActionBar() call
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Utility.createCustomActionBarTitle(this, "Learn Punjabi", false, false);

        mRecyclerView = findViewById(R.id.rv1);
        // use this setting to improve performance if you know that changes in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        LearnPunjabiBaseAdapter.OnItemClickListener listener = base -> {
            Intent intent;
            if(GlobalApp.isNetworkAvailable(this)){
                String categoryName = base.getCategory();
                // Five fixed names open LearnPunjabiRead2Activity, "Alphabets Chart" opens the
                // letter grid, and any other name falls through to LearnPunjabiReadActivity.
                if(categoryName.equals("Days") || categoryName.equals("Months") || categoryName.equals("DesiMonths") || categoryName.equals("Numbers") || categoryName.equals("Relationships") ){
                    intent = new Intent(getBaseContext(), LearnPunjabiRead2Activity.class);
                }
                else if(categoryName.equals("Alphabets Chart")){
                    intent = new Intent(getBaseContext(), LearnLettersActivity.class);
                }
                else{
                    intent = new Intent(getBaseContext(), LearnPunjabiReadActivity.class);
                }
                intent.putExtra("category", base.getCategory());
                startActivity(intent);
            }
            else{
                Snackbar warningSnackBar = Snackbar.make(mRecyclerView, "Check your internet connection.", Snackbar.LENGTH_LONG);
                warningSnackBar.getView().setBackgroundColor(Color.parseColor("#B71C1C"));  // Red color
                warningSnackBar.show();
            }
        };

        adapter = new LearnPunjabiBaseAdapter(getBaseContext(), categories, listener);
        mRecyclerView.setAdapter(adapter);
        AdsUtility.showBannerAd(this);  // Banner Ad

        api = new Retrofit.Builder()
                .baseUrl("https://"+GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(JsonApi.class);

        fillList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handling clicks on the menu items
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
