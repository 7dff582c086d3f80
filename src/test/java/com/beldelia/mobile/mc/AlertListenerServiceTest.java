package com.beldelia.mobile.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.beldelia.mobile.ApiStub;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlertListenerServiceTest {

    static final String COMPANIES = "key|" + ApiStub.KEY + "\ncompany|1|Alpha Foods|1765357200000|true\ncompany|2|Beta Shop|1765357200000|true\n";
    static final String ALERT = "alert|11|1|Disk full|Disk space|db.alpha|DB|1765356000000|60\n";

    @Test
    public void pollsTheApiAndRaisesTheAlarmWhenTheAlertCountChanges() throws Exception {
        Path data = Files.createTempFile("apistub", ".txt");
        Files.writeString(data, COMPANIES + ALERT);
        try (ApiStub server = new ApiStub(data)) {
            ApiStub.launch(ApiStub.KEY);
            Preferences.setLong("alertcount", 1);

            AlertListenerService service = Robolectric.buildService(AlertListenerService.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
            Notification foreground = shadowOf(service).getLastForegroundNotification();
            assertEquals("BeldeLia Monitoring Alerts", foreground.extras.getString(Notification.EXTRA_TITLE));

            ShadowNotificationManager notifications = shadowOf((NotificationManager)
                    RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
            ApiStub.waitUntil(() -> text(notifications, 1).matches("Alerts:1 \\[\\d+]"));
            assertNull("the stored count is unchanged: no alarm", notifications.getNotification(2));

            Files.writeString(data, COMPANIES + ALERT + ALERT.replace("11|1|", "21|2|"));
            ApiStub.waitUntil(() -> notifications.getNotification(2) != null);
            assertTrue(text(notifications, 2), text(notifications, 2).matches("Alerts:2 \\[\\d+]"));
            assertEquals(2, Preferences.getLong("alertcount"));

            server.close();
            ApiStub.waitUntil(() -> text(notifications, 1).matches("Error while getting data from server \\[\\d+]"));
        }
    }

    static String text(ShadowNotificationManager notifications, int id) {
        Notification notification = notifications.getNotification(id);
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
