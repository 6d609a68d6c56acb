/*
 * Lists entries from a bundled asset file, each line giving a text and a number, and on a tap
 * opens ReadGurbaniActivity at that number when the network is available. onCreate sets up the
 * toolbar, title fonts and MyAdapter, then calls fillList. fillList parses the asset on a worker
 * thread and hands the rows to the UI thread. MyAdapter draws straight from items, so items is
 * only added to on the UI thread, followed by notifyDataSetChanged. Back and the toolbar home
 * button both go to AdsUtility.showInterstitialAd.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

public class TatkraRaaganKaActivity extends BaseActivity {
    MyAdapter adapter;
    private Toolbar toolbar;
    /**
     * Shared by the click listener and MyAdapter, so a row's position indexes this list directly.
     */
    ArrayList<ItemClass> items = new ArrayList<>();

    void fillList(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Rows are collected in a local list first so items is never touched off the UI
                // thread.
                ArrayList<ItemClass> loaded = new ArrayList<>();
                AssetManager assetManager = getAssets();
                try (InputStream is = assetManager.open("sggs/t1.txt");
                     BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                    String row;
                    // Each line is "text~number"
                    while ((row=reader.readLine())!=null){
                        // For example "abc~12" splits into ["abc", "12"] and gives ItemClass(12,
                        // "abc"). A line with no "~" or with a non-numeric number throws. That
                        // ends the load in the catch below before anything is posted, so no rows
                        // appear.
                        String splits[]=row.split("~");
                        loaded.add(new ItemClass(Integer.parseInt(splits[1]),splits[0]));
                    }
                    runOnUiThread(() -> {
                        items.addAll(loaded);
                        adapter.notifyDataSetChanged();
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
        setContentView(R.layout.activity_tatkra_ragan_ka);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "qqkrw rwgW kw",true,false);

        TextView tv,tv2;
        tv = findViewById(R.id.tvTitle1);
        tv2 = findViewById(R.id.tvTitle2);

        Typeface tf = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        tv.setTypeface(tf);
        tv2.setTypeface(tf);

        ListView lv1 = findViewById(R.id.lv1);
        adapter = new MyAdapter();
        lv1.setAdapter(adapter);
        // position is the index into items, since MyAdapter shows items in list order.
        lv1.setOnItemClickListener((parent, view, position, id) -> {
            if (GlobalApp.isNetworkAvailable(getBaseContext())){
              Intent intent=new Intent(getBaseContext(),ReadGurbaniActivity.class);
                intent.putExtra("ch","G");
                intent.putExtra("range",1430);
                intent.putExtra("eng_name","Sri Guru Granth Sahib Ji");
                intent.putExtra("pun_name","sRI gurU gRMQ swihb jI");
                // page_no takes the row's number and extra its text; the other extras are the same
                // for every row.
                intent.putExtra("page_no", items.get(position).number);
                intent.putExtra("extra",items.get(position).text);
                startActivity(intent);
            }else {
                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            }
        });
        // Called only after adapter is assigned, because the UI-thread step in fillList calls
        // adapter.notifyDataSetChanged().
        fillList();
        AdsUtility.showBannerAd(this);
        // The interstitial is only loaded when AdsUtility says it is due; it is shown later from
        // back or home.
        if(AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // A new row is inflated on each call; convertView is not reused.
            View listItem = inflater.inflate(R.layout.single_item_tatkra, parent, false);
            Typeface tf = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");

            TextView tv, tv2;
            tv = listItem.findViewById(R.id.tv1);
            tv2 = listItem.findViewById(R.id.tv2);

            tv.setTypeface(tf);
            tv2.setTypeface(tf);

            tv.setText(items.get(position).text);
            // Concatenating with "" passes a String; setText(int) would treat the number as a
            // string resource id.
            tv2.setText(""+items.get(position).number);

            return listItem;
        }
    }
     /**
      * number is sent as page_no and text as extra when the row is tapped.
      */
     static class ItemClass{
        int number;
        String text;
        public ItemClass(int number, String text) {
            this.number = number;
            this.text = text;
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
