/*
 * Reacts to download broadcasts by showing, updating or clearing one progress notification, and by
 * finalizing finished files. A "downloading" broadcast carries a percentage and a path that become
 * the notification. A completed broadcast is forwarded inside the app under a new action, and its
 * temporary file is renamed. A failed broadcast removes the notification. Every notify and cancel
 * uses the same id, so each update replaces the previous one.
 */
package com.priletec.sikhi.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.priletec.sikhi.R;
import com.priletec.sikhi.activities.NitnemAudioActivity;
import com.priletec.sikhi.services.DownloaderService;

import java.io.File;

public class MyReceiver extends BroadcastReceiver {

    NotificationManager notificationManager;
    /**
     * The id is taken from DownloaderService, so this receiver's notify and cancel calls target
     * that same id.
     */
    static int notificationId = DownloaderService.DOWNLOADING_NOTIFICATION_ID;

    public void generateDownloadingNotification(Context context, int progress, String pathFile) {
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // At 100 percent the notification is removed and the device vibrates for 200 ms, instead
        // of showing a full bar.
        if (progress==100) {
            notificationManager.cancel(notificationId);
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        } else {
            Intent notificationIntent = new Intent(context, NitnemAudioActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Tapping the notification reopens NitnemAudioActivity. The top flags clear anything
            // above an existing instance and reuse it rather than stacking a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 150, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setSmallIcon(R.drawable.khanda_white);

            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            builder.setColor(context.getResources().getColor(R.color.colorAccent));

            builder.setContentTitle("Downloading");

            // For example, progress 42 with path "x" shows "x | 42%" and a bar at 42 of 100.
            builder.setContentText(pathFile+" | "+progress+"%");

            builder.setProgress(100, progress, false);

            builder.setContentInfo(progress+"%");

            builder.setContentIntent(pendingIntent);

            builder.setChannelId("SikhiSewaServiceChannel");

            Notification notification = builder.build();

            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            // Posting under the same id replaces the previous progress notification rather than
            // adding another.
            notificationManager.notify(notificationId, notification);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        String action = intent.getAction();
        if (action.equals("downloading_completed")) {

            int position = intent.getIntExtra("position", 0);
            String fileName = intent.getStringExtra("filename");

            // The completion is re-sent as "downloading_completed_new", limited to this package,
            // and passes on the list position (0 if absent).
            Intent intentNew = new Intent("downloading_completed_new");
            intentNew.putExtra("position", position);
            intentNew.setPackage("com.priletec.sikhi");
            context.sendBroadcast(intentNew);

            // The download sits under the app's external files folder as the name plus "_temp".
            // Renaming it to the plain name marks it complete, e.g. song.mp3_temp becomes
            // song.mp3.
            File file = new File(Environment.getExternalStorageDirectory().getPath()+File.separator+"Android"+File.separator+"data"+File.separator+context.getPackageName()+File.separator+"files"+File.separator+fileName+"_temp");
            file.renameTo(new File(Environment.getExternalStorageDirectory().getPath()+File.separator+"Android"+File.separator+"data"+File.separator+context.getPackageName()+File.separator+"files"+File.separator+fileName));

        } else if (action.equals("downloading")) {

            int progress = intent.getIntExtra("percentage", 0);
            String pathName = intent.getStringExtra("path_name");

            generateDownloadingNotification(context, progress, pathName);

        } else if (action.equals("downloading_failed")) {
            notificationManager.cancel(notificationId);
        }
    }

}
