package com.priletec.sikhi.services;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.priletec.sikhi.utility.NotificationUtility;

/**
 * Receives push messages and hands each one to NotificationUtility, which posts the notification
 * for its section. Runs off the main thread, so the image download there does not block the UI.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        NotificationUtility.generateNotification(this, remoteMessage);
    }
}
