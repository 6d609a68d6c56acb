/*
 * Shows a vertical list of Punjabi reading items for the category named in the launching intent,
 * fetched from a JSON web API, and reads an item aloud when it is tapped. onCreate sets up the
 * toolbar and list, starts an asynchronous request whose callback installs the adapter, and
 * creates a text-to-speech engine set to Punjabi (India). Taps go through the adapter's listener
 * into speakPunjabi, and onDestroy shuts the engine down.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.LearnPunjabiRead2Adapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.LearnPunjabiRead;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LearnPunjabiRead2Activity extends BaseActivity {

    private RecyclerView recyclerView;

    /**
     * Starts empty and is replaced by the response body; the adapter is built only once a
     * non-empty list arrives.
     */
    private List<LearnPunjabiRead> readList = new ArrayList<>();

/**
 * Engine shared by its init callback, speakPunjabi and onDestroy; its language is set only after
 * init reports success.
 */
TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_learn_punjabi_read2);


        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // requireNonNull fails fast if no action bar exists, which the unchecked call on the next
        // line relies on.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The category is used both in the title and as the argument of the API query.
        String catName = getIntent().getStringExtra("category");

        Utility.createCustomActionBarTitle(this,"Learn Punjabi - "+catName, false, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.rv1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);


        // Passes the tapped item's Punjabi Unicode text to the speech engine.
        LearnPunjabiRead2Adapter.OnItemClickListener listener = new LearnPunjabiRead2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(LearnPunjabiRead learnPunjabiRead) {
                speakPunjabi(learnPunjabiRead.getNamePunjabiUnicode());
            }
        };
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://"+ GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        JsonApi jsonApi = retrofit.create(JsonApi.class);


        Call<List<LearnPunjabiRead>> call = jsonApi.getLearnPunjabi(catName);

        // Retrofit on Android delivers these callbacks on the main thread, so they may show toasts
        // and set the adapter directly.
        call.enqueue(new Callback<List<LearnPunjabiRead>>() {
            @Override
            public void onResponse(Call<List<LearnPunjabiRead>> call, Response<List<LearnPunjabiRead>> response) {
                // A non-2xx status shows the HTTP code and leaves the list with no adapter.
                if (!response.isSuccessful()) {
                    Toast.makeText(LearnPunjabiRead2Activity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    return;
                }

                readList = response.body();
                // An empty result leaves the list blank rather than attaching an empty adapter.
                if (!readList.isEmpty()) {
                    recyclerView.setAdapter(new LearnPunjabiRead2Adapter(getBaseContext(),readList,listener));
                }
            }

            @Override
            public void onFailure(Call<List<LearnPunjabiRead>> call, Throwable t) {
                Toast.makeText(LearnPunjabiRead2Activity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
            }
        });

        //Talk to Speak
        textToSpeech = new TextToSpeech(this, i -> {
            if(i==TextToSpeech.SUCCESS)
            {
                // setLanguage returns a status code; missing voice data or an unsupported locale
                // only shows a toast.
                int lang=textToSpeech.setLanguage(new Locale("pa","IN"));
                if(lang== TextToSpeech.LANG_MISSING_DATA || lang== TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    Toast.makeText(getBaseContext(), "Audio Punjabi Not Supported", Toast.LENGTH_SHORT).show();
                }
            }

        });

        AdsUtility.showBannerAd(this);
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

    @Override
    protected void onDestroy() {
        // Releases the engine's resources before the activity is torn down.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    //speak and read Punjabi Unicode string
    public void speakPunjabi(String msg)
    {
        // QUEUE_FLUSH drops anything still playing or queued, so each tap replaces the previous
        // reading; no params or utterance id are passed, so progress is not tracked.
        textToSpeech.speak(msg,TextToSpeech.QUEUE_FLUSH,null,null);
    }
}
