package com.priletec.sikhi.services;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.priletec.sikhi.utility.NotificationUtility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;

/**
 * Receives push messages and, while the Daily Notifications switch is on, hands each one to
 * NotificationUtility, which posts the notification for its section. Runs off the main thread, so the image download there does not block the UI.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (SharedPreferencesMangerUtility.getInstance(this).getBoolean("notification_on_off", true))
            NotificationUtility.generateNotification(this, remoteMessage);
    }
}
