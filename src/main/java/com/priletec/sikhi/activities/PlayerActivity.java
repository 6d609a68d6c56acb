/*
 * Shows a playback screen for audio that PlayerService plays, and for one source
 * ("rozana_ek_shabad") it also fetches and lists a full shabad with translations. The activity
 * never plays audio itself: buttons, seeks and state queries go to the service as intents with an
 * action string, and the service's answers come back as broadcasts that playerReceiver handles
 * while the activity is resumed. The title, desc, metaData and from fields are shared by the
 * intent handling in onCreate/onNewIntent, the receiver and the background fetch, and
 * updateDisplayedInfo copies them into the views. For the four timed sources, a Handler loop asks
 * the service for the position every 100 ms and redraws the seek bar and time labels from each
 * reply. The shabad text is loaded over HTTP on a worker thread, parsed from JSON into FullShabad
 * rows, and handed to MyAdapter on the UI thread.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.priletec.sikhi.R;
import com.priletec.sikhi.services.PlayerService;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the seek bar listener so a user drag can pause the position polling and then send a
 * seek to the service.
 */
public class PlayerActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    Toolbar toolbar;
    ImageView logoImage;
    RelativeLayout timeLayout;
    RelativeLayout shabadLayout;
    LinearLayout layoutRozanaShabad;
    Button stopButton;
    Button playPauseButton;
    TextView metaText;
    TextView titleText;
    TextView descText;
    /**
     * These three hold what updateDisplayedInfo shows; onNewIntent, the broadcast receiver and
     * FullShabadJob all overwrite them, and FullShabadJob writes title from its worker thread.
     */
    String title = "";
    String desc = "";
    String metaData = "";
    private String logo;
    private SeekBar progressSeekbar;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    ProgressDialog progressDialog;
    TextView infoText;
    MyAdapter adapter;
    String sourceAkhar;
    String writerAkhar;
    String raagAkhar;
    ListView fullShabadList;
    /**
     * Holds FullShabad rows for MyAdapter; it is cleared and filled only inside runOnUiThread
     * posts, so the adapter never sees it change off the UI thread.
     */
    ArrayList fullShabadLines = new ArrayList();
    /**
     * A null id from the intent makes FullShabadJob first ask the server which shabad to use; a
     * non-null id skips straight to fetchFullShabad.
     */
    String shabadId = "";
    String shabadLink = "";
    SharedPreferencesMangerUtility prefs;
    private String from;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * progressRunnable runs on the main looper.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set once the shabad fetch has been started, so later onNewIntent calls do not start playback
     * or the fetch again.
     */
    boolean fullShabadShown = false;
    /**
     * Read from the "flag" extra; when true, onCreate neither starts the service nor shows the
     * progress dialog even if a url is given.
     */
    private boolean flag;

    /**
     * One poll step: asks the service for the current position; the receiver's "player_time"
     * branch reposts this through updateProgressBar, so each reply schedules the next request.
     */
    Runnable progressRunnable = () -> {
        Intent intent = new Intent(getBaseContext(), PlayerService.class);
        intent.setAction("player_time");
        startService(intent);
    };

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts sent while the activity is
     * paused are not handled here.
     */
    BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "meta")) {
                metaData = intent.getStringExtra("meta_data");
                title = intent.getStringExtra("title");
                // For this source the metadata from the service is replaced with a fixed string
                // before it is shown.
                if (getFrom() != null && getFrom().equals("rozana_ek_shabad")) {
                    metaData = "\u0a38\u0a30\u0a35\u0a23 \u0a15\u0a30\u0a4b \u0a38\u0a3e\u0a30\u0a3e \u0a26\u0a3f\u0a28 \u0a07\u0a39 \u0a36\u0a2c\u0a26 \u0a05\u0a24\u0a47 \u0a2a\u0a5c\u0a4d\u0a39\u0a4b \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 \u0a05\u0a24\u0a47 \u0a05\u0a70\u0a17\u0a4d\u0a30\u0a47\u0a5b\u0a40 \u0a05\u0a30\u0a25\u0a3e\u0a02 \u0a38\u0a39\u0a3f\u0a24";
                }
                desc = intent.getStringExtra("desc");
                updateDisplayedInfo();
            } else if (Objects.equals(intent.getAction(), "player_started")) {
                // progressDialog is non-null only after showProgressDialog ran, so the title/desc
                // update and the "send_meta" request happen only when this activity started the
                // stream with the dialog up.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    title = intent.getStringExtra("title");
                    desc = intent.getStringExtra("desc");
                    updateDisplayedInfo();
                    Intent starintent = new Intent(getBaseContext(), PlayerService.class);
                    starintent.setAction("send_meta");
                    startService(starintent);
                }
                // Only the timed sources start the position poll here; other sources never show
                // the time layout.
                if (getFrom() != null && (getFrom().equals("listen bani") || getFrom().equals("waheguru simran") || getFrom().equals("sangrand_hukamnama") || getFrom().equals("sikh_podcast"))) {
                    updateProgressBar();
                }
            } else if (Objects.equals(intent.getAction(), "player_play")) {
                playPauseButton.setText("Pause");
            } else if (Objects.equals(intent.getAction(), "player_pause")) {
                playPauseButton.setText("Play");
            } else if (Objects.equals(intent.getAction(), "player_stop")) {
                // The service reported a stop, so the screen closes rather than showing a dead
                // player.
                finish();
            } else if (Objects.equals(intent.getAction(), "player_error")) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayerActivity.this);
                alertDialog.setTitle("Error");
                alertDialog.setMessage("Cannot play this stream" );
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                AlertDialog alert = alertDialog.create();
                alert.show();
            } else if (Objects.equals(intent.getAction(), "player_not_working")) {
                finish();
            } else if (Objects.equals(intent.getAction(), "player_state")) {
                // A missing "state" extra is treated as paused, so the button offers "Play".
                boolean playing = intent.getBooleanExtra("state", false);
                if (playing) {
                    playPauseButton.setText("Pause");
                } else {
                    playPauseButton.setText("Play");
                }
            } else if (Objects.equals(intent.getAction(), "player_time")) {
                // Missing extras default to 0, which shows "0:00" on both labels.
                long totalDuration = intent.getLongExtra("duration", 0);
                long currentDuration = intent.getLongExtra("current_duration", 0);
                // Displaying Total Duration time
                getTotalDurationLabel().setText(milliSecondsToTimer(totalDuration));
                // Displaying time completed playing
                getCurrentDurationLabel().setText(milliSecondsToTimer(currentDuration));
                // Updating progress bar
                int progress = getProgressPercentage(currentDuration, totalDuration);
                getProgressSeekbar().setProgress(progress);
                // Reposting here keeps the poll running as long as replies keep arriving and the
                // receiver stays registered.
                updateProgressBar();
            }
        }
    };

    private String getFrom() {
        return from;
    }

    private String getLogo() {
        return logo;
    }

    private SeekBar getProgressSeekbar() {
        return progressSeekbar;
    }

    private TextView getCurrentDurationLabel() {
        return songCurrentDurationLabel;
    }

    private TextView getTotalDurationLabel() {
        return songTotalDurationLabel;
    }

    /**
     * Loads the shabad shown with the "rozana_ek_shabad" source; when no id is known it first
     * fetches the id, link and name, starts playback with that link, then loads the text.
     */
    class FullShabadJob implements Runnable {

        @Override
        public void run() {
            HttpURLConnection con = null;
            try {
                // Empties the list before any network work so stale lines are not shown beside the
                // new shabad.
                runOnUiThread(() -> {
                    fullShabadLines.clear();
                    adapter.notifyDataSetChanged();
                });
                // Without an id there is nothing to pass to fetchFullShabad, so the id comes from
                // this first request; a non-200 reply ends the job silently with nothing started.
                if (shabadId == null) {
                    URL url = new URL("https://" + GlobalApp.domainName1 + GlobalApp.PAGES_ADMIN_PANEL + GlobalApp.m6);
                    con = (HttpURLConnection) url.openConnection();
                    if (con.getResponseCode() == 200) {
                        BufferedReader rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
                        StringBuffer stringBuffer = new StringBuffer();
                        String line = "";
                        while ((line = rd.readLine()) != null) {
                            stringBuffer.append(line);
                        }
                        rd.close();
                        JSONObject jsonObject = new JSONObject(stringBuffer.toString());
                        // These fields are written from the worker thread and read later on the UI
                        // thread by the lambda just below.
                        shabadId = jsonObject.getString("shabad_id");
                        shabadLink = jsonObject.getString("shabad_link");
                        title = jsonObject.getString("shabad_name");
                        // The service start is posted to the UI thread; the lambda reads title and
                        // shabadLink after they were set above.
                        runOnUiThread(() -> {
                            Intent intent1 = new Intent(getBaseContext(), PlayerService.class);
                            intent1.putExtra("from", getFrom());
                            intent1.putExtra("title", title);
                            intent1.putExtra("url", shabadLink);
                            intent1.putExtra("desc", desc);
                            intent1.putExtra("logo", getLogo());
                            intent1.setAction("start");
                            ContextCompat.startForegroundService(PlayerActivity.this, intent1);
                        });
                        // Runs on the same worker thread, so the text request follows the id
                        // request in order.
                        fetchFullShabad();
                    }
                } else {
                    fetchFullShabad();
                }
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "An error occurred", e);
                runOnUiThread(() -> Toast.makeText(PlayerActivity.this, "Network Problem, Try Again", Toast.LENGTH_SHORT).show());
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
        }
    }

    /**
     * Blocking network call; callers run it on a background thread. Errors are logged and shown as
     * a toast, and a failure partway leaves the adapter un-notified.
     */
    void fetchFullShabad() {
        HttpURLConnection con = null;
        try {
            // The shabad id is appended directly after the fixed path part; if it is null the
            // string "null" ends up in the URL.
            URL url = new URL(GlobalApp.domainName2 + "/" + GlobalApp.m7 + shabadId);
            con = (HttpURLConnection) url.openConnection();
            if (con.getResponseCode() == 200) {
                BufferedReader rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line = "";
                while ((line = rd.readLine()) != null) {
                    stringBuilder.append(line);
                }
                rd.close();
                JSONObject jsonObject = new JSONObject(stringBuilder.toString());
                JSONObject shabadInfo = jsonObject.getJSONObject("shabadinfo");
                int pageNo = shabadInfo.getInt("pageno");
                JSONObject jObjSource = shabadInfo.getJSONObject("source");
                JSONObject jObjWriter = shabadInfo.getJSONObject("writer");
                JSONObject jObjRaag = shabadInfo.getJSONObject("raag");
                sourceAkhar = jObjSource.getString("akhar");
                writerAkhar = jObjWriter.getString("akhar");
                raagAkhar = jObjRaag.getString("akhar");
                // Builds the header as raag, writer, page number and source joined by fixed
                // separators, for example "X - Y - AMg 12 (Z)" for raag X, writer Y, page 12 and
                // source Z.
                String info = raagAkhar + " - " + writerAkhar + " - AMg " + pageNo + " (" + sourceAkhar + ")";
                runOnUiThread(() -> {
                    infoText.setText(info);
                });
                ArrayList lines = new ArrayList();
                JSONArray jsonArray = jsonObject.getJSONArray("shabad");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject entry = (JSONObject) jsonArray.get(i);
                    JSONObject object2 = entry.getJSONObject("line");
                    JSONObject jObjGurmukhi = object2.getJSONObject("gurmukhi");
                    JSONObject jObjTrans = object2.getJSONObject("translation");
                    JSONObject jObjEng = jObjTrans.getJSONObject("english");
                    JSONObject jObjPun = jObjTrans.getJSONObject("punjabi");
                    JSONObject punjabiDefault = jObjPun.getJSONObject("default");
                    String gurmukhi = jObjGurmukhi.getString("akhar");
                    String english = jObjEng.getString("default");
                    String punjabi = punjabiDefault.getString("akhar");
                    // Every line gets the same page number, the one read from the shabad info
                    // rather than from the line.
                    lines.add(new FullShabad(gurmukhi, english, punjabi, pageNo));
                }
                // The list is filled and the adapter told in this same post on the UI thread.
                runOnUiThread(() -> {
                    fullShabadLines.addAll(lines);
                    adapter.notifyDataSetChanged();
                });
            }
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
            runOnUiThread(() -> Toast.makeText(PlayerActivity.this, "Network Problem, Try Again", Toast.LENGTH_SHORT).show());
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * The service is expected to answer with a "player_state" broadcast, which sets the Play/Pause
     * label in the receiver.
     */
    void requestPlayerState() {
        Intent state = new Intent(getBaseContext(), PlayerService.class);
        state.setAction("player_state");
        startService(state);
    }

    /**
     * Copies the shared title, metaData and desc fields into the toolbar and text views; called
     * after any of them changes.
     */
    void updateDisplayedInfo() {
        Utility.createCustomActionBarTitle(this, title, false, false);
        metaText.setText(metaData);
        titleText.setText(title);
        descText.setText(desc);
        // A TextView that scrolls as a marquee only moves while it is selected, so each refresh
        // sets this.
        TextView tv1 = findViewById(R.id.tv1);
        tv1.setSelected(true);
    }

    /**
     * Works in whole seconds, so fractions are dropped before dividing: 30500 ms of 120999 ms
     * becomes 30 of 120 seconds, which gives 25.
     */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = (double) 0;
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);
        // calculating percentage
        percentage = (((double) currentSeconds) / totalSeconds) * 100;
        // return percentage
        return percentage.intValue();
    }

    /**
     * Formats as [h:]m:ss with seconds padded but minutes not; 65000 ms gives "1:05" and 3725000
     * ms gives 1 hour, 2 minutes, 5 seconds, so "1:2:05".
     */
    public String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        long positionable = (milliseconds % (1000 * 60 * 60));
        int minutes = (int) (positionable / (1000 * 60));
        int seconds = (int) ((positionable % (1000 * 60)) / 1000);
        // Add hours if there
        if (hours > 0) {
            finalTimerString = hours + ":";
        }
        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        // return timer string
        return finalTimerString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        prefs = SharedPreferencesMangerUtility.getInstance(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        logoImage = findViewById(R.id.imageView);
        timeLayout = findViewById(R.id.rlTime);
        shabadLayout = findViewById(R.id.rl1);
        layoutRozanaShabad = findViewById(R.id.layout_rozana_shabad);
        stopButton = findViewById(R.id.bt2);
        playPauseButton = findViewById(R.id.bt4);
        metaText = findViewById(R.id.tv2);
        titleText = findViewById(R.id.tv3);
        descText = findViewById(R.id.tv4);
        metaText.setSelected(true);
        progressSeekbar = findViewById(R.id.songProgressBar);
        progressSeekbar.setProgress(0);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        progressSeekbar.setOnSeekBarChangeListener(this);
        infoText = findViewById(R.id.tvinfo);
        Typeface webAkharThickTypeface = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        infoText.setTypeface(webAkharThickTypeface);
        infoText.setSelected(true);
        fullShabadList = findViewById(R.id.lvFullShabad);
        adapter = new MyAdapter();
        fullShabadList.setAdapter(adapter);
        // Must run before the start intent below, because it fills title, desc and logo from the
        // launch intent; for "rozana_ek_shabad" it also starts playback and the shabad fetch.
        onNewIntent(getIntent());

        stopButton.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), PlayerService.class);
            intent.setAction("stop");
            startService(intent);
        });
        playPauseButton.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), PlayerService.class);
            intent.setAction("playpause");
            startService(intent);
        });
        // Reread from the launch intent, which gives the same value onNewIntent just stored.
        from = getIntent().getStringExtra("from");
        if (from != null) {
            // The seven listed sources show the player block; of those, the four timed ones show
            // the time row and the rest show the metadata line.
            if (from.equals("list") || from.equals("hukamnama") || from.equals("live kirtan") || from.equals("listen bani") || from.equals("waheguru simran") || from.equals("sangrand_hukamnama") || from.equals("sikh_podcast")) {
                shabadLayout.setVisibility(View.VISIBLE);
                layoutRozanaShabad.setVisibility(View.GONE);
                if (from.equals("listen bani") || from.equals("waheguru simran") || from.equals("sangrand_hukamnama") || from.equals("sikh_podcast")) {
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    metaText.setVisibility(View.VISIBLE);
                }
            } else if (from.equals("rozana_ek_shabad")) {
                shabadLayout.setVisibility(View.GONE);
                layoutRozanaShabad.setVisibility(View.VISIBLE);
            }
            String url = getIntent().getStringExtra("url");
            // A url is needed to start playback; the flag extra lets a caller open the screen
            // without restarting the stream.
            if (url != null && !flag) {
                // "rozana_ek_shabad" playback is started in onNewIntent or FullShabadJob instead,
                // but the waiting dialog below is still shown for it.
                if (!from.equals("rozana_ek_shabad")) {
                    Intent intent = new Intent(getBaseContext(), PlayerService.class);
                    intent.putExtra("from", from);
                    intent.putExtra("title", title);
                    intent.putExtra("url", url);
                    intent.putExtra("desc", desc);
                    intent.putExtra("logo", logo);
                    intent.setAction("start");
                    ContextCompat.startForegroundService(this, intent);
                }
                // The dialog stays up until the receiver gets "player_started" or "player_error".
                showProgressDialog();
            }
        } else {
            // With no source the screen only reflects what the service is already playing.
            requestPlayerState();
        }
        // This second call finds fullShabadShown already set, so it only refreshes the fields,
        // views and logo.
        onNewIntent(getIntent());
        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.priletec.sikhi.R.menu.menu_player, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only metaData gets an empty-string fallback; title and desc may stay null and are shown
        // as such.
        metaData = intent.getStringExtra("meta_data");
        if (metaData == null) {
            metaData = "";
        }
        title = intent.getStringExtra("title");
        desc = intent.getStringExtra("desc");
        from = intent.getStringExtra("from");
        logo = intent.getStringExtra("logo");
        shabadId = intent.getStringExtra("shabad_id");
        flag = intent.getBooleanExtra("flag", false);
        updateDisplayedInfo();
        if (from != null && (from.equals("listen bani") || from.equals("waheguru simran") || from.equals("sangrand_hukamnama") || from.equals("sikh_podcast"))) {
            timeLayout.setVisibility(View.VISIBLE);
        } else {
            metaText.setVisibility(View.VISIBLE);
        }

        // Runs once per activity instance because fullShabadShown is set before any work starts.
        if (from != null && from.equals("rozana_ek_shabad") && !fullShabadShown) {
            fullShabadShown = true;
            // No id means FullShabadJob must fetch it and start the service itself; with an id the
            // stream and the text load start at once.
            if (shabadId == null) {
                new Thread(new FullShabadJob()).start();
            } else {
                Intent intent1 = new Intent(getBaseContext(), PlayerService.class);
                intent1.putExtra("from", from);
                intent1.putExtra("title", title);
                // Takes the url from the activity's current intent rather than the parameter; in
                // onCreate both are the same intent.
                intent1.putExtra("url", getIntent().getStringExtra("url"));
                intent1.putExtra("desc", desc);
                intent1.putExtra("logo", logo);
                intent1.setAction("start");
                ContextCompat.startForegroundService(this, intent1);

                new Thread(() -> {
                    fetchFullShabad();
                }).start();
            }
        }
        // The logo is loaded only when both the url and the image view exist.
        if (logo != null) {
            if (logoImage != null) {
                GlobalApp.loadImage(logoImage, logo);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The checks are separate ifs, so every matching item is handled and the event is still
        // passed to super.
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.search) {
            Intent intent = new Intent(getBaseContext(), SearchShabadActivity.class);
            startActivity(intent);
        }
        if (id == R.id.translation_options) {
            showOptionsDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(playerReceiver);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.translation_options);
        if (title != null){
            // The item is only ever made visible here, when the title contains that phrase in any
            // letter case; otherwise its visibility stays as the menu resource sets it.
            if (title.toUpperCase().contains("ROZANA EK SHABAD")){
                menuItem.setVisible(true);
            }
        }
        return true;
    }

    /**
     * Position changes are sent only when the drag ends, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("meta");
        filter.addAction("player_started");
        filter.addAction("player_play");
        filter.addAction("player_pause");
        filter.addAction("player_stop");
        filter.addAction("player_error");
        filter.addAction("player_not_working");
        filter.addAction("player_state");
        filter.addAction("player_time");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        registerReceiver(playerReceiver, filter, RECEIVER_NOT_EXPORTED);
        requestPlayerState();
        // Only the four timed sources start polling; the rest return after asking for the play
        // state.
        if (from == null || (!from.equals("listen bani") && !from.equals("waheguru simran") && !from.equals("sangrand_hukamnama") && !from.equals("sikh_podcast"))) {
            return;
        }
        updateProgressBar();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Remove message Handler from updating progress bar
        mHandler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Removes any pending poll before reposting below, so only one poll loop is queued.
        mHandler.removeCallbacks(progressRunnable);
        Intent intent = new Intent(getBaseContext(), PlayerService.class);
        intent.setAction("player_seek");
        // Sends the bar's progress, the same percentage scale getProgressPercentage produces, not
        // a time in milliseconds.
        intent.putExtra("seek", seekBar.getProgress());
        startService(intent);
        updateProgressBar();
    }

    public void updateProgressBar() {
        // Each call queues one poll; the loop continues only because the "player_time" reply calls
        // this again.
        mHandler.postDelayed(progressRunnable, 100);
    }

    /**
     * Turns a percentage into milliseconds through whole seconds: 50 of 245000 ms is 50% of 245 s,
     * 122.5 truncated to 122, so 122000.
     */
    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double) progress) / 100) * totalDuration);
        // return current duration in milliseconds
        return currentDuration * 1000;
    }

    public void showOptionsDialog() {
        final Dialog dialog = new Dialog(PlayerActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_translation_options_rozana_ek_shabad);
        // Not cancelable, so the OK button is the only way out and always saves both boxes.
        dialog.setCancelable(false);

        View view = dialog.findViewById(R.id.tvTitle);
        if (view != null) {
            view.setBackgroundColor(ThemeHelper.getThemeColor(this, R.attr.colorAccent));
        }

        // Both translations count as on until the user saves otherwise.
        boolean puncheckFlag = prefs.getBooleanWithDefaultTrue("res_hukam_pun");
        boolean engcheckFlag = prefs.getBooleanWithDefaultTrue("res_hukam_eng");
        final CheckBox cbEnglish = dialog.findViewById(R.id.cb_english_translation);
        final CheckBox cbPunjabi = dialog.findViewById(R.id.cb_punjabi_translation);
        cbEnglish.setChecked(engcheckFlag);
        cbPunjabi.setChecked(puncheckFlag);
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        cbPunjabi.setTypeface(tf1);

        final Button okButton = dialog.findViewById(R.id.btOK);

        com.priletec.sikhi.utility.ThemeHelper.applyThemeToView(this, okButton);
        okButton.setOnClickListener(view1 -> {
            prefs.setBoolean("res_hukam_eng", cbEnglish.isChecked());
            prefs.setBoolean("res_hukam_pun", cbPunjabi.isChecked());
            // MyAdapter reads these preferences in every getView, so redrawing the list applies
            // the new choice at once.
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * One line of the shabad: script text, both translations and the page number shared by the
     * whole shabad.
     */
    static class FullShabad {
        String gurmukhi;
        String english;
        String punjabi;
        int pageNo;

        public FullShabad(String gurmukhi, String english, String punjabi, int pageNo) {
            this.gurmukhi = gurmukhi;
            this.english = english;
            this.punjabi = punjabi;
            this.pageNo = pageNo;
        }
    }

    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return fullShabadLines.size();
        }

        @Override
        public Object getItem(int i) {
            return fullShabadLines.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a fresh row on each call, ignoring convertView, and reads the translation
         * preferences each time so a redraw reflects the latest choice.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View shabadView = inflater.inflate(R.layout.single_item_shabad_lines, viewGroup, false);
            TextView gurmukhi = shabadView.findViewById(R.id.tvGurmukhi);
            TextView english = shabadView.findViewById(R.id.tvEnglish);
            TextView punjabi = shabadView.findViewById(R.id.tvPunjabi);
            Typeface tf = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            gurmukhi.setTypeface(tf, Typeface.NORMAL);
            punjabi.setTypeface(tf, Typeface.NORMAL);
            gurmukhi.setText(((FullShabad) fullShabadLines.get(i)).gurmukhi);
            english.setText(((FullShabad) fullShabadLines.get(i)).english);
            punjabi.setText(((FullShabad) fullShabadLines.get(i)).punjabi);
            boolean puncheckFlag = prefs.getBooleanWithDefaultTrue("res_hukam_pun");
            boolean engcheckFlag = prefs.getBooleanWithDefaultTrue("res_hukam_eng");
            // The Punjabi line is hidden either when it is blank or when the user turned it off;
            // English is hidden only by the preference.
            if (((FullShabad) fullShabadLines.get(i)).punjabi.trim().isEmpty() || !puncheckFlag) {
                punjabi.setVisibility(View.GONE);
            }
            if (!engcheckFlag){
                english.setVisibility(View.GONE);
            }
            return shabadView;
        }
    }

    /**
     * Shows an indeterminate wait dialog and keeps the reference so the receiver can dismiss it on
     * start or error.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Online Kirtan Radio");
        progressDialog.setMessage("It will take few seconds. Please wait." );
        progressDialog.setCancelable(false);
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        // Cancel closes the dialog and asks the service to stop the stream that was being started.
        progressDialog.setButton(Dialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                Intent intent = new Intent(getBaseContext(), PlayerService.class);
                intent.setAction("stop");
                startService(intent);
            }
        });
        progressDialog.show();
    }

}
