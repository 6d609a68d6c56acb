/*
 * Lists entries from a second bundled asset file, each line "text~number", in a RecyclerView, and
 * on a tap opens ReadGurbaniActivity at the entry's number when the network is available. onCreate
 * sets up the toolbar, title fonts and the RecyclerView, creates TatkraShabdanKaAdapter with items
 * and a click listener, then calls fillList. fillList parses the asset on a worker thread and
 * appends the rows to items on the UI thread. Back and the toolbar home button both go to
 * AdsUtility.showInterstitialAd.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.TatkraShabdanKaAdapter;
import com.priletec.sikhi.model.TatkraShabdanKaItem;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

public class TatkraShabdanKaActivity extends BaseActivity{

    /**
     * Filled only by fillList, and passed to the adapter in onCreate.
     */
    ArrayList<TatkraShabdanKaItem> items = new ArrayList<>();
    private TatkraShabdanKaAdapter mAdapter;
    void fillList(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = getAssets();
                try (InputStream is = assetManager.open("sggs/t2.txt");
                     BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                    // Rows go into this local list first so items stays untouched until the
                    // UI-thread step.
                    final ArrayList<TatkraShabdanKaItem> loaded = new ArrayList<>();
                    String row;
                    // Each line is "text~number"
                    while ((row=reader.readLine())!=null){
                        // "abc~12" becomes TatkraShabdanKaItem(12, "abc"). A line without "~" or
                        // with a non-numeric number throws, so the catch below ends the load and
                        // nothing is added.
                        String splits[]=row.split("~");
                        loaded.add(new TatkraShabdanKaItem(Integer.parseInt(splits[1]),splits[0]));
                    }
                    // The rows are read on this worker thread; items is changed and the adapter
                    // notified only on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            items.addAll(loaded);
                            mAdapter.notifyDataSetChanged();
                        }
                    });

                }catch (Exception e){
                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                }
            }
        }).start();
    }
    /**
     * super.onBackPressed() is not called, so the default finish does not run here.
     */
    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tatkra_shabdan_ka);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "qqkrw SbdW kw",true,false);

        TextView tv,tv2;
        tv = findViewById(R.id.tvTitle1);
        tv2 = findViewById(R.id.tvTitle2);

        Typeface tf = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        tv.setTypeface(tf);
        tv2.setTypeface(tf);

        RecyclerView rv1 = findViewById(R.id.rv1);
        // Tells RecyclerView that its own size does not change with its content, so item changes
        // need not relayout the view itself.
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.addItemDecoration(new DividerItemDecoration(this,RecyclerView.VERTICAL));


        // The adapter hands back the tapped item itself, so no position lookup into items is
        // needed.
        TatkraShabdanKaAdapter.OnItemClickListener listener= new TatkraShabdanKaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TatkraShabdanKaItem item) {
                if (GlobalApp.isNetworkAvailable(getBaseContext())){
                    Intent intent=new Intent(getBaseContext(),ReadGurbaniActivity.class);
                    intent.putExtra("ch","G");
                    intent.putExtra("range",1430);
                    intent.putExtra("eng_name","Sri Guru Granth Sahib Ji");
                    intent.putExtra("pun_name","sRI gurU gRMQ swihb jI");
                    // page_no and extra come from the tapped item; the other extras are the same
                    // for every item.
                    intent.putExtra("page_no", item.getNumber());
                    intent.putExtra("extra",item.getText());
                    startActivity(intent);
                }else {
                    GlobalApp.showToast(getBaseContext(), "Check your internet connection");
                }
            }
        };
        // Must exist before fillList runs, since its UI-thread step calls
        // mAdapter.notifyDataSetChanged().
        mAdapter=new TatkraShabdanKaAdapter(getBaseContext(),items,listener);
        rv1.setAdapter(mAdapter);
        fillList();
        AdsUtility.showBannerAd(this);
        // The interstitial is only loaded when AdsUtility says it is due; it is shown later from
        // back or home.
        if(AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    /**
     * Home shows the interstitial, then super.onOptionsItemSelected still runs for every item,
     * home included.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                AdsUtility.showInterstitialAd(this);
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
