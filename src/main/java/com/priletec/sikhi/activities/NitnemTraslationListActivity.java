/*
 * Lists the Nitnem banis in a fixed order and opens ReadNitnemTranslationActivity for the tapped
 * one. fillList adds one PathItem per bani, holding two display names and a file count, to
 * pathItems, then attaches PathListAdapter and a click handler. The click handler sends the tapped
 * position and that item's fields as extras. onCreate sets the layout before calling fillList,
 * because fillList looks up the list view in that layout.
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
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.Objects;

public class NitnemTraslationListActivity extends BaseActivity {

    ListView listView;
    PathListAdapter adapter;
    /**
     * Declared as a raw ArrayList, so every read casts the element back to PathItem.
     */
    ArrayList pathItems = new ArrayList();

    /**
     * Holds one row: punjabiName is drawn with the WebAkharThick typeface, englishName as plain
     * text, and fileCount is forwarded to the reader as "files_count".
     */
    static class PathItem {
        public PathItem(String punjabiName, String englishName, int fileCount) {
            this.punjabiName = punjabiName;
            this.englishName = englishName;
            this.fileCount = fileCount;
        }

        String punjabiName, englishName;
        int fileCount;
    }

    /**
     * The order of the adds sets each bani's position, and that position is sent as "index", so
     * reordering changes what the reader opens. If the list view is not found, items are still
     * added but no adapter or click handler is attached.
     */
    private void fillList() {

        // The first argument is displayed with the WebAkharThick typeface in getView, and the last
        // is passed on as files_count.
        pathItems.add(new PathItem("jpujI swihb", "Japji Sahib", 39));
        pathItems.add(new PathItem("jwpu swihb", "Jaap Sahib", 37));
        pathItems.add(new PathItem("q\u00CD pRswid sv`Xy", "Tav Parsad Sawaiye", 4));
        pathItems.add(new PathItem("rhrwis swihb ", "Rehras Sahib", 26));
        pathItems.add(new PathItem("kIrqn soihlw", "Kirtan Sohila", 5));
        pathItems.add(new PathItem("Sbd hzwry", "Sahbad Hazare", 9));
        pathItems.add(new PathItem("Awn\u00b5d swihb", "Anand Sahib", 18));
        pathItems.add(new PathItem("Awn\u00b5d swihb Cotw", "Anand Sahib (Small)", 3));
        pathItems.add(new PathItem("cOpeI (hmrI kro) ", "Choupai Sahib (Hamri Kro)", 9));
        pathItems.add(new PathItem("cOpeI CotI", "Choupai Sahib (Small)", 4));
        pathItems.add(new PathItem("Ardws", "Ardas", 2));

        listView = findViewById(R.id.lvPathList1);

        if (listView != null) {
            adapter = new PathListAdapter();
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent(getBaseContext(), ReadNitnemTranslationActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("files_count", ((PathItem) pathItems.get(position)).fileCount);
                intent.putExtra("path_name_in_english", ((PathItem) pathItems.get(position)).englishName);
                intent.putExtra("path_name_in_punjabi", ((PathItem) pathItems.get(position)).punjabiName);
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the
                // reader in the task instead of stacking another on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            });

        }
    }

    /**
     * Reads the outer activity's pathItems directly, and uses the position itself as the item id.
     */
    public class PathListAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return pathItems.size();
        }

        @Override
        public Object getItem(int pos) {
            return pathItems.get(pos);
        }

        @Override
        public long getItemId(int pos) {

            return pos;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A fresh row is inflated on every call, ignoring any recycled view, and the typeface
            // is loaded from assets on each call as well.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_pathlist, viewGroup, false);
            TextView tvPathNameInPunjabi = v.findViewById(R.id.tvPathNameInPunjabi);
            TextView tvPathNameInEnglish = v.findViewById(R.id.tvPathNameInEnglish);
            PathItem bani = (PathItem) getItem(i);

            tvPathNameInPunjabi.setText(bani.punjabiName);
            Typeface tfWebAkharThick = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            tvPathNameInPunjabi.setTypeface(tfWebAkharThick, Typeface.NORMAL);

            tvPathNameInEnglish.setText(bani.englishName);

            return v;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nitnem_traslation_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        Utility.createCustomActionBarTitle(this, "Nitnem Sahib Translation", false, false);
        fillList();
        // Runs after setContentView so the banner can be placed in the inflated layout.
        AdsUtility.showBannerAd(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the activity, and the item is still passed to the superclass.
        if (id == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
