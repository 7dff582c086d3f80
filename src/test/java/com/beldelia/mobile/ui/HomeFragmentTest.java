/*
 * Serves company, system and alert records from a temporary file and reads the rows Home builds in
 * home_linear_layout. The first test checks name order, alert counts, tile colours for healthy and
 * failing systems, and the row layout. The second checks that a wrong key shows the server's error
 * in red, and that a later poll succeeds once the key in preferences is changed.
 */
package com.beldelia.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelia.mobile.ApiStub;
import com.beldelia.mobile.MainActivity;
import com.beldelia.mobile.R;
import com.beldelia.mobile.mc.Preferences;
import com.beldelia.mobile.mc.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void listsCompaniesByNameWithAlertsSystemsAndConnection() throws Exception {
        // The companies are written in the reverse of the order expected on screen, so the checks
        // below show that Home sorts by name rather than keeping the server's order.
        try (ApiStub server = ApiStub.serve(
                "company|7|zeta Works|1765360800000|false",
                "company|3|Alpha Foods|1765357200000|true",
                "system|3|DB|Database|true",
                "system|3|WEB|Web server|false",
                "system|7|FS|File server|true",
                "alert|11|3|Disk full|Disk space|db.alpha|DB|1765356000000|60")) {
            MainActivity activity = ApiStub.launch(ApiStub.KEY);
            TextView status = activity.findViewById(R.id.txtHomeStatus);
            ApiStub.waitUntil(() -> status.getText().length() > 0);
            assertTrue(status.getText().toString(), status.getText().toString().startsWith("Updated status:"));

            LinearLayout list = activity.findViewById(R.id.home_linear_layout);
            // a company: its line, "No connection" when disconnected, its systems' tiles, three dividers
            assertEquals("Alpha Foods (1 alerts)", ApiStub.text(list.getChildAt(0), R.id.company_line_company_name));
            assertEquals(Utils.getDate(1765357200000L), ApiStub.text(list.getChildAt(0), R.id.company_line_last_activity_time));
            // Alpha is connected, so no "No connection" line follows its company line and its
            // tiles row is child 1; DB is healthy (green) and WEB is not (red).
            ViewGroup tiles = (ViewGroup) list.getChildAt(1);
            assertEquals("DB", ((TextView) tiles.getChildAt(0)).getText().toString());
            assertEquals(Color.rgb(159, 255, 156), ((ColorDrawable) tiles.getChildAt(0).getBackground()).getColor());
            assertEquals("WEB", ((TextView) tiles.getChildAt(1)).getText().toString());
            assertEquals(Color.rgb(250, 147, 147), ((ColorDrawable) tiles.getChildAt(1).getBackground()).getColor());

            // Alpha fills children 0 to 4: its line, its tiles and three dividers. zeta therefore
            // starts at 5, with "No connection" at 6 and the FS tile at 7; its three dividers
            // bring the count to 11.
            assertEquals("zeta Works", ApiStub.text(list.getChildAt(5), R.id.company_line_company_name));
            assertEquals("No connection", ((TextView) list.getChildAt(6)).getText().toString());
            assertEquals("FS", ((TextView) ((ViewGroup) list.getChildAt(7)).getChildAt(0)).getText().toString());
            assertEquals(11, list.getChildCount());
        }
    }

    @Test
    public void wrongKeyShowsTheServersReasonInRedAndPollingGoesOn() throws Exception {
        try (ApiStub server = ApiStub.serve("company|1|Alpha Foods|1765357200000|true")) {
            MainActivity activity = ApiStub.launch("wrong key");
            TextView status = activity.findViewById(R.id.txtHomeStatus);
            ApiStub.waitUntil(() -> status.getText().length() > 0);
            assertEquals("Error:Invalid API key", status.getText().toString());
            assertEquals(Color.RED, status.getCurrentTextColor());

            // Changing the stored key while the screen is up shows that polling goes on after an
            // error and picks up the new key.
            Preferences.setString("apikey", ApiStub.KEY);
            ApiStub.waitUntil(() -> status.getText().toString().startsWith("Updated status:"));
        }
    }
}
