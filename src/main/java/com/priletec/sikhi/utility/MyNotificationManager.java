/*
 * Posts system notifications in one of two forms. The small form shows the message as expanded
 * text. The big form downloads an image over HTTP and shows it as a big picture. Both methods draw
 * a fresh random NOTIFICATION_ID and use it as both the PendingIntent request code and the
 * notification id, posting on the "SikhiSewaServiceChannel" channel. The download in
 * getBitmapFromURL runs on the calling thread, so showBigNotification blocks until the download
 * ends or fails.
 */
package com.priletec.sikhi.utility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.priletec.sikhi.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyNotificationManager {

    /**
     * Id of the most recently posted notification; each show call overwrites it, so it only names
     * the last one.
     */
    public int NOTIFICATION_ID;
    private Context mCtx;

    public MyNotificationManager(Context mCtx) {
        this.mCtx = mCtx;
    }

    /**
     * Opens a connection to the URL and decodes the response body into a Bitmap, disconnecting in
     * finally on every path; an IOException is logged and yields null.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            Log.d(getClass().getSimpleName(), "An error occurred", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    //called when there is an image and the notification is big
    public void showBigNotification(String title, String message, String imageUrl, Intent intent) {
        // Math.random() is in [0, 1), so the id runs from 1000 to 10999; for example, 0.25 gives
        // 2500 + 1000 = 3500. A repeated id replaces the notification already shown with that id.
        NOTIFICATION_ID = (int) ((Math.random() * 10000) + 1000);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code varies with the id, so each notification gets its own PendingIntent
        // instead of reusing a matching one that holds older extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // The summary line shows the message with HTML markup stripped, while the content text set
        // below keeps the raw string.
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(getBitmapFromURL(imageUrl));

        Notification notification;
        notification = new NotificationCompat.Builder(mCtx)
                .setSmallIcon(R.drawable.khanda_white)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setColor(mCtx.getResources().getColor(R.color.colorAccent))
                .setContentInfo("Waheguru")
                .setContentTitle(title)
                .setStyle(bigPictureStyle)
                .setChannelId("SikhiSewaServiceChannel")
                .setSmallIcon(R.drawable.khanda_white)
                .setLargeIcon(GlobalApp.drawableToBitmap(mCtx, R.mipmap.ic_launcher))
                .setContentText(message)
                .build();

        // Auto-cancel makes a tap on the notification dismiss it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    //called when the notification is small
    public void showSmallNotification(String title, String message, Intent intent) {
        NOTIFICATION_ID = (int) ((Math.random() * 10000) + 1000);
        // Unlike the big form, this leaves the intent's flags as the caller set them.
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        bigTextStyle.setSummaryText("Sikhi Sewa");
        bigTextStyle.setBigContentTitle(title);

        Notification notification = new NotificationCompat.Builder(mCtx)
                .setSmallIcon(R.drawable.khanda_white)
                .setTicker(title)
                .setWhen(0)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(mCtx.getResources().getColor(R.color.colorAccent))
                .setContentInfo("Waheguru")
                .setSmallIcon(R.drawable.khanda_white)
                .setLargeIcon(GlobalApp.drawableToBitmap(mCtx, R.mipmap.ic_launcher))
                .setContentText(message)
                .setChannelId("SikhiSewaServiceChannel")
                .setStyle(bigTextStyle)
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID, notification);


    }
}
