/*
 * Shows a paged list of quote titles fetched as JSON over HTTP, and opens a detail screen for the
 * row the user taps. fetchData records the page mode, clears the list for page 0, starts a Job
 * thread on currentUrl and shows a blocking progress dialog. Job parses the response, stores
 * nextPageToken, and posts the parsed entries back to the UI thread, which appends them, refreshes
 * the adapter and dismisses the dialog. The next button and the refresh menu item only rewrite
 * currentUrl before calling fetchData, so currentUrl, page and nextPageToken are shared between
 * the UI thread and the worker.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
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

public class GurbaniVicharActivity extends BaseActivity
{

    /**
     * Adapter over the activity's items list; each call inflates a new row and ignores
     * convertView, and the row shows only the entry's title.
     */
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
            // The row id is simply the position, since entries carry no numeric id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_gurbani_quote, parent, false);
            TextView tv1 = v.findViewById(R.id.tvtitle);
            tv1.setText(items.get(position).title);
            return v;
        }
    }

    /**
     * Backing list for the adapter; it is cleared in fetchData and filled by addAll inside
     * runnables that Job posts with runOnUiThread, so all changes happen on the UI thread.
     */
    ArrayList<Items> items = new ArrayList<>();
    ItemAdapter adapter;
    ListView listView;

    /**
     * baseUrl is the first-page query, currentUrl is what the next Job requests, and nextPageToken
     * holds the last response's token or "NO_TOKEN" when that response had none.
     */
    String baseUrl, currentUrl, nextPageToken = "NO_TOKEN";
    /**
     * 0 means a fresh load that replaces the list and scrolls to the top; 1 means the next page is
     * appended and the list scrolls to its end.
     */
    int page;
    FloatingActionButton nextButton;
    ProgressDialog progressDialog;

    /**
     * The thread is started before the dialog is built; Job only touches progressDialog inside
     * runOnUiThread, which from a worker thread is queued behind this UI-thread call, so the
     * dialog already exists by then. Without a network only a toast appears and the list is left
     * as it was.
     */
    public void fetchData(int page) {
        this.page = page;

        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            if (page == 0) {
                // Clearing before the thread starts makes a refresh replace the old entries
                // instead of appending to them.
                items.clear();
            }
            Thread thread = new Thread(new Job());
            thread.start();
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            // The dialog is not cancelable, so this button is the only way out while loading; it
            // closes the whole screen.
            progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.dismiss();
                    finish();
                }
            });
            progressDialog.show();
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Night mode is applied before setContentView so the layout is inflated with the matching
        // theme.
        AnalyticsApplication application = AnalyticsApplication.getInstance();

        // determine night mode
        if (application.isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        setContentView(R.layout.activity_gurbani_vichar);
        listView = findViewById(R.id.lv);
        setSupportActionBar(findViewById(R.id.toolbar));
        Utility.createCustomActionBarTitle(this, "Gurbani Quotes | HD-Wallpapers", false, false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        adapter = new ItemAdapter();
        listView.setAdapter(adapter);

        // Sends the tapped entry's title and id under the keys "title" and "postid", which the
        // detail screen reads back.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getBaseContext(), GurbaniVicharDetailsActivity.class);
            intent.putExtra("title", items.get(position).title);
            intent.putExtra("postid", items.get(position).postId);
            startActivity(intent);
        });

        // loadNativeConfig is called before baseUrl is assembled from GlobalApp values; the query
        // asks for at most 20 entries per page.
        GlobalApp.loadNativeConfig();
        baseUrl = GlobalApp.decodedValue8 + "1780894438549071527" + GlobalApp.decodedValue9 + "?key=" + GlobalApp.BLOGGER_API_KEY + "&maxResults=20";
        currentUrl = baseUrl;

        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(view -> {

            // "NO_TOKEN" is the initial value and is also set whenever a response has no
            // nextPageToken, so in either case the button only shows a toast.
            if (nextPageToken.equals("NO_TOKEN")) {
                Toast.makeText(this, "Already at last page", Toast.LENGTH_SHORT).show();
                return;
            }

            // With token "abc" the request becomes baseUrl + "&pageToken=abc"; fetchData(1) keeps
            // the current items, so the new page is appended below them.
            currentUrl = baseUrl + "&pageToken=" + nextPageToken;
            fetchData(1);
        });

        fetchData(0);
        findViewById(R.id.tv1).setSelected(true);

        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.motivational_stories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        else if (item.getItemId() == R.id.refresh) {
            // Refresh goes back to the first page, and page 0 clears the list before loading.
            currentUrl = baseUrl;
            fetchData(0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Background fetch of currentUrl. Any failure to connect, to read, or to parse the body as a
     * JSON object reaches the outer catch, which closes the screen. For example, a non-200 code
     * leaves the buffer empty and new JSONObject("") throws.
     */
    class Job implements Runnable {

        @Override
        public void run() {
            HttpURLConnection urlConnection = null;
            try {
                urlConnection = (HttpURLConnection) new URL(currentUrl).openConnection();
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                StringBuilder sb = new StringBuilder();
                String response, line;
                if (urlConnection.getResponseCode() == 200) {
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                }

                br.close();
                response = sb.toString();
                JSONObject responseObject = new JSONObject(response);

                // A missing nextPageToken marks the last page.
                try {
                    nextPageToken = responseObject.getString("nextPageToken");
                } catch (Exception e) {
                    nextPageToken = "NO_TOKEN";
                }

                // Entries are collected off the UI thread and handed over in one addAll on the UI
                // thread, so the adapter never sees a list that is still being filled.
                ArrayList<Items> fetched = new ArrayList<>();
                try {
                    // If "items" is missing, or an entry lacks "title" or "id", the inner catch
                    // still appends the entries parsed before the failure. For example, with 5
                    // entries where the 3rd has no "id", 2 are added and "No data found" is shown.
                    JSONArray array = responseObject.getJSONArray("items");

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String title = object.getString("title");
                        String postId = object.getString("id");
                        fetched.add(new Items(postId, title));
                    }

                    runOnUiThread(() -> {
                        items.addAll(fetched);
                        adapter.notifyDataSetChanged();
                        // For page 1 the new entries sit at the end, so the list scrolls there; a
                        // fresh load scrolls back to the top.
                        if (page == 1) {
                            listView.smoothScrollToPosition(items.size());
                        } else {
                            listView.smoothScrollToPosition(0);
                        }
                        progressDialog.dismiss();
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        items.addAll(fetched);
                        adapter.notifyDataSetChanged();
                        progressDialog.dismiss();
                        Toast.makeText(GurbaniVicharActivity.this, "No data found !!", Toast.LENGTH_SHORT).show();
                    });
                }
            }

            catch (Exception e) {
                // On a connection or parse failure the screen is closed after the toast rather
                // than leaving an empty list behind.
                runOnUiThread(() -> {
                    Toast.makeText(GurbaniVicharActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    finish();
                });
                Log.d(getClass().getSimpleName(), "An error occurred" ,e);
            }
            finally {
                // Runs on both success and failure, so the connection is released whichever path
                // was taken.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }
    }

    /**
     * Plain holder pairing a post id, which is passed to the detail screen, with the title shown
     * in the list.
     */
    static class Items {
        String postId,title;

        public Items(String postId, String title) {
            this.postId = postId;
            this.title = title;
        }
    }
}
