/*
 * Runs the monitor service against a server process and checks, in order: its foreground
 * notification, a second start that adds no polling thread, and the status notification (id 1). It
 * then checks that the alarm (id 2) fires only when the polled alert count differs from the stored
 * alertcount. Last come the error text once the server is gone and the end of the thread after
 * onDestroy.
 */
package com.beldelia.mobile.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.beldelia.mobile.ApiStub;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            // The stored count of 1 equals what the first poll finds, so the first answer must not
            // raise the alarm.
            Preferences.setLong("alertcount", 1);

            AlertListenerService service = ApiStub.startMonitor();
            Notification foreground = shadowOf(service).getLastForegroundNotification();
            assertEquals("BeldeLia Monitoring Alerts", foreground.extras.getString(Notification.EXTRA_TITLE));
            service.onStartCommand(null, 0, 2);
            assertEquals("a second start polls on the same thread", 1, pollers());

            ApiStub.waitUntil(() -> ApiStub.notificationText(1).matches("Alerts:1 \\[\\d+]"));
            assertEquals("the stored count is unchanged: no alarm", "", ApiStub.notificationText(2));

            // The copied alert gets id 21 and company 2, which makes two alerts. The server reads
            // the file anew on each request, so the next poll finds 2 against the stored 1 and
            // raises the alarm.
            Files.writeString(data, COMPANIES + ALERT + ALERT.replace("11|1|", "21|2|"));
            ApiStub.waitUntil(() -> !ApiStub.notificationText(2).isEmpty());
            assertTrue(ApiStub.notificationText(2), ApiStub.notificationText(2).matches("Alerts:2 \\[\\d+]"));
            assertEquals(2, Preferences.getLong("alertcount"));

            // Stopping the server process makes the next request fail, and the service then shows
            // the error text in notification 1.
            server.close();
            ApiStub.waitUntil(() -> ApiStub.notificationText(1).matches("Error while getting data from server \\[\\d+]"));
            service.onDestroy();
            ApiStub.waitUntil(() -> pollers() == 0);
        }
    }

    /**
     * Counts live AlertListenerThread instances across the whole JVM, so a thread left over from
     * an earlier test would be counted too.
     */
    static long pollers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof AlertListenerThread).count();
    }
}
