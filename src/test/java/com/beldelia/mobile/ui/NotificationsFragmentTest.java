/*
 * Loads Home from served data and taps a company name there, which opens the alerts screen. The
 * test checks that screen's status text, company spinner and RecyclerView of alerts. It then picks
 * the other company in the spinner and waits for its alerts to replace the list.
 */
package com.beldelia.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldelia.mobile.ApiStub;
import com.beldelia.mobile.MainActivity;
import com.beldelia.mobile.R;
import com.beldelia.mobile.mc.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @Test
    public void tappingACompanyOnHomeShowsItsAlertsAndAnotherCanBePicked() throws Exception {
        // Delta Care comes first in the file and is disconnected; Home shows Beta Shop first,
        // while the spinner keeps the file's order and adds "(not connected)" to Delta's label.
        try (ApiStub server = ApiStub.serve(
                "company|4|Delta Care|1765360800000|false",
                "company|2|Beta Shop|1765357200000|true",
                "alert|21|2|Printer offline|Device|pr.beta|PRN|1765356000000|60",
                "alert|22|2|Backup failed|Job|bk.beta|BAK|1765352400000|120",
                "alert|41|4|VPN down|Network|gw.delta|VPN|1765349000000|30")) {
            MainActivity activity = ApiStub.launch(ApiStub.KEY);
            ViewGroup list = activity.findViewById(R.id.home_linear_layout);
            ApiStub.waitUntil(() -> list.getChildCount() > 0);
            TextView beta = list.getChildAt(0).findViewById(R.id.company_line_company_name);
            assertEquals("Beta Shop (2 alerts)", beta.getText().toString());
            beta.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            TextView status = activity.findViewById(R.id.textNotifications);
            ApiStub.waitUntil(() -> status.getText().toString().startsWith("Displaying"));
            assertEquals("Displaying alerts for Beta Shop", status.getText().toString());
            Spinner spinner = activity.findViewById(R.id.companyspinner);
            assertEquals("Delta Care (not connected) (1 alerts)", spinner.getItemAtPosition(0).toString());
            assertEquals("Beta Shop (2 alerts)", spinner.getItemAtPosition(1).toString());
            // Position 1 is Beta Shop, so the screen opened with the tapped company already
            // selected.
            assertEquals(1, spinner.getSelectedItemPosition());

            RecyclerView alerts = activity.findViewById(R.id.rwAlerts);
            // The rows appear only after the alerts answer for company 2 has been handled, so the
            // test waits for both of Beta's alerts; the server filters alerts by the companyid
            // form field.
            ApiStub.waitUntil(() -> alerts.getChildCount() == 2);
            assertEquals("Printer offline", ApiStub.text(alerts.getChildAt(0), R.id.column_alerts_message));
            assertEquals("Device", ApiStub.text(alerts.getChildAt(0), R.id.column_alerts_type));
            assertEquals(Utils.getDate(1765356000000L), ApiStub.text(alerts.getChildAt(0), R.id.column_alerts_time));
            assertEquals("Backup failed", ApiStub.text(alerts.getChildAt(1), R.id.column_alerts_message));

            // The test waits for the status and the list separately, since each changes only once
            // the answer for the new company has been handled.
            spinner.setSelection(0);
            ApiStub.waitUntil(() -> status.getText().toString().endsWith("Delta Care"));
            ApiStub.waitUntil(() -> alerts.getChildCount() == 1);
            assertEquals("VPN down", ApiStub.text(alerts.getChildAt(0), R.id.column_alerts_message));
        }
    }
}
