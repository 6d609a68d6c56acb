/*
 * Shows one Nitnem path as pages of Gurmukhi lines with optional Punjabi and English translations,
 * read from app assets. The launching intent gives "index", which picks both the asset folder and
 * the title from the list built in fillList, and "files_count", the number of pages. loadPage
 * reads "translation/<index>/<page>.txt" into translations and refreshes TranslationAdapter, which
 * hides each translation view when it is blank or its language is switched off. Menu items move
 * between pages, jump to a typed page or toggle the two languages. The toggles are read from the
 * activity's private preferences in onCreate and written back in onDestroy.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

public class ReadNitnemTranslationActivity extends BaseActivity {

    ListView listView;
    TextView pageNumberView;
    boolean english;
    boolean punjabi;
    /**
     * Raw list of PathItem objects. Entries are cast back to PathItem when read, and their order
     * must match the "index" values callers pass.
     */
    ArrayList pathItems = new ArrayList();
    ArrayList<Translation> translations = new ArrayList<>();

    TranslationAdapter adapter = new TranslationAdapter();

    /**
     * Current page, 1-based. The menu handlers keep it within 1..pageCount.
     */
    int page = 1;
    int pageCount = 1;

    int index = 0;

    /**
     * Adds eleven titles in a fixed order. An "index" of 11 or more therefore has no entry and
     * fails when its title is looked up in onCreate.
     */
    private void fillList() {

        pathItems.add(new PathItem("jpujI swihb", "Japji Sahib", "demo.txt"));
        pathItems.add(new PathItem("jwpu swihb", "Jaap Sahib", "demo.txt"));
        pathItems.add(new PathItem("qÍ pRswid sv`Xy", "Tav Parsad Sawaiye", "demo.txt"));
        pathItems.add(new PathItem("rhrwis swihb ", "Rehras Sahib", "demo.txt"));
        pathItems.add(new PathItem("kIrqn soihlw", "Kirtan Sohila", "demo.txt"));
        pathItems.add(new PathItem("Sbd hzwry", "Sahbad Hazare", "demo.txt"));
        pathItems.add(new PathItem("Awnµd swihb", "Anand Sahib", "demo.txt"));
        pathItems.add(new PathItem("Awnµd swihb Cotw", "Anand Sahib (Small)", "demo.txt"));
        pathItems.add(new PathItem("cOpeI (hmrI kro) ", "Choupai Sahib (Hamri Kro)", "demo.txt"));
        pathItems.add(new PathItem("cOpeI CotI", "Choupai Sahib (Small)", "demo.txt"));
        pathItems.add(new PathItem("Ardws", "Ardas", "demo.txt"));

        listView = findViewById(R.id.lvPathList1);
    }

    public void loadPage() {
        // Shows the position as "page/pageCount", for example "3/12". The list is scrolled back to
        // the top for the new page.
        pageNumberView.setText(page + "/" + pageCount);
        listView.smoothScrollToPosition(0);
        translations.clear();
        // The path is built from the folder index and page number; index 2, page 3 reads
        // "translation/2/3.txt".
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("translation/" + index + "/" + page + ".txt")))) {
            // On any read error the failure is only logged. The list was cleared above, so no old
            // page stays in it.
            // Each entry spans five lines; the fifth is a separator
            while (true) {
                String gurmukhiText = bufferedReader.readLine();
                if (gurmukhiText == null)
                    break;
                String transliteration = bufferedReader.readLine();
                String punjabiTranslation = bufferedReader.readLine();
                String englishTranslation = bufferedReader.readLine();
                bufferedReader.readLine();
                translations.add(new Translation(gurmukhiText, transliteration, punjabiTranslation, englishTranslation));
            }
            // The adapter is notified only after the whole file has been read, so the list redraws
            // once per page.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_nitnem_translation);

        pageNumberView = findViewById(R.id.tvpageno);
        listView = findViewById(R.id.lvPathList1);
        listView.setAdapter(adapter);
        setSupportActionBar(findViewById(R.id.toolbar));

        // getPreferences gives a preferences file private to this activity. Both languages default
        // to shown on first use.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);

        english = prefs.getBoolean("english", true);
        punjabi = prefs.getBoolean("punjabi", true);

        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // fillList must run before the title lookup below, which casts the entry at "index" to
        // PathItem. loadPage must come after the adapter is attached and pageCount is read.
        fillList();
        index = getIntent().getIntExtra("index", 0);
        pageCount = getIntent().getIntExtra("files_count", 1);
        Utility.createCustomActionBarTitle(this, ((PathItem) pathItems.get(index)).gurmukhiTitle,true,true);
        loadPage();

        TextView marquee = findViewById(R.id.tv1);
        marquee.setSelected(true);
        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_translation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putBoolean("english", english);
        editor.putBoolean("punjabi", punjabi);
        editor.apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            AdsUtility.showInterstitialAd(this);
        } else if (itemId == R.id.next) {
            // Paging past either end only shows a toast and leaves page unchanged. For example,
            // "next" on 12/12 keeps page 12.
            if (page + 1 > pageCount) {
                Toast.makeText(this, "Already at last page", Toast.LENGTH_SHORT).show();
            } else {
                page++;
                loadPage();
            }
        } else if (itemId == R.id.back) {
            if (page - 1 < 1) {
                Toast.makeText(this, "Already at first page", Toast.LENGTH_SHORT).show();
            } else {
                page--;
                loadPage();
            }
        } else if (itemId == R.id.go) {
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_change_page_no);
            EditText input = dialog.findViewById(R.id.etGoto);
            ImageButton button = dialog.findViewById(R.id.btGoto);
            ThemeHelper.applyThemeToView(this, button);
            ((TextView) dialog.findViewById(R.id.tv_range)).setText("Range 1 to " + pageCount);
            button.setOnClickListener(v -> {
                String value = input.getText().toString();
                // Blank input does nothing and leaves the dialog open. Otherwise the text is
                // parsed as a double and truncated, so "4.9" goes to page 4. Numbers outside
                // 1..pageCount give a toast, and text that does not parse just closes the dialog.
                if (!value.trim().isEmpty()) {
                    try {
                        int pageIndex = (int) Double.parseDouble(value);
                        if (pageIndex >= 1 && pageIndex <= pageCount) {
                            page = pageIndex;
                            loadPage();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(this, "Invalid Page Number", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        } else if (itemId == R.id.translation_options) {
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_settings_guru_granth_sahib);
            CheckBox engTranslation = dialog.findViewById(R.id.cb_english_translation);
            CheckBox punTranslation = dialog.findViewById(R.id.cb_punjabi_translation);
            punTranslation.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf"));

            engTranslation.setChecked(english);
            punTranslation.setChecked(punjabi);

            Button okBt = dialog.findViewById(R.id.btOK);
            // OK copies the checkbox states into the flags and redraws the visible rows. The flags
            // are only saved to preferences in onDestroy.
            okBt.setOnClickListener(v -> {
                english = engTranslation.isChecked();
                punjabi = punTranslation.isChecked();
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds a title in the Gurmukhi font encoding, an English title and a file name. Only
     * gurmukhiTitle is read in this activity.
     */
    static class PathItem {

        String englishTitle;
        String fileName;
        String gurmukhiTitle;

        public PathItem(String gurmukhiTitle, String englishTitle, String fileName) {
            this.gurmukhiTitle = gurmukhiTitle;
            this.englishTitle = englishTitle;
            this.fileName = fileName;
        }
    }

    /**
     * One entry of a page file, holding the four text lines of a five-line block in file order.
     */
    static class Translation {

        String englishTranslation;
        String gurmukhiText;
        String punjabiTranslation;
        String transliteration;

        public Translation(String gurmukhiText, String transliteration, String punjabiTranslation, String englishTranslation) {
            this.gurmukhiText = gurmukhiText;
            this.transliteration = transliteration;
            this.punjabiTranslation = punjabiTranslation;
            this.englishTranslation = englishTranslation;
        }
    }

    class TranslationAdapter extends BaseAdapter {
        TranslationAdapter() {
        }

        @Override
        public int getCount() {
            return translations.size();
        }

        @Override
        public Object getItem(int i) {
            return translations.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A fresh row is inflated on every call, so the recycled view passed in is not reused.
            View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_nitnem_translation, viewGroup, false);
            TextView gurmukhiView = row.findViewById(R.id.tvGurmukhi);
            TextView punjabiView = row.findViewById(R.id.tvPunjabiTranslation);
            TextView englishView = row.findViewById(R.id.tvEnglishTranslation);
            gurmukhiView.setText(translations.get(i).gurmukhiText);
            punjabiView.setText(translations.get(i).punjabiTranslation);
            englishView.setText(translations.get(i).englishTranslation);
            // A translation line is hidden when its text is blank or its language is switched off.
            // Either condition alone is enough.
            if (translations.get(i).punjabiTranslation.trim().isEmpty() || !punjabi)
                punjabiView.setVisibility(View.GONE);
            if (translations.get(i).englishTranslation.trim().isEmpty() || !english)
                englishView.setVisibility(View.GONE);
            // Both the Gurmukhi and the Punjabi lines use the WebAkharThick font from assets,
            // loaded again for each row. The English line keeps the default typeface.
            Typeface gurmukhiFont = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            gurmukhiView.setTypeface(gurmukhiFont, Typeface.NORMAL);
            punjabiView.setTypeface(gurmukhiFont, Typeface.NORMAL);
            return row;
        }
    }
}
