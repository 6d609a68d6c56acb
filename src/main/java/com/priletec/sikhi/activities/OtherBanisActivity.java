/*
 * Shows a fixed list of seven entries, each with an image, an English title and a second title
 * drawn in an asset font, and opens a reading screen for the tapped entry. onCreate fills the
 * banis list, and MyAdapter reads that same list by position to build each row. A tap checks for a
 * network connection first. The first row goes to SinglePageActivity and every other row goes to
 * SinglePage2Activity, each carrying the entry's range and source as extras. A banner ad is
 * requested last.
 */
package com.priletec.sikhi.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

public class OtherBanisActivity extends BaseActivity {

    // list of Banis shown on this screen
    ArrayList banis = new ArrayList<OtherBanis>();
    ListView listView;
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_banis);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "More Banis", false, false);

        // Clearing first keeps the list at exactly the seven entries added below, in this order,
        // which the click handler relies on by position.
        banis.clear();
        // Arguments are image resource, English title, title for the asset font, an extra string
        // (empty for every entry here), the source code and the range, the last two being what a
        // tap passes on.
        banis.add(new OtherBanis(R.drawable.dasamgranth, "Sri Dasam Granth", "sRI dsm gRMQ", "", "D", 1428));
        banis.add(new OtherBanis(R.drawable.bhaigurdasji, "Vaaran Bhai Gurdas Ji", "vwrW BweI gurdws jI", "", "3", 41));
        banis.add(new OtherBanis(R.drawable.kabitgurdasji, "Kabit Savaiye Bhai Gurdas Ji", "kibq svXy BweI gurdws jI", "", "4", 675));
        banis.add(new OtherBanis(R.drawable.nanadlalji, "Ghazals Bhai Nand Lal Ji", "ZzlW BweI n\u00b5d lwl jI", "", "5", 65));
        banis.add(new OtherBanis(R.drawable.nanadlalji, "Zindagi Nama Bhai Nand Lal Ji", "izMdgI nwmw BweI n\u00b5d lwl jI", "", "6", 1));
        banis.add(new OtherBanis(R.drawable.ganjnama, "Ganj Nama Bhai Nand Lal Ji", "gMj nwmw BweI n\u00b5d lwl jI", "", "7", 10));
        banis.add(new OtherBanis(R.drawable.jotbigas, "Jot Bigas Bhai Nand Lal Ji", "joiq ibgws BweI n\u00b5d lwl jI", "", "8", 2));

        listView = findViewById(R.id.lvOtherBanis);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);

        // A tap needs a network connection; without one only a toast is shown and no screen opens.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                // Row 0 sends the literal "D" rather than reading its entry's source, which for
                // that entry is also "D".
                if ((position) == 0) {
                    Intent intent = new Intent(getBaseContext(), SinglePageActivity.class);
                    intent.putExtra("source", "D");
                    // The range comes from the tapped entry, so tapping row 0 sends 1428.
                    intent.putExtra("range", ((OtherBanis) OtherBanisActivity.this.banis.get(position)).range);
                    startActivity(intent);
                } else {
                    // Every other row sends both values from its own entry, so the second row
                    // sends source "3" and range 41.
                    Intent intent = new Intent(getBaseContext(), SinglePage2Activity.class);
                    intent.putExtra("range", ((OtherBanis) OtherBanisActivity.this.banis.get(position)).range);
                    intent.putExtra("source", ((OtherBanis) OtherBanisActivity.this.banis.get(position)).source);
                    startActivity(intent);
                }
            } else {
                GlobalApp.showToast(getBaseContext(), "Please check your internet connection");
            }
        });
        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Plain holder for one row's data, filled only through the constructor.
     */
    static class OtherBanis {
        int imageRes;
        String nameEnglish;
        String namePunjabi;
        String extra;
        String source;
        int range;

        public OtherBanis(int imageRes, String nameEnglish, String namePunjabi, String extra, String source,
                          int range) {
            this.imageRes = imageRes;
            this.nameEnglish = nameEnglish;
            this.namePunjabi = namePunjabi;
            this.extra = extra;
            this.source = source;
            this.range = range;
        }
    }

    /**
     * Inner class so it can read the outer activity's banis list; count, item and id all come
     * straight from that list and the position.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return OtherBanisActivity.this.banis.size();
        }

        @Override
        public Object getItem(int position) {
            return OtherBanisActivity.this.banis.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the list never changes after onCreate.
            return position;
        }

        @Override
        public View getView(int postion, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is never reused; the annotation
            // only silences the lint warning about that.
            @SuppressLint("ViewHolder") View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.single_item_other_banis, parent, false);

            TextView tvEng = root.findViewById(R.id.tvBaniNameEng);
            TextView tvPunjabi = root.findViewById(R.id.tvBaniNamePunjabi);
            ImageView ivBani = root.findViewById(R.id.iv_other_bani);

            // Only the second title gets the WebAkharThick.ttf asset font, which is loaded again
            // for each row; the English title keeps the default typeface.
            Typeface tf = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            tvPunjabi.setTypeface(tf);
            tvEng.setText(((OtherBanis) OtherBanisActivity.this.banis.get(postion)).nameEnglish);
            tvPunjabi.setText(((OtherBanis) OtherBanisActivity.this.banis.get(postion)).namePunjabi);
            ivBani.setImageResource(((OtherBanis) OtherBanisActivity.this.banis.get(postion)).imageRes);
            return root;
        }

    }

}
