/*
 * Passes two kinds of push message to FirebaseService: one with a data field named message, and
 * one built from a notification bundle. Each test checks that the text appears as notification 2
 * and that Data.repeatAlarm is set.
 */
package com.beldelia.mobile.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.beldelia.mobile.ApiStub;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {

    @Test
    public void aPushMessageRaisesTheRepeatingAlarm() {
        FirebaseService service = startApp();
        service.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com").addData("message", "Server down").build());
        assertEquals("Server down", ApiStub.notificationText(2));
        assertTrue(Data.repeatAlarm);
    }

    @Test
    public void aPushNotificationBodyRaisesTheRepeatingAlarm() {
        FirebaseService service = startApp();
        Bundle notification = new Bundle();
        // With gcm.n.e set to "1", the Firebase library treats the bundle as a notification
        // message and takes gcm.n.body as its body.
        notification.putString("gcm.n.e", "1");
        notification.putString("gcm.n.body", "Disk full");
        service.onMessageReceived(new RemoteMessage(notification));
        assertEquals("Disk full", ApiStub.notificationText(2));
        assertTrue(Data.repeatAlarm);
    }

    // the app as started from its launcher, with the monitor service it starts running
    static FirebaseService startApp() {
        ApiStub.launch(ApiStub.KEY);
        ApiStub.startMonitor();
        // The flag is reset after the monitor starts, so the asserts see only what
        // onMessageReceived sets.
        Data.repeatAlarm = false;
        return Robolectric.buildService(FirebaseService.class).create().get();
    }
}
