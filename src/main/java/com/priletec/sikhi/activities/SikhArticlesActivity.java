/*
 * Loads blog posts page by page from a JSON feed and lists their titles. A subclass changes the
 * layout, title, blog id and detail screen by overriding the four hook methods that onCreate
 * calls. onCreate builds baseUrl once. fetchData then starts a worker thread running Job, which
 * reads requestUrl, parses the response and posts the page back to the UI thread. Paging state
 * lives in requestUrl and nextPageToken: the floating button appends the token to baseUrl, and
 * refresh goes back to baseUrl. fetchMode tells the posted callback whether to scroll to the end
 * or to the top.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;
import com.priletec.sikhi.databinding.ActivitySikhArticlesBinding;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pages of article posts from the same blog that SikhArticleDetailsActivity reads; a tap opens
 * the article. SikhStoriesActivity shows its blog's stories the same way.
 */
public class SikhArticlesActivity extends BaseActivity {

    ListView lv;
    FloatingActionButton next;
    /**
     * Rows read by ItemAdapter. They change only on the UI thread: they are cleared in fetchData
     * and appended in Job's posted runnable.
     */
    ArrayList<Items> items = new ArrayList<>();
    ItemAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * baseUrl is fixed after onCreate. requestUrl is what the next Job reads, so it must be set
     * before fetchData is called.
     */
    String baseUrl, requestUrl;
    // "NO_TOKEN" means no further page is known.
    String nextPageToken = "NO_TOKEN";
    /**
     * Copied from fetchData's argument so that Job's UI callback knows the mode. A second fetch
     * started before the first finishes overwrites it.
     */
    int fetchMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overridable. It must set the content view and assign lv and next before any line below
        // touches them.
        bindViews();
        Utility.configureToolbar(this, screenTitle(), false, false);

        adapter = new ItemAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((adapterView, view, i, l) -> {
            // The tapped position indexes items directly, which matches the order in which the
            // adapter draws its rows.
            Intent intent = new Intent(getBaseContext(), detailScreen());
            intent.putExtra("title", items.get(i).title);
            intent.putExtra("postid", items.get(i).postId);
            startActivity(intent);
        });

        GlobalApp.loadNativeConfig();
        // Asks for 20 posts per page. Later pages are this same string with "&pageToken=" and a
        // token appended.
        baseUrl = GlobalApp.decodedValue8 + blogId() + GlobalApp.decodedValue9 + "?key=" + GlobalApp.BLOGGER_API_KEY + "&maxResults=20";
        requestUrl = baseUrl;

        next.setOnClickListener(view -> {
            if (nextPageToken.equals("NO_TOKEN")) {
                Toast.makeText(this, "Already at last page", Toast.LENGTH_SHORT).show();
            } else {
                // Built from baseUrl, not requestUrl, so tokens never pile up: page 3 is baseUrl
                // plus the token from page 2's response, never two tokens.
                requestUrl = baseUrl + "&pageToken=" + nextPageToken;
                fetchData(1);
            }
        });
        // Mode 0 with requestUrl still equal to baseUrl loads page one.
        fetchData(0);

        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);
    }

    void bindViews() {
        ActivitySikhArticlesBinding binding = ActivitySikhArticlesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lv = binding.lv;
        next = binding.next;
    }

    String screenTitle() {
        return "Sikh Articles";
    }

    String blogId() {
        return "YOUR_BLOG_ID";
    }

    Class<?> detailScreen() {
        return SikhArticleDetailsActivity.class;
    }

    /**
     * Mode 0 clears the list and loads the first page, mode 1 adds the next page below.
     */
    public void fetchData(int mode) {
        fetchMode = mode;
        // When offline, nothing is cleared and no thread starts, so the current list stays as it
        // was.
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            if (mode == 0)
                items.clear();
            // The thread starts before the dialog is created. This works because Job touches
            // progressDialog only inside runOnUiThread, and that runnable cannot run until this
            // UI-thread method has returned.
            new Thread(new Job()).start();
            progressDialog = Utility.getProgressDialog(this, "Fetching " + screenTitle(), "Please wait...");
            progressDialog.show();
        } else
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * One post: the id is sent to the detail screen as "postid", and the title is shown in the
     * row.
     */
    static class Items {
        String postId, title;

        Items(String postId, String title) {
            this.postId = postId;
            this.title = title;
        }
    }

    class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int pos, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call; the view passed in is not reused.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_motivational_story, viewGroup, false);
            TextView tvtitle = view.findViewById(R.id.tvtitle);
            tvtitle.setText(items.get(pos).title);
            return view;
        }
    }

    class Job implements Runnable {
        @Override
        public void run() {
            try {
                // Runs off the UI thread and reads requestUrl once at the start, so later changes
                // to requestUrl do not affect this fetch.
                HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
                StringBuilder builder = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    // A status other than 200 leaves the body empty, so the JSONObject constructor
                    // below throws and the outer catch runs.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        String line;
                        while ((line = reader.readLine()) != null)
                            builder.append(line).append("\n");
                    }
                } finally {
                    connection.disconnect();
                }
                JSONObject jsonObject = new JSONObject(builder.toString());
                try {
                    // A response without nextPageToken marks the last page, after which the next
                    // button only shows the last-page toast.
                    nextPageToken = jsonObject.getString("nextPageToken");
                } catch (Exception e) {
                    nextPageToken = "NO_TOKEN";
                }
                // The page is built here and handed to the UI thread, so items is never changed
                // from the worker thread.
                ArrayList<Items> page = new ArrayList<>();
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // An item without id or title sends the whole page to the "No data found"
                        // branch, and posts parsed before it are dropped with the local list.
                        page.add(new Items(object.getString("id"), object.getString("title")));
                    }
                    runOnUiThread(() -> {
                        items.addAll(page);
                        adapter.notifyDataSetChanged();
                        // Mode 1 scrolls to items.size(), one past the last index; mode 0 returns
                        // to the top.
                        lv.smoothScrollToPosition(fetchMode == 1 ? items.size() : 0);
                        progressDialog.dismiss();
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(SikhArticlesActivity.this, "No data found !!", Toast.LENGTH_SHORT).show();
                    });
                }
            } catch (Exception e) {
                runOnUiThread(() -> {
                    Toast.makeText(SikhArticlesActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    // A network error or an unparsable body closes the screen.
                    finish();
                });
                Log.d(getClass().getSimpleName(), "An error occurred", e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.motivational_stories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        else if (item.getItemId() == R.id.refresh) {
            // Back to the first page. The old nextPageToken stays until this response replaces it.
            requestUrl = baseUrl;
            fetchData(0);
        }
        return super.onOptionsItemSelected(item);
    }
}
