/*
 * Opens the logs destination by navigation, taps Read logs and inspects the lines added to
 * logsList. The first line is the push token passed to onNewToken, or "No firebase" when
 * Data.firebaseToken is empty. Lines written through Debugger follow, with ERROR lines shown in
 * red.
 */
package com.beldelia.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.beldelia.mobile.ApiStub;
import com.beldelia.mobile.MainActivity;
import com.beldelia.mobile.R;
import com.beldelia.mobile.mc.Data;
import com.beldelia.mobile.mc.Debugger;
import com.beldelia.mobile.mc.FirebaseService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogsFragmentTest {

    @Before
    public void noTokenYet() {
        // Data.firebaseToken is static state, so it is reset here and each test starts with no
        // token.
        Data.firebaseToken = "";
    }

    @Test
    public void readLogsListsThePushTokenThenTheLogLinesErrorsInRed() {
        MainActivity activity = ApiStub.launch(ApiStub.KEY);
        Robolectric.buildService(FirebaseService.class).create().get().onNewToken("push-token-1");
        Debugger.print("polled the server");
        Debugger.error("server down");

        LinearLayout list = readLogs(activity);
        assertEquals("push-token-1", line(list, 0).getText().toString());
        // Only the last two lines are checked, so any log lines written earlier, during launch,
        // don't affect the result.
        TextView info = line(list, list.getChildCount() - 2);
        TextView error = line(list, list.getChildCount() - 1);
        assertTrue(info.getText().toString(), info.getText().toString().matches("INFO\t.*\tpolled the server"));
        assertTrue(error.getText().toString(), error.getText().toString().matches("ERROR\t.*\tserver down"));
        assertEquals(Color.RED, error.getCurrentTextColor());
        assertTrue(info.getCurrentTextColor() != Color.RED);
    }

    @Test
    public void withoutTokenOrLogFileOnlyNoFirebaseIsListed() {
        LinearLayout list = readLogs(ApiStub.launch(ApiStub.KEY));
        assertEquals(1, list.getChildCount());
        assertEquals("No firebase", line(list, 0).getText().toString());
    }

    static LinearLayout readLogs(MainActivity activity) {
        // Going straight to the logs destination skips the Settings button path that
        // MainActivityTest covers; idling lets the fragment's view attach before the button is
        // looked up.
        Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_logs);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.buttonReadLogs).performClick();
        return activity.findViewById(R.id.logsList);
    }

    static TextView line(LinearLayout list, int index) {
        return (TextView) list.getChildAt(index);
    }
}
