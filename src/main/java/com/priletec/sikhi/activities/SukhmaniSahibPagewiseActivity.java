/*
 * Reads Sukhmani Sahib one page at a time from text assets and lists each line of the current page
 * in Gurmukhi. Toolbar buttons move to the next page, move to the previous page or jump to a page,
 * within pages 1 to 24. A right-side drawer holds a bold switch and a font size spinner. Their
 * listeners store the choice in SharedPreferencesMangerUtility, copy it into fontBold and
 * fontSize, and refresh the adapter, which reads those fields for every row. loadPage alone turns
 * currentPage into rows and the "n/24" label, so every page change sets currentPage first and then
 * calls it.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

public class SukhmaniSahibPagewiseActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created at field initialisation so it can be attached to the list before any lines load; it
     * reads lines, fontBold and fontSize from this activity.
     */
    TranslationAdapter adapter = new TranslationAdapter();
    boolean fontBold;
    int fontSize;
    DrawerLayout drawerLayout;
    ListView listView;
    /**
     * Lines of the current page file, one String per row; loadPage clears and refills it.
     */
    ArrayList lines = new ArrayList();
    NavigationView navigationView;
    boolean nightMode;
    TextView pageNumberText;
    SharedPreferencesMangerUtility preferences;
    private boolean spinnerFirstCall = true;
    int startIndex = 0;
    /**
     * Pages are 1-based, and the screen always opens on page 1. onCreate sets lastPage to 24, and
     * that value bounds next, back and the jump dialog.
     */
    int currentPage = 1, lastPage = 1;

    /**
     * Resets to bold on and size 30 by writing both preferences, then moving the widgets. The
     * fields and the list are updated through the switch and spinner listeners when the widget
     * state actually changes, not directly here.
     */
    void applyDefaultSettings() {
        Switch fontBoldSwitch = (Switch) this.navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner spinner = (Spinner) this.navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        this.preferences.setBoolean("key_flag_font_bold", true);
        this.preferences.setInt("key_font_size_gurmukhi_or_lariwar", 30);
        fontBoldSwitch.setChecked(true);
        spinner.setSelection(Utility.getIndex(30));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sukhmani_sahib_pagewise);
        this.preferences = SharedPreferencesMangerUtility.getInstance(this);
        this.pageNumberText = findViewById(R.id.tvpageno);
        this.listView = findViewById(R.id.lvPathList1);
        this.listView.setAdapter(this.adapter);
        setSupportActionBar(findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.startIndex = getIntent().getIntExtra("index", 0);
        this.lastPage = 24;
        Utility.createCustomActionBarTitle(this, "suKmxI swihb", true, true);
        // This call must come after pageNumberText, listView and the adapter are set, because
        // loadPage uses all three.
        loadPage();
        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.navigationView = findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        // The drawer's menu items get their widgets here in code. Later lookups cast getActionView
        // back to Switch and Spinner, so these types must stay paired with these item ids.
        this.navigationView.getMenu().findItem(R.id.font_bold).setActionView(new Switch(this));
        this.navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).setActionView(new Spinner(this));
        // These defaults match applyDefaultSettings: bold on and size 30 when nothing is stored.
        this.fontBold = this.preferences.getBoolean("key_flag_font_bold", true);
        this.fontSize = this.preferences.getInt("key_font_size_gurmukhi_or_lariwar", 30);
        this.nightMode = this.preferences.getBoolean(AnalyticsApplication.NIGHT_MODE);
        Switch fontBoldSwitch = (Switch) this.navigationView.getMenu().findItem(R.id.font_bold).getActionView();
        Spinner spinner = (Spinner) this.navigationView.getMenu().findItem(R.id.fontsize_gurmukhi).getActionView();
        fontBoldSwitch.setChecked(this.fontBold);
        spinner.setSelection(Utility.getIndex(this.fontSize));
        ArrayList list = new ArrayList();
        // Spinner values run from 10 to 50 inclusive, 41 entries, so position p means size p + 10;
        // onItemSelected relies on this offset.
        for (int i = 10; i <= 50; i++) {
            list.add(Integer.valueOf(i));
        }
        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, list));
        // Selection is set again once the adapter is attached, and before the listener, so the
        // stored size shows in the spinner.
        spinner.setSelection(Utility.getIndex(this.fontSize));
        spinner.setOnItemSelectedListener(this.spinnerListener);
        // The switch needs no first-call guard, because it is wired after setChecked and so the
        // initial state does not trigger it.
        fontBoldSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            this.fontBold = isChecked;
            this.preferences.setBoolean("key_flag_font_bold", isChecked);
            this.adapter.notifyDataSetChanged();
        });
    }

    AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override // android.widget.AdapterView.OnItemSelectedListener
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        @Override // android.widget.AdapterView.OnItemSelectedListener
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The first callback comes from the initial selection, not from the user
            if (!SukhmaniSahibPagewiseActivity.this.spinnerFirstCall) {
                // For example, position 20 gives size 30, the default.
                int fontSize = position + 10;
                AdapterView<?> spinner = (Spinner) adapterView;
                if (spinner.getId() == R.id.fontsize_gurmukhi) {
                    SukhmaniSahibPagewiseActivity.this.fontSize = fontSize;
                    SukhmaniSahibPagewiseActivity.this.preferences.setInt("key_font_size_gurmukhi_or_lariwar", fontSize);
                    SukhmaniSahibPagewiseActivity.this.adapter.notifyDataSetChanged();
                }
            }
            // Set to false after every callback, so only the very first selection event is
            // skipped.
            SukhmaniSahibPagewiseActivity.this.spinnerFirstCall = false;
        }
    };

    class TranslationAdapter extends BaseAdapter {

        @Override // android.widget.Adapter
        public int getCount() {
            return lines.size();
        }

        @Override // android.widget.Adapter
        public Object getItem(int position) {
            return lines.get(position);
        }

        @Override // android.widget.Adapter
        public long getItemId(int position) {
            return position;
        }

        @Override // android.widget.Adapter
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call; the recycled view is not reused.
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_sukhmani_sahib_pagewise, parent, false);
            TextView gurmukhi = view2.findViewById(R.id.tvGurmukhi);
            gurmukhi.setLineSpacing(1.0f, 1.2f);
            gurmukhi.setText((CharSequence) lines.get(position));
            // When bold is off, the slim font is used with style 1 (bold) applied; when bold is
            // on, the thick font is used as is.
            if (!fontBold) {
                gurmukhi.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharSlim.ttf"), 1);
            } else {
                gurmukhi.setTypeface(Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf"));
            }
            // Size is in density-independent pixels and comes from the fontSize field, so
            // notifyDataSetChanged picks up a new size.
            gurmukhi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
            return view2;
        }
    }

    /**
     * Sets the label to "currentPage/lastPage", for example "3/24", and scrolls to the top. It
     * then replaces lines with the contents of sukhmani_sahib/<currentPage>.txt, one row per line,
     * and notifies the adapter once, after the last line is read.
     */
    public void loadPage() {
        TextView textView = this.pageNumberText;
        StringBuilder sb = new StringBuilder();
        sb.append(this.currentPage);
        sb.append("/");
        sb.append(this.lastPage);
        textView.setText(sb.toString());
        this.listView.smoothScrollToPosition(0);
        this.lines.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("sukhmani_sahib/" + this.currentPage + ".txt")))) {
            while (true) {
                String readLine = reader.readLine();
                if (readLine != null) {
                    this.lines.add(readLine);
                } else {
                    this.adapter.notifyDataSetChanged();
                    return;
                }
            }
        } catch (Exception e) {
            // A read failure, such as a missing asset, is logged at debug level; the page label
            // has already changed by then.
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sukhmani_sahib_pagewise, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Only the reset item has an action. Any other item just closes the drawer, and returning
        // true marks every selection as handled.
        if (menuItem.getItemId() == R.id.default_settings) {
            applyDefaultSettings();
        }
        this.drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.next) {
            // The bounds checks run before currentPage changes, so it stays within 1..lastPage and
            // an out-of-range request only shows a toast.
            if (this.currentPage + 1 > this.lastPage) {
                Toast.makeText(this, "Already at last page", Toast.LENGTH_SHORT).show();
            } else {
                this.currentPage++;
                loadPage();
            }
        } else if (item.getItemId() == R.id.back) {
            if (this.currentPage - 1 < 1) {
                Toast.makeText(this, "Already at first page", Toast.LENGTH_SHORT).show();
            } else {
                this.currentPage--;
                loadPage();
            }
        } else if (item.getItemId() == R.id.settings) {
            if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                this.drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                this.drawerLayout.openDrawer(GravityCompat.END);
            }
        } else if (item.getItemId() == R.id.go) {
            // Jump-to-page dialog: blank input keeps it open, and any other input closes it.
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_change_page_no);
            EditText editText = dialog.findViewById(R.id.etGoto);
            ImageButton imageButton = dialog.findViewById(R.id.btGoto);
            ThemeHelper.applyThemeToView(this, imageButton);
            ((TextView) dialog.findViewById(R.id.tv_range)).setText("Range 1 to 24");
            imageButton.setOnClickListener(v -> {
                String text = editText.getText().toString();
                if (!text.trim().isEmpty()) {
                    try {
                        // The text is parsed as a double and truncated, so "7.9" goes to page 7.
                        // Non-numeric text throws, and the dialog simply closes.
                        int pageNumber = (int) Double.parseDouble(text);
                        // An out-of-range value, such as 0 or 25, shows a toast and leaves the
                        // page unchanged.
                        if (pageNumber < 1 || pageNumber > this.lastPage) {
                            Toast.makeText(this, "Invalid Page Number", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            return;
                        }
                        this.currentPage = pageNumber;
                        loadPage();
                        dialog.dismiss();
                    } catch (Exception e) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
