/*
 * Application subclass for the whole process; it installs MultiDex, creates the notification
 * channel, keeps a static handle to itself and caches the night-mode setting. onCreate stores the
 * instance that Android created so getInstance can return it, and it loads the night-mode flag
 * through SharedPreferencesMangerUtility. setIsNightModeEnabled updates both the cached flag and
 * the stored one.
 */
package com.priletec.sikhi.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;

/***********************************************************************************************************************
 * Application Related class
 * Application refeers an android component which will be initiactly called when user opens app
 ***********************************************************************************************************************/
public class AnalyticsApplication extends Application {

    /**
     * The channel id and its display name use the same string; notifications posted with this id
     * go to the channel built in createNotificationChannel.
     */
    public static final String CHANNEL_IDD = "SikhiSewaServiceChannel";
    public static final String CHANNEL_NAME = "SikhiSewaServiceChannel";
    public static final String NIGHT_MODE = "nightmode_on_off";
    private static AnalyticsApplication singleton;
    private boolean isNightModeEnabled = false;



    private void createNotificationChannel() {
        // High importance, with sound turned off by the null sound on the next line.
        NotificationChannel channel = new NotificationChannel(CHANNEL_IDD, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(null, null);
        channel.setVibrationPattern(new long[]{500});

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    public static AnalyticsApplication getInstance() {
        if (singleton == null)
            singleton = new AnalyticsApplication();
        return singleton;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install runs here, before onCreate, so anything that starts later can load
        // classes from the secondary dex files.
        MultiDex.install(this);

    }

    public boolean isNightModeEnabled() {
        return isNightModeEnabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
        // Holds the instance Android created, so getInstance returns it instead of building a new
        // one.
        singleton = this;
        SharedPreferencesMangerUtility sv = SharedPreferencesMangerUtility.getInstance(AnalyticsApplication.this);
        // A missing key reads as false, so night mode starts off.
        isNightModeEnabled = sv.getBoolean(NIGHT_MODE,false);

    }

    public void setIsNightModeEnabled(boolean isNightModeEnabled) {
        this.isNightModeEnabled = isNightModeEnabled;
        // Writes under the same NIGHT_MODE key that onCreate reads back.
        SharedPreferencesMangerUtility.getInstance(AnalyticsApplication.this).setBoolean(NIGHT_MODE,isNightModeEnabled);
    }
}
