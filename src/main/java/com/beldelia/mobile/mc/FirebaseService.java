/*
 * Receives push-messaging events: it stores each new token in Data and raises an alarm
 * notification for each incoming message. SRNotifications must already be set up by
 * AlertListenerService.
 */
package com.beldelia.mobile.mc;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseService extends FirebaseMessagingService {

    public FirebaseService() {
        super();
        Debugger.print("FirebaseService constructor");
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Data.firebaseToken = token;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Debugger.print("From: " + remoteMessage.getFrom());

        // Uses the data payload's "message" key; if that key is absent, the alarm text is null.
        if (remoteMessage.getData().size() > 0) {
            String message=remoteMessage.getData().get("message");
            Debugger.print("Message " + message);
            SRNotifications.alarm(message);
        }

        // A message carrying both a data payload and a notification raises two alarms with the
        // same id, so the second replaces the first.
        if (remoteMessage.getNotification() != null) {
            Debugger.print("Message Notification Body: " + remoteMessage.getNotification().getBody());
            SRNotifications.alarm(remoteMessage.getNotification().getBody());
        }
    }
}
