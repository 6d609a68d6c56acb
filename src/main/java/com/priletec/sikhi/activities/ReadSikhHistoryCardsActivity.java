/*
 * Shows a titled series of image-and-text cards taken from the content field of one remote post.
 * onCreate binds a RecyclerView adapter to the shared cards list and calls fetchData, which starts
 * a background Job thread and a blocking progress dialog. The Job downloads the post JSON, splits
 * its content into HistoryCard items and hands them back through runOnUiThread. There the list is
 * replaced and the adapter notified. Any download or parse failure shows a toast and closes the
 * activity.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

import org.json.JSONObject;

public class ReadSikhHistoryCardsActivity extends BaseActivity {

    String postId;
    String title;
    ProgressDialog progressDialog;
    /**
     * Raw list shared by reference with sikhListAdapter, so it must be changed in place rather
     * than reassigned; it is only modified inside runOnUiThread.
     */
    ArrayList cards = new ArrayList();
    RecyclerView recyclerView;
    SikhHistoryListAdapter sikhListAdapter;

    /**
     * The thread starts before the dialog exists, but the Job reaches progressDialog only through
     * runOnUiThread. From a background thread, that queues the work behind this main-thread
     * method, so the field is set by then.
     */
    public void fetchData(){
        if (GlobalApp.isNetworkAvailable(getBaseContext())) {
            new Thread(new Job()).start();
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Fetching Data");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.dismiss();
                    ReadSikhHistoryCardsActivity.this.finish();
                }
            });
            progressDialog.show();
        }else{
            Toast.makeText(this,"Check your internet connection",Toast.LENGTH_SHORT).show();
        }
    }

    class Job implements Runnable{

        @Override
        public void run() {
            // New cards are gathered apart and replace the old ones on the UI thread, so a refresh
            // does not append duplicates.
            ArrayList<HistoryCard> newCards = new ArrayList<>();
            try {
                StringBuffer buffer = new StringBuffer();
                // The post id from the intent is placed in the path; a null extra would become the
                // text "null" through string concatenation.
                URL url = new URL(GlobalApp.decodedValue8+"5773493296780810556"+
                        GlobalApp.decodedValue9+"/"+postId+"?key="+
                        GlobalApp.BLOGGER_API_KEY+"&&maxResults=50");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try (BufferedReader reader = new BufferedReader(new  InputStreamReader(connection.getInputStream()))) {
                String temp;
                // getInputStream already throws for HTTP error codes, which lands in the catch
                // below. If another non-200 code gets this far, the buffer stays empty and new
                // JSONObject("") throws, which ends in the same error path.
                if(connection.getResponseCode() == HttpURLConnection.HTTP_OK){
                    while((temp=reader.readLine())!=null){
                        buffer.append(temp).append("\n");
                    }
                }
                } finally {
                    connection.disconnect();
                }
                String json = buffer.toString();
               // Cards are separated by "~", each holding "imageUrl#text"
               JSONObject object = new JSONObject(json);
               String content = object.getString("content");
               StringTokenizer stringTokenizer = new StringTokenizer(content,"~");
               while (stringTokenizer.hasMoreTokens()){
                   String line = stringTokenizer.nextToken();
                   // split("#") is used only for its first two pieces, so "a.jpg#Text#x" gives url
                   // a.jpg and text Text. A token with no "#" makes parts[1] throw, and the catch
                   // turns that into the failure toast. StringTokenizer skips empty tokens, so
                   // "~~" creates no blank card.
                   String parts[] = line.split("#");
                   newCards.add(new HistoryCard(parts[0],parts[1]));
               }
               runOnUiThread(() -> {
                    cards.clear();
                    cards.addAll(newCards);
                    sikhListAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                });
            }
            catch (Exception e){
                // Any failure, including one malformed card, discards every card from this attempt
                // and closes the screen.
                Log.d(getClass().getSimpleName(),"An error occurred",e);
                runOnUiThread(()->{
                    Toast.makeText(ReadSikhHistoryCardsActivity.this, "Connection problem. Please try again later",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    ReadSikhHistoryCardsActivity.this.finish();
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through AdsUtility.showInterstitialAd without calling super, so leaving
        // the screen is up to that helper.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_sikh_history_cards);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        title = getIntent().getStringExtra("title");
        postId = getIntent().getStringExtra("postid");
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter wraps the cards field itself, so in-place updates from the Job reach it
        // without building a new adapter.
        sikhListAdapter = new ReadSikhHistoryCardsActivity.SikhHistoryListAdapter(cards);
        LinearLayoutManager collectionLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(collectionLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(sikhListAdapter);
        Utility.createCustomActionBarTitle(ReadSikhHistoryCardsActivity.this,title, false, false);
        fetchData();
        AdsUtility.showBannerAd(this);
        if(AdsUtility.isCorrectTimeToShowInterstitial(this)) {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Use this method to inflate the custom menu file. It instantiates the menu items.
        getMenuInflater().inflate(R.menu.motivational_stories,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            AdsUtility.showInterstitialAd(this);
        } else if(item.getItemId()==R.id.refresh){
            // Refresh runs a new Job; the old cards stay visible until the new list replaces them.
            fetchData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * One card holds an image URL and its text. The constructor takes url first, matching the
     * "url#text" order of each token.
     */
    static class HistoryCard{
        String text;
        String url;
        HistoryCard(String url,String text){
            this.url=url;
            this.text=text;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Binds HistoryCard items to the single_sikh_history_card layout. It keeps the caller's list
     * rather than a copy, so changes to that list show up after notifyDataSetChanged.
     */
    public static class SikhHistoryListAdapter extends RecyclerView.Adapter<SikhHistoryListAdapter.MyViewHolder> {
        private final List<HistoryCard> cards;


        public static class MyViewHolder extends RecyclerView.ViewHolder{
            public TextView textView;
            public ImageView imageView;
            public MyViewHolder(View v) {
                super(v);
                textView = v.findViewById(R.id.tv_data);
                imageView = v.findViewById(R.id.iv_img);
            }
        }

        public SikhHistoryListAdapter(List<HistoryCard> Cards) {
            this.cards = Cards;
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @Override
        public void onBindViewHolder(SikhHistoryListAdapter.MyViewHolder holder, int position) {
            HistoryCard card = cards.get(position);
            holder.textView.setText(card.getText());
            // Each bind passes the card's URL and the placeholder drawable to GlobalApp.loadImage.
            GlobalApp.loadImage(holder.imageView,card.getUrl(),R.drawable.placeholder);
        }

        @Override
        public SikhHistoryListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the inflated view to the parent
            // itself.
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.single_sikh_history_card,
                            parent,
                            false);

            return new MyViewHolder(v);
        }
    }
}
