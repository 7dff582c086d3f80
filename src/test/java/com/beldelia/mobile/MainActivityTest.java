/*
 * Launches MainActivity under Robolectric, with no API server, and walks the bottom navigation.
 * After each tap it checks which fragment the navigation host shows. It also checks that launching
 * asks for AlertListenerService to start, and that the Settings screen's logs button leads to the
 * logs destination. The helper shown tells screens apart by reading the primary navigation
 * fragment from the host's child fragment manager.
 */
package com.beldelia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.beldelia.mobile.mc.AlertListenerService;
import com.beldelia.mobile.ui.home.HomeFragment;
import com.beldelia.mobile.ui.logs.LogsFragment;
import com.beldelia.mobile.ui.notifications.NotificationsFragment;
import com.beldelia.mobile.ui.settings.FragmentSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchesOnHomeAndEveryTabOpensItsScreen() {
        // setup() takes the activity through create, start and resume, so the navigation host and
        // its first destination exist before the asserts run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        // getNextStartedService gives the intent the activity asked to start, so this checks only
        // the request; the service itself does not run in this test.
        assertEquals(AlertListenerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // The dashboard screen is recognised by its placeholder text rather than by its fragment
        // class.
        ApiStub.tab(activity, R.id.navigation_dashboard);
        assertEquals("This is dashboard fragment",
                ((TextView) activity.findViewById(R.id.text_dashboard)).getText().toString());

        ApiStub.tab(activity, R.id.navigation_notifications);
        assertTrue(shown(activity) instanceof NotificationsFragment);
        assertNotNull(activity.findViewById(R.id.rwAlerts));

        ApiStub.tab(activity, R.id.navigation_settings);
        assertTrue(shown(activity) instanceof FragmentSettings);
        activity.findViewById(R.id.buttonLogs).performClick();
        // Idling the main looper lets the navigation transaction commit before shown reads the
        // host.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof LogsFragment);
        assertEquals(R.id.navigation_logs,
                Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
