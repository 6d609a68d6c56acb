/*
 * Shows a list of kirtan radio channels and opens a player for the chosen one. loadChannels fills
 * the shared channels list with one fixed entry and then one entry per line of the b.txt asset,
 * and RadioChannelsBaseAdapter reads that same list to build each row. A tap on a row checks
 * connectivity, then either asks before opening the fixed entry's store page or starts
 * PlayerActivity with the channel's url, name, description and logo path as extras. A separate
 * text view opens a dialog that leads to the same store page.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;

public class KirtanRadioActivity extends BaseActivity {
    /**
     * Filled only by loadChannels during onCreate, then read by position from both the adapter and
     * the item click listener, so list index and row position match.
     */
    ArrayList<Channel> channels;
    ListView radioListView;
    TextView downloadView;

    public KirtanRadioActivity(){
        channels = new ArrayList<>();
    }

    /**
     * Adds the fixed store entry first so it is row 0, then reads b.txt line by line, splitting
     * each line on '#' into number, name, description, url and logo file name in that order; e.g.
     * a line "7#A#B#C#d.png" gives Channel("A", "B", "C", 7, "d.png"). Any exception, such as a
     * missing asset, a non-numeric first token or a line with fewer than five tokens, is logged
     * and ends the reading, and the channels added before it stay in the list.
     */
    void loadChannels(){
        try {
            channels.add(new Channel("Live Kirtan Gurbani App", "Click here to listen more than 100 Online/Live Gurbani Channels", "https://play.google.com/store/apps/details?id=parwinder.singh.livekirtan", 1000,"more.jpg"));
            // try-with-resources closes the reader whether the loop ends normally or throws.
            try (BufferedReader in= new BufferedReader(new InputStreamReader(getAssets().open("b.txt")))) {
            String str="";
            while ((str=in.readLine()) != null){
                StringTokenizer st = new StringTokenizer(str,"#");
                int no = Integer.parseInt(st.nextToken());
                String name = st.nextToken();
                String desc = st.nextToken();
                String data = st.nextToken();
                String logo = st.nextToken();
                channels.add(new Channel(name, desc, data, no, logo));
            }
            }
        }
        catch (Exception e){
            Log.d(getClass().getSimpleName(), "An error occurred", e);
        }
    }

   @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kirtan_radio);

        downloadView = findViewById(R.id.tvDownloadLiveKirtan);
       downloadView.setOnClickListener(v -> {
           final Dialog dialog = new Dialog(KirtanRadioActivity.this, R.style.Theme_Dialog);
           dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);   // hide the title bar of dialog

           // Setting the view of layouts for the dialog
           dialog.setContentView(R.layout.layout_live_kirtan_ad);

           Button btn_download = dialog.findViewById(R.id.btDownload);
           Button btn_cancel = dialog.findViewById(R.id.btCancel);

           btn_download.setOnClickListener(view -> {
               // The dialog is dismissed before the network check, so it closes whether or not the
               // store page can be opened.
               dialog.dismiss();
               if (GlobalApp.isNetworkAvailable(getBaseContext())) {
                   Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=parwinder.singh.livekirtan"));
                   i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   startActivity(i);
               } else {
                   GlobalApp.showToast(getBaseContext(), "Check your internet connection");
               }
           });

           btn_cancel.setOnClickListener(view -> dialog.dismiss());

           // Getting default window param
           WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
           // Copying default params to new params
           Window window = dialog.getWindow();
           // Copying the window's current attributes first keeps its other settings and changes
           // only the width, to full screen width, and the height, to fit the content.
           wlp.copyFrom(window.getAttributes());
           wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
           wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
           window.setAttributes(wlp);

           dialog.show();      //Show the dialog
       });

       // Setting toolbar as the ActionBar with setSupportActionBar() call
       Toolbar toolbar = findViewById(R.id.toolbar);
       setSupportActionBar(toolbar);
       Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
       Utility.createCustomActionBarTitle(this,"Kirtan Radio", false, false);


       radioListView = findViewById(R.id.lv1);
       // Channels are loaded synchronously before the adapter is attached, so no
       // notifyDataSetChanged call is needed.
       loadChannels();
       RadioChannelsBaseAdapter adapter = new RadioChannelsBaseAdapter();
       radioListView.setAdapter(adapter);

       radioListView.setOnItemClickListener((adapterView, view, i, l) -> {
           if(GlobalApp.isNetworkAvailable(getBaseContext())){
               // The fixed entry is recognised by its name, so changing its text in loadChannels
               // needs the same change here.
               if(channels.get(i).name.equals("Live Kirtan Gurbani App")){
                   AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                   alertDialogBuilder.setTitle("Live Kirtan");
                   alertDialogBuilder
                           .setMessage("Are you sure want to open Google Play Store view Live Kirtan App ?")
                           .setPositiveButton("YES",(dialog, id) -> {
                               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=parwinder.singh.livekirtan"));
                               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                               startActivity(intent);

                           })
                           .setNegativeButton("NO",(dialog, id) -> {
                           });

                   // Not cancelable, so the dialog closes only through YES or NO, not through back
                   // or an outside tap.
                   alertDialogBuilder.setCancelable(false);
                   AlertDialog alertDialog = alertDialogBuilder.create();
                   alertDialog.show();
               }
               else{
                   Intent intent = new Intent(getBaseContext(), PlayerActivity.class);
                   // A channel with this name is flagged to the player with from=rozana_ek_shabad,
                   // and every other channel sends from=list.
                   if(channels.get(i).name.equals("Rozana Ek Shabad")){
                       intent.putExtra("from", "rozana_ek_shabad");
                   }
                   else{
                       intent.putExtra("from", "list");
                   }
                   intent.putExtra("url", channels.get(i).url);
                   intent.putExtra("title", channels.get(i).name);
                   intent.putExtra("desc", channels.get(i).description);
                   // Logo file names are resolved inside the channel_logos asset folder, the same
                   // path getView uses for the row icon.
                   intent.putExtra("logo", "file:///android_asset/channel_logos/"+channels.get(i).logo);
                   startActivity(intent);
               }
           }
           else{
               GlobalApp.showToast(getBaseContext(), "Check your internet connection");
           }
       });

       AdsUtility.showBannerAd(this);  // Banner Ad
   }

    static class   Channel{
        String name, description, logo, url;
        int number;
        public Channel(String name, String description, String url, int number, String logoFileName) {
            this.name = name;
            this.description = description;
            this.url = url;
            this.number = number;
            this.logo = logoFileName;
        }
    }

    /**
     * Non-static, so it reads the activity's channels list directly; getItemId is just the
     * position.
     */
    class RadioChannelsBaseAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public Object getItem(int i) {
            return channels.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View radioStationView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_radio_station, viewGroup, false);

            TextView stationNameTextView = radioStationView.findViewById(R.id.tvChannelName);
            TextView stationDescTextView = radioStationView.findViewById(R.id.tvChannelDescription);
            TextView stationNoTextView = radioStationView.findViewById(R.id.tvChannelNo);
            CircleImageView channelLogoImageView =  radioStationView.findViewById(R.id.ivRadioChannelIcon);

            stationNameTextView.setText(channels.get(i).name);
            stationDescTextView.setText(channels.get(i).description);
            // The shown station number is the row position plus one, so the fixed entry is Station
            // No. 1 and the first line of b.txt is No. 2; the number parsed from b.txt is not used
            // here.
            stationNoTextView.setText("Station No. "+(i+1));
            GlobalApp.loadImage(channelLogoImageView, "file:///android_asset/channel_logos/"+channels.get(i).logo);
            return  radioStationView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handling clicks on the home button in the toolbar
        if(item.getItemId()==android.R.id.home){
            // Home closes the screen directly with finish(), with no interstitial ad, before the
            // super call.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }
}
