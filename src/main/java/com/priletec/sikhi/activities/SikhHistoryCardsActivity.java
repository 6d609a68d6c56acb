/*
 * Lists posts from a JSON feed as a grid of numbered tiles and opens ReadSikhHistoryCardsActivity
 * with the tapped post's title and id. Each request fetches at most 20 posts on a background
 * thread. fetchData(0) clears the list and loads the first page, at start and on refresh; the next
 * button calls fetchData(1) with the saved nextPageToken to append the following page. requestUrl,
 * page and pageToken are shared with the Job thread: the UI sets the first two before starting it,
 * and Job stores pageToken and hands results back through runOnUiThread.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SikhHistoryCardsActivity extends BaseActivity {

    FloatingActionButton nextButton;
    ItemAdapter adapter;
    GridView gridView;
    ProgressDialog progressDialog;
    /**
     * Posts in fetch order; tile numbers and click positions index into this list.
     */
    ArrayList<Items> items = new ArrayList<Items>();

    String requestUrl, baseUrl;
    /**
     * "NO_TOKEN" marks that there is no further page; Job sets it whenever a reply has no
     * nextPageToken.
     */
    String pageToken = "NO_TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sikh_history_cards);
        gridView = findViewById(R.id.lv);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, "Sikh History Cards", false, false);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        adapter = new ItemAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((adapterView, view, position, id) -> {
            Intent intent = new Intent(getBaseContext(), ReadSikhHistoryCardsActivity.class);
            intent.putExtra("title", items.get(position).title);
            intent.putExtra("postid", items.get(position).id);
            startActivity(intent);
        });
        // Called before the GlobalApp values that make up baseUrl are read.
        GlobalApp.loadNativeConfig();
        // Paging adds "&pageToken=" to this URL, and refresh resets requestUrl back to it.
        baseUrl = GlobalApp.decodedValue8 + "5773493296780810556" +GlobalApp.decodedValue9 + "?key=" + GlobalApp.BLOGGER_API_KEY + "&maxResults=20";
        requestUrl = baseUrl;
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(view -> {
            // With no saved token, the next button only shows a toast and starts no request.
            if (pageToken.equals("NO_TOKEN")) {
                Toast.makeText(SikhHistoryCardsActivity.this, "Already at last page", Toast.LENGTH_SHORT).show();
            } else {
                requestUrl = baseUrl + "&pageToken=" + pageToken;
                fetchData(1);
            }
        });
        // First load as page 0, which clears the list.
        fetchData(0);
        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.motivational_stories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * page 0 clears the list and page 1 appends. Offline, it only shows a toast. Job dismisses the
     * dialog through runOnUiThread, which queues work behind this method, so progressDialog is
     * already assigned when that happens even though the thread starts first.
     */
    public void fetchData(int page) {
        this.page = page;
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            if (page == 0) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            // The network read runs off the UI thread.
            Thread t = new Thread(new Job());
            t.start();
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
                progressDialog.dismiss();
                finish();
            });
            progressDialog.show();
        } else Toast.makeText(SikhHistoryCardsActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Read by Job to choose the scroll target: 1 means appended, 0 means fresh.
     */
    int page;

    class Job implements Runnable {
        @Override
        public void run() {
            try {
                // requestUrl is read when the thread runs, after the UI thread has set it.
                URL url = new URL(requestUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                StringBuilder builder = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    int responseCode = connection.getResponseCode();
                    // Only a 200 body is kept; otherwise builder stays empty, and parsing ""
                    // throws into the outer catch, which closes the screen.
                    if (responseCode == 200) {
                        String line = "";
                        while ((line = reader.readLine()) != null) {
                            builder.append(line).append("\n");
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                JSONObject jsonobject = new JSONObject(builder.toString());
                // A missing nextPageToken turns off the next button by setting "NO_TOKEN".
                try {
                    pageToken = jsonobject.getString("nextPageToken");
                } catch (Exception e) {
                    pageToken = "NO_TOKEN";
                }
                try {
                    // A missing "items" array or a post without title or id lands in the inner
                    // catch: the toast says no data, and the screen stays open with its current
                    // list.
                    JSONArray array = jsonobject.getJSONArray("items");
                    ArrayList<Items> fetched = new ArrayList<Items>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String title = object.getString("title");
                        String id = object.getString("id");
                        fetched.add(new Items(id, title));
                    }

                    // Posts are parsed off-thread into a separate list and merged on the UI
                    // thread, so the adapter only sees the list change there.
                    runOnUiThread(() -> {
                        items.addAll(fetched);
                        adapter.notifyDataSetChanged();
                        // After appending, it scrolls to the new end; after a fresh load, to the
                        // top.
                        if (page == 1) {
                            gridView.smoothScrollToPosition(items.size());
                        } else gridView.smoothScrollToPosition(0);
                        progressDialog.dismiss();
                    });
                } catch (Exception ex) {
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(SikhHistoryCardsActivity.this, "No data found !!", Toast.LENGTH_SHORT).show();
                    });
                }
            } catch (Exception ex) {
                // Connection or top-level parse failure shows a toast and closes the screen.
                runOnUiThread(() -> {
                    Toast.makeText(SikhHistoryCardsActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    finish();
                });
                Log.d(getClass().getSimpleName(), "An error occurred", ex);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.refresh) {
            // Refresh drops the page token from the URL and reloads from an empty list.
            requestUrl = baseUrl;
            fetchData(0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A post's id, sent as "postid", and its title.
     */
    static class Items {
        String id, title;

        public Items(String i, String s) {
            id = i;
            title = s;
        }
    }

    class ItemAdapter extends BaseAdapter {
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
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_history_cards, parent, false);
            TextView tvLetter = view.findViewById(R.id.tvLetter);
            // Tiles show 1-based numbers: position 0 shows "1".
            tvLetter.setText(position + 1 + "");
            return view;
        }
    }
}
