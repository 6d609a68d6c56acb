/*
 * Shows a fixed list of seven Sikhism topics, each a Gurmukhi label over an English label, and
 * opens SikhismDetailsActivity for the tapped row. onCreate fills items, attaches the inner
 * adapter that reads items directly, and sends the tapped position as the "sikhism_index" extra.
 * The details screen uses that number to pick a title and an HTML page, so the row order here must
 * match its arrays. A banner ad is shown once the list is set up.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

public class SikhismActivity extends BaseActivity {
    /**
     * Raw list of SikhismSingleItem values; the adapter casts every element back to that type, so
     * nothing else may be added.
     */
    ArrayList items = new ArrayList<>();
    SikhismListAdapter listAdapter;
    ListView listView;

    static class SikhismSingleItem {
        String english;
        String punjabi;

        /**
         * The constructor takes the Punjabi text first, then the English.
         */
        public SikhismSingleItem(String punjabi, String english) {
            this.punjabi = punjabi;
            this.english = english;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sikhism);
        setSupportActionBar(findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "Sikhism Information", false, false);
        this.listView = findViewById(R.id.lvSikhism);
        this.items.clear();
        // Row order is the index contract with the details screen: position 4 here, "The Four
        // Sahibzade", opens index 4 there, char_sahibzade.html.
        this.items.add(new SikhismSingleItem("pMj qKq", "The Five Takhts"));
        this.items.add(new SikhismSingleItem("pMj ipAwry", "The Five Beloved"));
        this.items.add(new SikhismSingleItem("is`KI dy isDwNq", "The Three Pillars"));
        this.items.add(new SikhismSingleItem("pMj kkwr", "The Five Symbols"));
        this.items.add(new SikhismSingleItem("cwr swihbzwdy", "The Four Sahibzade"));
        this.items.add(new SikhismSingleItem("pMj bwxIAW", "The Five Nitnem"));
        this.items.add(new SikhismSingleItem("gurU gMRQ swihb jI", "Guru Granth Sahib Ji"));
        this.listAdapter = new SikhismListAdapter();
        this.listView.setAdapter(this.listAdapter);
        this.listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getBaseContext(), SikhismDetailsActivity.class);
            // Only the list position is sent; no item data travels with the intent.
            intent.putExtra("sikhism_index", position);
            startActivity(intent);
        });
        AdsUtility.showBannerAd(this);
    }

    class SikhismListAdapter extends BaseAdapter {

        @Override // android.widget.Adapter
        public int getCount() {
            return items.size();
        }

        @Override // android.widget.Adapter
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override // android.widget.Adapter
        public long getItemId(int position) {
            return position;
        }

        @Override // android.widget.Adapter
        public View getView(int position, View view, ViewGroup parent) {
            // A fresh row is inflated on every call, and the recycled view passed in is not
            // reused.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_sikhism, parent, false);
            TextView textView = view.findViewById(R.id.tvPunjabi);
            TextView textView2 = view.findViewById(R.id.tvEnglish);
            textView.setText(((SikhismSingleItem) items.get(position)).punjabi);
            // The Punjabi label gets the WebAkharThick font loaded from assets with style 0
            // (normal); the English label keeps the layout's font.
            textView.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf"), 0);
            textView2.setText(((SikhismSingleItem) items.get(position)).english);
            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes this screen, returning to whatever launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
