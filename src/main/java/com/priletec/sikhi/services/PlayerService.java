/*
 * Plays one audio stream at a time through ExoPlayer inside a started Android service. The service
 * is driven by action strings on the intents that reach onStartCommand, and it reports its state
 * back to the app with broadcasts limited to the app's own package. A "start" intent stores the
 * stream details in fields and releases any existing player. startPlayback then asks for audio
 * focus, builds the player and starts MetadataManager, whose callback onNewStreamTitle pushes each
 * stream title out. When the player is ready, the service goes foreground with a media
 * notification and copies the stream details into GlobalApp statics. releasePlayer tears
 * everything down, and onAudioFocusChange pauses, resumes or releases as audio focus moves.
 */
package com.priletec.sikhi.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.priletec.sikhi.R;
import com.priletec.sikhi.activities.PlayerActivity;
import com.priletec.sikhi.interfaces.MetadataListener;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.MetadataManager;
import com.priletec.sikhi.utility.UserAgent;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class PlayerService extends Service implements MetadataListener, AudioManager.OnAudioFocusChangeListener {
    MetadataManager metadataManager;
    ExoPlayer player;
    String streamUrl;
    String title;
    String description;
    /**
     * Holds the latest stream title from MetadataManager. It is reset to the empty string on every
     * release, so a new stream never shows the previous title.
     */
    String streamMetadata = "";
    String logoUrl;
    /**
     * Selects the repeat mode, the notification icon and the notification title. It must be
     * non-null whenever startPlayback or buildNotification runs, because both call equals on it.
     */
    String sourceName = "";
    AudioManager audioManager;
    /**
     * Set only by a transient focus loss. While it is true, "restart" and "playpause" are ignored
     * until focus comes back.
     */
    boolean pausedByFocus = false;
    /**
     * Play-when-ready value saved when focus is lost for a short time and restored on
     * AUDIOFOCUS_GAIN. It defaults to false, so a gain before any loss leaves playback paused.
     */
    boolean resumeAfterDuck;

    @Override
    public void onCreate() {
        super.onCreate();

        // Fetched once here; reqAudioFocus, releasePlayer and the focus callbacks all rely on it.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is unsupported, so clients reach this service only through startService intents
        // and listen for its broadcasts.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system gets a null intent, which is ignored here; the
        // service then sits idle with no player.
        if (intent != null) {
            if (Objects.equals(intent.getAction(), "start")) {
                streamUrl = intent.getStringExtra("url");
                title = intent.getStringExtra("title");
                description = intent.getStringExtra("desc");
                sourceName = intent.getStringExtra("from");
                logoUrl = intent.getStringExtra("logo");
                // Code 2 frees the old player but keeps the service and its foreground state and
                // sends no "player_stop", so switching streams does not shut the service down.
                if (player != null)
                    releasePlayer(2);

                startPlayback(true);
            }
            else if (Objects.equals(intent.getAction(), "restart")) {
                // Rebuilds the player on the same streamUrl and keeps its play/pause state. This
                // is skipped while playback is paused by a transient focus loss, so it cannot
                // resume audio early.
                if (player != null &&
                        !pausedByFocus) {
                    boolean isPlaying = player.getPlayWhenReady();
                    releasePlayer(2);
                    startPlayback(isPlaying);
                }
            }
            else if (Objects.equals(intent.getAction(), "playpause")) {
                if (!pausedByFocus) {
                    // The toggle is ignored when there is no player or when
                    // GlobalApp.getConnectivityStatus returns 0.
                    if (player != null &&
                            !Objects.equals(GlobalApp.getConnectivityStatus(getBaseContext()), 0)) {
                        boolean isPlaying = player.getPlayWhenReady();
                        player.setPlayWhenReady(!isPlaying);
                        if (isPlaying) {
                            Intent pause = new Intent("player_pause");
                            pause.setPackage("com.priletec.sikhi");
                            sendBroadcast(pause);
                        } else {
                            Intent play = new Intent("player_play");
                            play.setPackage("com.priletec.sikhi");
                            sendBroadcast(play);
                        }
                        // The notification is rebuilt after the toggle because buildNotification
                        // reads getPlayWhenReady to choose between a Pause and a Play button.
                        startForeground(2, buildNotification(title));
                    }
                    pausedByFocus = false;
                }
            }
            else if (Objects.equals(intent.getAction(), "stop")) {
                // Code 1 ends the foreground state, stops the service and clears the GlobalApp
                // state.
                if (player != null)
                    releasePlayer(1);
                pausedByFocus = false;
            }
            else if (Objects.equals(intent.getAction(), "send_meta")) {
                // Answers with the cached title and stream details, or with "player_not_working"
                // when no player exists, for example after focus was refused.
                if (player != null) {
                    Intent meta = new Intent("meta");
                    meta.putExtra("meta_data", streamMetadata);
                    meta.putExtra("title", title);
                    meta.putExtra("desc", description);
                    meta.setPackage("com.priletec.sikhi");
                    sendBroadcast(meta);
                }
                else {
                    Intent not_working = new Intent("player_not_working");
                    not_working.setPackage("com.priletec.sikhi");
                    sendBroadcast(not_working);
                }
            }
            else if (Objects.equals(intent.getAction(), "player_state")) {
                Intent state = new Intent("player_state");
                // Sends nothing when there is no player, so a receiver must not wait for a reply.
                if (player != null) {
                    boolean isPlaying = player.getPlayWhenReady();
                    state.putExtra("state", isPlaying);
                    state.setPackage("com.priletec.sikhi");
                    sendBroadcast(state);
                }
            }
            else if (Objects.equals(intent.getAction(), "player_in_memory")) {
                // The "from" extra is added only when a player exists.
                if (player != null)
                    sendBroadcast(new Intent("player_in_memory").putExtra("state", true).putExtra("from", sourceName).setPackage("com.priletec.sikhi"));
                else
                    sendBroadcast(new Intent("player_in_memory").putExtra("state", false).setPackage("com.priletec.sikhi"));
            }
            else if (Objects.equals(intent.getAction(), "player_time")) {
                if (player != null) {
                    // Both values are in milliseconds as ExoPlayer reports them; the duration can
                    // be unknown for a live stream.
                    long totalDuration = player.getDuration();
                    long currentDuration = player.getCurrentPosition();

                    Intent duration = new Intent("player_time");
                    duration.putExtra("duration", totalDuration);
                    duration.putExtra("current_duration", currentDuration);
                    duration.setPackage("com.priletec.sikhi");
                    sendBroadcast(duration);
                }
            }
            else if (Objects.equals(intent.getAction(), "player_seek")) {
                // "seek" is a percentage of the track length; a missing extra seeks to the start.
                int percent = intent.getIntExtra("seek", 0);
                if (player != null) {
                    // The duration is cast to int before the conversion; see progressToTimer for
                    // how the result is rounded to whole seconds.
                    int currentPosition = progressToTimer(percent, (int) player.getDuration());
                    player.seekTo(currentPosition);
                }
            }
        }
        return START_STICKY;
    }

    /**
     * Asks for lasting focus on the music stream with this service as the listener; any result
     * other than granted counts as a refusal.
     */
    private boolean reqAudioFocus() {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    void startPlayback(boolean playWhenReady) {
        // If focus is refused no player is built. After a "start" the old player is already
        // released, so the player field stays null and later commands act as if nothing is loaded.
        if (reqAudioFocus()) {
            player = new ExoPlayer.Builder(getBaseContext()).build();
            // This source loops its single item instead of ending.
            if (sourceName.equals("waheguru simran"))
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
            MediaItem mediaItem = MediaItem.fromUri(streamUrl);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(playWhenReady);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY) {
                        // STATE_READY is reached again after each round of buffering, such as
                        // after a seek, so this block runs again each time. The notification, the
                        // global state and "player_started" are refreshed each time.
                        startForeground(2, buildNotification(title));

                        // Set global state
                        GlobalApp.globalIsPlaying = true;
                        GlobalApp.globalPlayingTitle = title;
                        GlobalApp.globalPlayingDescription = description;
                        GlobalApp.globalPlayingFrom = sourceName;
                        GlobalApp.globalPlayingLogo = logoUrl;
                        GlobalApp.globalPlayingUrl = streamUrl;

                        Intent state_broadcast = new Intent("player_started");
                        state_broadcast.putExtra("meta_data", streamMetadata);
                        state_broadcast.putExtra("title", title);
                        state_broadcast.putExtra("desc", description);
                        state_broadcast.setPackage("com.priletec.sikhi");
                        sendBroadcast(state_broadcast);
                    } else if (state == ExoPlayer.STATE_ENDED) {
                        // When an item ends, code 1 stops the whole service, the same as a user
                        // pressing Stop.
                        if (player != null)
                            releasePlayer(1);
                        pausedByFocus = false;
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    // The player is released with the error code only when the connectivity status
                    // is not 0; otherwise the failed player is left in place.
                    if (!Objects.equals(GlobalApp.getConnectivityStatus(getBaseContext()), 0)) {
                        releasePlayer(3);
                    }
                }
            });

            // The URL is decoded before it is handed over, and this service receives the title
            // callbacks.
            metadataManager = MetadataManager.getInstance()
                    .setUri(Uri.decode(streamUrl))
                    .setOnNewMetadataListener(this)
                    .setUserAgent(UserAgent.WINDOWS_MEDIA_PLAYER);
            metadataManager.start();
        }
    }

    @Override
    public void onNewHeaders(String url, List<String> icyName, List<String> icyUrl, List<String> icyGenre, List<String> icyBr, List<String> icyPub) {
        for (String header : icyName) {

        }
        for (String header : icyUrl) {

        }
        for (String header : icyGenre) {

        }
        for (String header : icyBr) {

        }
        for (String header : icyPub) {

        }
    }

    @Override
    public void onNewStreamTitle(String url, String newTitle) {
        // Caches the title so later "send_meta" replies, "player_started" broadcasts and rebuilt
        // notifications include it, then pushes it out at once.
        streamMetadata = newTitle;
        Intent meta = new Intent("meta");
        meta.putExtra("meta_data", newTitle);
        meta.putExtra("title", title);
        meta.putExtra("desc", description);
        meta.setPackage("com.priletec.sikhi");
        sendBroadcast(meta);
    }

    Notification buildNotification(String title) {
        // PendingIntent matching compares the data URI but not the extras. A random value in the
        // data therefore gives each notification a fresh PendingIntent, so its extras are not
        // replaced by an earlier one with the same request code 0.
        Intent notificationIntent = new Intent(null, Uri.parse("hello : " + Math.random()),this, PlayerActivity.class);
        notificationIntent.putExtra("meta_data", streamMetadata);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("desc", description);
        notificationIntent.putExtra("from", sourceName);
        notificationIntent.putExtra("logo", logoUrl);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // On Android 8 and later, the notification is shown only if a channel with this id is
        // registered.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "SikhiSewaServiceChannel");

        builder.setSmallIcon(R.drawable.khanda_white);

        // The logo path is cut to start at "channel_logos" and loaded from assets; for example,
        // "files/channel_logos/a.png" becomes "channel_logos/a.png". A missing or undecodable
        // asset falls back to the launcher icon.
        if (sourceName.equals("list") || sourceName.equals("rozana_ek_shabad")) {
            Bitmap bitmap = null;
            if (logoUrl.contains("channel_logos"))
                bitmap = getBitmapFromAsset(logoUrl.substring(logoUrl.indexOf("channel_logos")));
            if (bitmap != null)
                builder.setLargeIcon(bitmap);
            else
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        } else if (sourceName.equals("live kirtan")  || sourceName.equals("hukamnama")) {
            Bitmap bitmap = getBitmapFromAsset("channel_logos/harimandarsahib.jpg");
            if (bitmap != null)
                builder.setLargeIcon(bitmap);
            else
                builder.setLargeIcon(GlobalApp.drawableToBitmap(getBaseContext(), R.mipmap.ic_launcher));
        } else {
            builder.setLargeIcon(GlobalApp.drawableToBitmap(getBaseContext(), R.mipmap.ic_launcher));
        }

        // Any source not listed here gets the last, default title.
        if (sourceName.equals("list"))
            builder.setContentTitle("Online Kirtan Stream - 24/7");
        else if (sourceName.equals("live kirtan"))
            builder.setContentTitle("Sri Harmandir Sahib - LIVE");
        else if (sourceName.equals("hukamnama"))
            builder.setContentTitle("Mukhwak Section");
        else if (sourceName.equals("waheguru simran"))
            builder.setContentTitle("Waheguru Simran");
        else if (sourceName.equals("sikh_podcast"))
            builder.setContentTitle("Sikh Podcast");
        else if (sourceName.equals("rozana_ek_shabad"))
            builder.setContentTitle("Rozana Ek Shabad");
        else if (sourceName.equals("sangrand_hukamnama"))
            builder.setContentTitle("Sangrand (\u0a38\u0a70\u0a17\u0a30\u0a3e\u0a02\u0a26)");
        else if (sourceName.equals("daily_updates"))
            builder.setContentTitle("Daily Updates");
        else
            builder.setContentTitle("Gurbani Files - Audio");
        builder.setContentText(title);
        builder.setSubText("\u0a74");
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        builder.setColor(getResources().getColor(R.color.colorAccent));

        // Stop differs by action, so it gets its own PendingIntent. The play and pause intents are
        // equal, so they resolve to the same PendingIntent, which only toggles anyway.
        Intent stopIntent = new Intent(this, PlayerService.class);
        stopIntent.setAction("stop");
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent playIntent = new Intent(this, PlayerService.class);
        playIntent.setAction("playpause");
        PendingIntent playPendingIntent = PendingIntent.getService(this, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent pauseIntent = new Intent(this, PlayerService.class);
        pauseIntent.setAction("playpause");
        PendingIntent pausePendingIntent = PendingIntent.getService(this, 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE);

        // Only one of Play or Pause is added, so compact-view indexes 0 and 1 always mean that
        // button and Stop.
        if (player.getPlayWhenReady()) {
            builder.addAction(R.drawable.ic_pause, "Pause", pausePendingIntent);
        } else {
            builder.addAction(R.drawable.ic_play, "Play", playPendingIntent);
        }

        builder.addAction(R.drawable.ic_stop, "Stop", stopPendingIntent);
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowCancelButton(true).setCancelButtonIntent(stopPendingIntent).setShowActionsInCompactView(0,1));

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_FOREGROUND_SERVICE;

        return notification;
    }

    public void releasePlayer(int result) {
        // Guarded by its own null checks, so it can run when nothing is loaded. Even then it still
        // broadcasts an empty title and abandons focus.
        if (player != null) {
            // Stop then clear
            player.stop();
            player.release();
            player = null;
        }

        if (metadataManager  != null) {
            metadataManager.stop();
            metadataManager = null;
        }

        streamMetadata = "";

        // The empty title goes out for every code, including a restart, so listeners blank their
        // display. Audio focus is then abandoned, so the next startPlayback must request it again.
        Intent meta = new Intent("meta");
        meta.putExtra("meta_data", "");
        meta.setPackage("com.priletec.sikhi");
        sendBroadcast(meta);

        // 1: stop and shut down the service, 2: released for a restart, 3: stopped by a playback error
        if (1 == result){
            // Code 2 takes neither branch: the service stays in the foreground with its old
            // notification until the new player becomes ready.
            stopForeground(true);
            stopSelf();
            clearPlayingState();
            sendBroadcast(new Intent("player_stop").setPackage("com.priletec.sikhi"));
        } else if (3 == result){
            clearPlayingState();
            sendBroadcast(new Intent("player_error").setPackage("com.priletec.sikhi"));
            stopForeground(true);
            stopSelf();
        }

        // Release audio focus
        audioManager.abandonAudioFocus(this);
    }

    /**
     * Works in whole seconds. For example, progress 25 with a duration of 187500 ms gives 187 s,
     * then 46.75, truncated to 46, and returns 46000 ms, so results are always multiples of 1000.
     */
    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double) progress) / 100) * totalDuration);
        return currentDuration * 1000;
    }

    /**
     * Undoes the GlobalApp values set on STATE_READY; only release codes 1 and 3 call it.
     */
    void clearPlayingState() {
        GlobalApp.globalIsPlaying = false;
        GlobalApp.globalPlayingTitle = null;
        GlobalApp.globalPlayingDescription = null;
        GlobalApp.globalPlayingFrom = null;
        GlobalApp.globalPlayingLogo = null;
        GlobalApp.globalPlayingUrl = null;
    }

    /**
     * Returns null when the asset cannot be opened, and decodeStream can also return null for data
     * it cannot read; callers fall back to the launcher icon in both cases.
     */
    public Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = getAssets();
        InputStream istr;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {
            return null;
        }

        return bitmap;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // Restores whatever play state was saved at the last transient loss and tells the app
            // whether it is playing or paused.
            case AudioManager.AUDIOFOCUS_GAIN:
                pausedByFocus = false;
                if (player != null) {
                    player.setPlayWhenReady(resumeAfterDuck);
                    if (resumeAfterDuck) {
                        sendBroadcast(new Intent("player_play").setPackage("com.priletec.sikhi"));
                    } else {
                        sendBroadcast(new Intent("player_pause").setPackage("com.priletec.sikhi"));
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Blocks the "playpause" and "restart" commands until focus is gained again.
                pausedByFocus = true;
                if (player != null) {
                    resumeAfterDuck = player.getPlayWhenReady();
                    player.setPlayWhenReady(false);
                    sendBroadcast(new Intent("player_pause").setPackage("com.priletec.sikhi"));
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Pauses exactly like a transient loss but leaves pausedByFocus false, so the user
                // can still toggle playback from the notification.
                pausedByFocus = false;
                if (player != null) {
                    resumeAfterDuck = player.getPlayWhenReady();
                    player.setPlayWhenReady(false);
                    sendBroadcast(new Intent("player_pause").setPackage("com.priletec.sikhi"));
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Losing focus for good shuts the service down through code 1.
                releasePlayer(1);
                pausedByFocus = false;
                break;
        }
    }
}
