/*
 * Shows Punjabi reading items for the category named in the launching intent as swipeable pages
 * with a tab strip, fetched from the same JSON endpoint. onCreate starts the request, then creates
 * a Punjabi (India) text-to-speech engine. Because the response callback runs later on the main
 * thread, the engine field is already set when the callback hands it to the page adapter, which
 * does the speaking. onDestroy stops and shuts the engine down.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.LearnPunjabiReadAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.LearnPunjabiRead;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LearnPunjabiReadActivity extends BaseActivity {

    /**
     * Null until a successful response arrives.
     */
    private List<LearnPunjabiRead> readList;

/**
 * Engine created in onCreate and passed by reference to the page adapter.
 */
TextToSpeech textToSpeech;

    private ViewPager2 viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_learn_punjabi_read);


        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        String catName = getIntent().getStringExtra("category");

        Utility.createCustomActionBarTitle(this,"Learn Punjabi - "+catName, false, false);

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://"+ GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        JsonApi jsonApi = retrofit.create(JsonApi.class);


        Call<List<LearnPunjabiRead>> call = jsonApi.getLearnPunjabi(catName);

        call.enqueue(new Callback<List<LearnPunjabiRead>>() {
            @Override
            public void onResponse(Call<List<LearnPunjabiRead>> call, Response<List<LearnPunjabiRead>> response) {
                // A non-2xx status shows the HTTP code and leaves the pager with no adapter.
                if (!response.isSuccessful()) {
                    Toast.makeText(LearnPunjabiReadActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    return;
                }

                readList = response.body();
                // With an empty result no adapter or tabs are set up.
                if (!readList.isEmpty()) {

                    viewPager.setAdapter(new LearnPunjabiReadAdapter(LearnPunjabiReadActivity.this, readList, textToSpeech));

                    // Creates one tab per page with empty text, so the tabs only mark position;
                    // attach must follow setAdapter because the mediator needs the pager's
                    // adapter.
                    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                        tab.setText("");
                    }).attach();
                }
            }

            @Override
            public void onFailure(Call<List<LearnPunjabiRead>> call, Throwable t) {
                Toast.makeText(LearnPunjabiReadActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
            }
        });

        AdsUtility.showBannerAd(this);

        //Talk to Speak
        textToSpeech = new TextToSpeech(this, i -> {
            if(i==TextToSpeech.SUCCESS)
            {
                // Missing voice data or an unsupported locale only shows a toast.
                int lang=textToSpeech.setLanguage(new Locale("pa","IN"));
                if(lang== TextToSpeech.LANG_MISSING_DATA || lang== TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    Toast.makeText(getBaseContext(), "Audio Punjabi Not Supported", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }


    @Override
    protected void onDestroy() {
        // stop halts any reading in progress before shutdown releases the engine.
        textToSpeech.stop();
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen; the call still falls through to the
            // superclass.
            case android.R.id.home: {
                finish();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
