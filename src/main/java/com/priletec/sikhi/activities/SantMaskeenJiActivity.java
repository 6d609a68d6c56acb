/*
 * Shows a paged list of post titles fetched as JSON over HTTP, and opens a reader screen for the
 * tapped post. onCreate builds a base request URL, wires up the list, the next-page button and the
 * menu, then calls fetchData(0). fetchData starts a Job thread and shows a blocking progress
 * dialog. Job parses the response and hands the new rows to the UI thread. The UI thread and Job
 * share items, requestUrl, nextPageToken and fetchMode: callers set requestUrl before fetchData,
 * and Job writes nextPageToken for the next button to read.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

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

public class SantMaskeenJiActivity extends BaseActivity {

    /**
     * Backing list for the adapter; it is changed only on the UI thread, cleared in fetchData and
     * appended to inside Job's runOnUiThread block.
     */
    ArrayList<Items> items=new ArrayList<>();
    ItemAdapter adapter;
    ListView listView;
    FloatingActionButton nextButton;
    String baseUrl;
    String requestUrl;
    /**
     * Sentinel meaning no further page exists; Job replaces it with the response's nextPageToken,
     * or resets it to this value when the response lacks one.
     */
    String nextPageToken="NO_TOKEN";
    /**
     * 0 for a fresh load that clears the list and scrolls to the top, 1 for appending the next
     * page and scrolling toward the end; Job reads it after the download.
     */
    int fetchMode;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the app-wide night mode from the stored preference before the layout is inflated.
        if (AnalyticsApplication.getInstance().isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        setContentView(R.layout.activity_sant_maskeen_ji);
        listView = findViewById(R.id.lv);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utility.createCustomActionBarTitle(this, "Giani Sant Singh Ji Maskeen", false, false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        adapter=new ItemAdapter();
        listView.setAdapter(adapter);

        // Position i indexes items directly, so the extras passed to the reader match the row the
        // adapter drew at that position.
        listView.setOnItemClickListener((adapterView, view, i, l) ->
        {
            Intent intent=new Intent(getBaseContext(), ReadSantMaskeenJiActivity.class);
            intent.putExtra("title",items.get(i).title);
            intent.putExtra("postid",items.get(i).postId);
            startActivity(intent);
        });

        GlobalApp.loadNativeConfig();
        // Base request with the API key and at most 20 results per page; page tokens are appended
        // only to requestUrl, so baseUrl stays unchanged for refreshes.
        baseUrl=(GlobalApp.decodedValue8+"5998971696423025001"+GlobalApp.decodedValue9+"?key="+GlobalApp.BLOGGER_API_KEY+"&maxResults=20");
        requestUrl=baseUrl;

        nextButton=findViewById(R.id.next);

        nextButton.setOnClickListener(view -> {
            // When the last response carried no nextPageToken, no request is made. Otherwise mode
            // 1 keeps the rows already shown, e.g. 20 old rows plus up to 20 new ones.
            if(nextPageToken.equals("NO_TOKEN"))
            {
                Toast.makeText(this, "Already at last page", Toast.LENGTH_SHORT).show();
            }
            else {
                requestUrl=baseUrl+"&pageToken="+nextPageToken;
                fetchData(1);
            }
        });
        fetchData(0);

        TextView textView = findViewById(R.id.tv1);
        // TextView marquee scrolling only runs while the view is selected.
        textView.setSelected(true);

        AdsUtility.showBannerAd(this);
    }

    /**
     * Builds an untitled, full-width dialog from the picture layout; its cancel button dismisses
     * it, and the pic menu item opens it.
     */
    void showPictureDialog()
    {
        Dialog dialog=new Dialog(this,R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.todays_quote_dialog;  //style id
        dialog.setContentView(R.layout.layout_sant_maskeen_ji_picture);
        Button ok;
        ok=dialog.findViewById(R.id.btcancel);

        ok.setOnClickListener(view -> dialog.dismiss());

        // Copies the current window attributes so only the size changes: full screen width, height
        // fitted to the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        dialog.show();

    }

    /**
     * Stores mode for Job, clears the list on a fresh load, starts the download thread and shows a
     * non-cancelable progress dialog that Job dismisses when it finishes. Without a network
     * connection nothing starts and only a toast is shown.
     */
    public void fetchData(int mode)
    {
        fetchMode=mode;
        if(GlobalApp.isNetworkAvailable(getBaseContext())) {
            if(mode==0) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            Thread th = new Thread(new Job());
            th.start();

            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);

            // The only way out while loading: it dismisses the dialog and closes the activity
            // rather than stopping the thread.
            progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "Cancel", (dialogInterface, i) -> {
                progressDialog.dismiss();
                finish();
            });

            progressDialog.show();
        }
        else
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * One list row: the title shown in the list and the id passed to the reader screen as postid.
     */
    class Items
    {
        String title;
        String postId;
        public Items(String id,String title)
        {
            this.postId=id;
            this.title=title;
        }
    }

    /**
     * Adapter over items; the row position doubles as the item id.
     */
    class ItemAdapter extends BaseAdapter
    {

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
            // Inflates a new row on every call rather than reusing the recycled view argument.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_motivational_story,viewGroup,false);
            TextView tvtitle;
            tvtitle=view.findViewById(R.id.tvtitle);

            tvtitle.setText(items.get(pos).title);
            return view;
        }
    }

    /**
     * Runs on a background thread: downloads requestUrl, updates nextPageToken and posts the
     * parsed rows to the UI thread.
     */
    class Job implements Runnable
    {
        @Override
        public void run() {
            //code for a download thread

            try{
                URL url=new URL(requestUrl);
                HttpURLConnection connection= (HttpURLConnection) url.openConnection();
                // Filled only when the response code is 200; an empty buffer makes the JSONObject
                // constructor throw, which lands in the outer connection-problem handler.
                StringBuffer buffer=new StringBuffer();

                try (BufferedReader reader= new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    if(connection.getResponseCode()==HttpURLConnection.HTTP_OK)
                    {
                        String line;
                        while ((line=reader.readLine())!=null)
                        {
                            buffer.append(line+"\n");
                        }
                    }
                } finally {
                    connection.disconnect();
                }

                JSONObject jsonObject=new JSONObject(buffer.toString());

                // A missing nextPageToken means this was the last page, so the sentinel makes the
                // next button show a toast instead of fetching.
                try{
                    nextPageToken=jsonObject.getString("nextPageToken");

                }catch (Exception e)
                {
                    nextPageToken="NO_TOKEN";
                }

                // Rows are collected in a local list and added to items only on the UI thread,
                // where the adapter reads them.
                try {

                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                    ArrayList<Items> fetched=new ArrayList<>();

                    for(int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);
                        String title=object.getString("title");
                        String id=object.getString("id");

                        fetched.add(new Items(id,title));
                    }


                    runOnUiThread(() -> {

                        items.addAll(fetched);
                        adapter.notifyDataSetChanged();
                        // Mode 1 scrolls toward the end of the grown list after appending; mode 0
                        // returns to the top.
                        if(fetchMode==1)
                            listView.smoothScrollToPosition(items.size());
                        else
                            listView.smoothScrollToPosition(0);

                        progressDialog.dismiss();
                    });


                }catch (Exception e)
                {
                    // A missing or malformed items array keeps the activity open with the rows it
                    // already showed.
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(SantMaskeenJiActivity.this, "No data found !!", Toast.LENGTH_SHORT).show();
                    });
                }
            }
            catch (Exception e) {
                // Network failures or an unparsable response body close the activity after telling
                // the user.
                runOnUiThread(() -> {
                    Toast.makeText(SantMaskeenJiActivity.this, "Connection problem. Please try again later", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    finish();
                });
                Log.d(getClass().getSimpleName(),"An error occurred",e);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sant_maskeen_ji, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Home closes the screen. Refresh resets requestUrl to the first page and reloads in mode
        // 0, clearing the existing rows. Pic opens the picture dialog.
        if(id==android.R.id.home)
            finish();
        else if(id==R.id.refresh)
        {
            requestUrl=baseUrl;
            fetchData(0);
        }
        else if(id==R.id.pic)
        {
            showPictureDialog();
        }
        return super.onOptionsItemSelected(item);
    }

}
