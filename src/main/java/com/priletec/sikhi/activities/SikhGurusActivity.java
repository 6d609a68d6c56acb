/*
 * Shows a fixed list of eleven entries and opens GuruDetailsActivity for the tapped row. onCreate
 * fills the gurus list before attaching the adapter. Each entry holds a name drawn in the
 * WebAkharThick font, an English name and a .jpg name. GurusAdapter draws rows from that same
 * list, and the click handler reads the same index to pass the position and both names to the
 * detail screen.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.GurusInformation;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

public class SikhGurusActivity extends BaseActivity {

    ListView listView;
    GurusAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sikh_gurus);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "Sikh Gurus", false, false);


        // The list starts empty from its field initializer; clearing keeps it at exactly these
        // eleven entries.
        gurus.clear();

        // Order matters: each entry's index here is the "position" extra sent to the detail
        // screen.
        gurus.add(new GurusInformation("sRI gurU nwnk dyv jI","Sri Guru Nanak Dev Ji", "guru_nanak_dev_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU AMgd dyv jI","Sri Guru Angad Dev Ji", "guru_angad_dev_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU Amrdws jI","Sri Guru Amardas Ji", "guru_amar_das_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU rwmdws jI","Sri Guru Ram Das Ji", "guru_ram_das_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU Arjn dyv jI","Sri Guru Arjan Dev Ji", "guru_arjan_dev_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU hrgoibMd swihb jI","Sri Guru Hargobind Sahib Ji", "guru_har_gobind_sahib_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU hrrwie jI","Sri Guru Har Rai Ji", "guru_har_rai_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU hrikRSn jI","Sri Guru Harkrishan Ji", "guru_har_krishan_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU qyg bhwdr jI","Sri Guru Teg Bahadur Ji", "guru_tegh_bahadur_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU goibMd isMG jI","Sri Guru Gobind Singh Ji", "guru_gobind_singh_ji.jpg"));
        gurus.add(new GurusInformation("sRI gurU gRMQ swihb jI","Sri Guru Granth Sahib Ji", "guru_granth_sahib_ji.jpg"));


        listView = findViewById(R.id.lvSikhGurus);
        // The adapter and click handler are attached only if the layout has lvSikhGurus; the
        // banner ad is shown either way.
        if (listView != null) {
            adapter = new GurusAdapter();
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((adapterView, view, position, id) -> {
                Intent intent = new Intent(getBaseContext(), GuruDetailsActivity.class);
                intent.putExtra("position", position);
                // getGuruName goes under "guruname" and getGuruInfo under "gurunameenglish"; the
                // raw list needs the casts.
                intent.putExtra("guruname", ((GurusInformation) gurus.get(position)).getGuruName());
                intent.putExtra("gurunameenglish", ((GurusInformation) gurus.get(position)).getGuruInfo());
                startActivity(intent);
            });
        }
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
     * Raw ArrayList, so every read must cast to GurusInformation.
     */
    ArrayList gurus = new ArrayList();

    public class GurusAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return gurus.size();
        }

        @Override
        public Object getItem(int position) {
            return gurus.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is simply its position.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Each call inflates a fresh row and loads the font asset again, ignoring the view
            // passed in; the first name string is shown in that font.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_guru, parent, false);
            TextView tvGuruName = view.findViewById(R.id.tvGuruName);
            Typeface akharthick = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            tvGuruName.setTypeface(akharthick, Typeface.NORMAL);
            TextView tvGuruInfo = view.findViewById(R.id.tvGuruInfo);


            GurusInformation temp = (GurusInformation) getItem(position);
            tvGuruName.setText(temp.getGuruName());
            tvGuruInfo.setText(temp.getGuruInfo());

            return view;
        }

    }

}
