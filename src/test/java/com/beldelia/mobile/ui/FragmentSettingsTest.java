/*
 * Drives the Settings screen of a launched app. The first test checks that the saved key is shown
 * as its first ten characters plus "...". It also checks that a 79-character key is refused with a
 * dialog, leaving the stored key unchanged, and that an 80-character key is saved. The second test
 * checks that the stop-alarm button clears Data.repeatAlarm, after which
 * SRNotifications.repeatAlarm posts nothing.
 */
package com.beldelia.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;

import com.beldelia.mobile.ApiStub;
import com.beldelia.mobile.MainActivity;
import com.beldelia.mobile.R;
import com.beldelia.mobile.mc.Data;
import com.beldelia.mobile.mc.Preferences;
import com.beldelia.mobile.mc.SRNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsTest {

    @Test
    public void showsTheKeyCutAndSavesOnlyAKeyOfEightyCharacters() {
        MainActivity activity = ApiStub.launch(ApiStub.KEY);
        ApiStub.tab(activity, R.id.navigation_settings);
        EditText key = activity.findViewById(R.id.txtOptionsApiKey);
        assertEquals(ApiStub.KEY.substring(0, 10) + "...", key.getText().toString());

        // The two keys differ by one character, 79 refused and 80 accepted, which pins down the
        // edge of the length rule.
        String shortKey = "k".repeat(79);
        key.setText(shortKey);
        activity.findViewById(R.id.buttonSettingsApiKey).performClick();
        assertEquals("Incorrect api key length", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(ApiStub.KEY, Preferences.getString("apikey"));

        key.setText(shortKey + "k");
        activity.findViewById(R.id.buttonSettingsApiKey).performClick();
        assertEquals("Settings saved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(shortKey + "k", Preferences.getString("apikey"));
    }

    @Test
    public void stopButtonStopsTheAlarmRepeating() {
        MainActivity activity = ApiStub.launch(ApiStub.KEY);
        ApiStub.startMonitor();
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        SRNotifications.alarm("Server down");
        // cancelAll removes the first alarm, so the size check counts only what repeatAlarm posts;
        // while the flag is still set, it posts one notification.
        manager.cancelAll();
        SRNotifications.repeatAlarm();
        assertEquals(1, notifications.size());

        ApiStub.tab(activity, R.id.navigation_settings);
        // Clearing again before the click means a final count of 0 shows that repeatAlarm posted
        // nothing after the stop.
        manager.cancelAll();
        activity.findViewById(R.id.buttonSettingsStopAlarm).performClick();
        assertFalse(Data.repeatAlarm);
        SRNotifications.repeatAlarm();
        assertEquals(0, notifications.size());
    }
}
