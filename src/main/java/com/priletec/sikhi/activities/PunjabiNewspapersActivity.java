/*
 * Shows a grid of Punjabi newspapers built from a fixed list in code, and opens the tapped one in
 * ReadNewspaperActivity. onCreate sets up the grid, its adapter and its click listener, then fills
 * the shared newspapers list through loadNewspapers if the list is empty. The adapter and the
 * click listener both read that same list by position, so grid order and list order must stay the
 * same. A tap starts the reader only when a network check passes, and it passes the entry's link
 * and name as intent extras.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

public class PunjabiNewspapersActivity extends BaseActivity {

    GridView gridView;
    /**
     * Backing list for both the adapter and the click listener; a grid position is used directly
     * as an index into it.
     */
    ArrayList<NewsPaper> newspapers = new ArrayList<>();
    NewsPaperListAdapter adapter;
    /**
     * Stays 0 in this class, which is the only offset for which loadNewspapers adds entries.
     */
    int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punjabi_newspapers);
        setSupportActionBar(findViewById(R.id.toolbar));
        // setSupportActionBar on the line above installs the toolbar, so the action bar is
        // expected to be present here; requireNonNull throws if it is not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "Punjabi Newspapers", false, false);

        gridView = findViewById(R.id.lv_news_papers);
        adapter = new NewsPaperListAdapter();

        // position is used as a list index, which works because the adapter shows entries in list
        // order and getItemId returns the position itself.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (!GlobalApp.isNetworkAvailable(getBaseContext())) {
                GlobalApp.showToast(getBaseContext(), "Check your internet connection");
            } else {
                Intent intent = new Intent(getBaseContext(), ReadNewspaperActivity.class);
                // With CLEAR_TOP, if a ReadNewspaperActivity is already in the task, the
                // activities above it are cleared instead of stacking another copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("link", newspapers.get(position).link);
                intent.putExtra("name", newspapers.get(position).name);
                startActivity(intent);
            }
        });

        // The adapter is attached before loading so that the notifyDataSetChanged call in
        // loadNewspapers reaches a grid that is already bound.
        gridView.setAdapter(adapter);

        // The list starts empty from its field initializer, and this guard stops a second load
        // from adding the same entries twice.
        if (newspapers.isEmpty())
            loadNewspapers(offset);

        AdsUtility.showBannerAd(this);
    }

    public class NewsPaperListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return newspapers.size();
        }

        @Override
        public Object getItem(int position) {
            return newspapers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so each cell is built fresh from the entry at
            // this position.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_news_paper, parent, false);
            TextView name = convertView.findViewById(R.id.tv_news_paper_name);
            ImageView logo = convertView.findViewById(R.id.iv_logo);
            TextView language = convertView.findViewById(R.id.tv_language);
            name.setText(newspapers.get(position).name);
            GlobalApp.loadImage(logo, "file:///android_asset/newspaper_logos/" + newspapers.get(position).logo);
            language.setText(newspapers.get(position).language);
            return convertView;
        }
    }

    /**
     * For offset 0, appends the 30 fixed entries in display order. Any other offset adds nothing
     * but still refreshes and scrolls the grid. Calling this twice with 0 would duplicate every
     * entry.
     */
    void loadNewspapers(int offset) {
        if (offset == 0) {
            newspapers.add(new NewsPaper("Jag Bani", "http://m.jagbani.punjabkesari.in/", "jagbani_logo.jpg", "Punjabi"));
            newspapers.add(new NewsPaper("Rozana Spokesman", "http://rozanaspokesman.com/", "rozanaspokesman.gif", "Punjabi"));
            newspapers.add(new NewsPaper("Punjab Kesri", "http://www.punjabkesari.in/", "punjab_kesari.jpg", "Punjabi"));
            newspapers.add(new NewsPaper("ABP Sanjha", "http://abpsanjha.abplive.in/", "abp_sanjha.jpg", "Punjabi"));
            newspapers.add(new NewsPaper("Parvasi", "http://parvasinewspaper.com/", "parvasi.png", "Punjabi"));
            newspapers.add(new NewsPaper("Ajj Di Awaz", "http://ajdiawaaz.com/home-page.html", "ajdiawaaz.gif", "Punjabi"));
            newspapers.add(new NewsPaper("Aashiana", "http://dailyaashiana.com/", "aashiana.png", "Punjabi"));
            newspapers.add(new NewsPaper("Ajit Weekly", "http://ajitweekly.com/", "ajit_weekly.png", "Punjabi"));
            newspapers.add(new NewsPaper("Nawan Zamana", "http://nawanzamana.in/", "nawan_zamana.png", "Punjabi"));
            newspapers.add(new NewsPaper("Punjab Times", "http://www.dailypunjabtimes.com/", "punjab_times.png", "Punjabi"));
            newspapers.add(new NewsPaper("Indo Times", "http://indotimes.com.au/", "indo_times.png", "Punjabi"));
            newspapers.add(new NewsPaper("Punjab Infoline", "http://m.punjabinfoline.com/", "punjab_infoline.png", "Punjabi"));
            newspapers.add(new NewsPaper("Nirpakh Awaz", "http://nirpakhawaaz.com/", "nirpakh_awaz.png", "Punjabi"));
            newspapers.add(new NewsPaper("Hamdard", "http://dailyhamdard.com/", "hamdard.png", "Punjabi"));
            newspapers.add(new NewsPaper("Punjab Post", "http://punjabpost.in/", "punjab_post.png", "Punjabi"));
            newspapers.add(new NewsPaper("The Tribune", "http://tribuneindia.com/", "the_tribune.png", "Punjabi"));
            newspapers.add(new NewsPaper("Sky Hawk Times", "http://skyhawktimes.com/", "sky_hawk_times.png", "Punjabi"));
            newspapers.add(new NewsPaper("Yes Punjab", "http://yespunjab.com/", "yespunjab.png", "Punjabi"));
            newspapers.add(new NewsPaper("Charhdikala", "http://charhdikala.com/", "chardikala.png", "Punjabi"));
            newspapers.add(new NewsPaper("Ajit Jalandhar", "http://beta.ajitjalandhar.com/", "ajit_logo.gif", "Punjabi"));
            newspapers.add(new NewsPaper("Punjabi Jagran", "http://punjabi.jagran.com/", "punjabijagran.gif", "Punjabi"));
            newspapers.add(new NewsPaper("Punjabi Tribune", "http://punjabitribuneonline.com/", "punjabi_tribune.png", "Punjabi"));
            newspapers.add(new NewsPaper("Punjab Star News", "http://punjabstarnews.com/", "punjab_star_news.png", "Punjabi"));
            newspapers.add(new NewsPaper("String Operation", "http://stingoperation.us/", "string_operation.png", "Punjabi"));
            newspapers.add(new NewsPaper("Jammu Parbhat", "http://jammuprabhat.com/", "jammu_parbhat.png", "Punjabi"));
            newspapers.add(new NewsPaper("Quomi Ekta", "http://www.quamiekta.com/", "quomi_ekta.png", "Punjabi"));
            newspapers.add(new NewsPaper("Ambedkar Times", "http://m.ambedkartimes.com/", "ambedkar_times.png", "Punjabi"));
            newspapers.add(new NewsPaper("Azad Soch", "http://azadsoach.com/", "azad_soch.png", "Punjabi"));
            newspapers.add(new NewsPaper("Khulli Soch", "http://khulisoch.com/", "khulli_soch.png", "Punjabi"));
            newspapers.add(new NewsPaper("Pehredar", "http://dailypehredar.com/Default.aspx", "pehredar.gif", "Punjabi"));
        }

        // Tells the grid that the list changed, so it asks getCount again and redraws its cells.
        adapter.notifyDataSetChanged();
        // Scrolls back so the first entry sits at the top of the grid.
        gridView.smoothScrollToPositionFromTop(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow closes this screen; the item is still passed on to the superclass
        // afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds one grid entry: name and language are shown as text, logo is an asset file name, and
     * link is the URL passed to the reader.
     */
    static class NewsPaper {
        String name, link, logo, language;

        public NewsPaper(String name, String link, String logo, String language) {

            this.name = name;
            this.link = link;
            this.logo = logo;
            this.language = language;
        }
    }
}
