/*
 * Runs the background polling loop. Each cycle sleeps five seconds, counts itself, and on every
 * fourth cycle re-posts a pending alarm. It then sends an asynchronous request using the stored
 * api key. The callback sums alertcount over the returned companies and shows the total. When the
 * total differs from the stored value, it stores the new total and raises an alarm.
 */
package com.beldelia.mobile.mc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertListenerThread extends Thread {

    private long counter = 0;
    private AlertListenerService service;

    public AlertListenerThread(AlertListenerService service) {
        this.service=service;
        // Starts itself, so constructing the object is what begins polling.
        this.start();
    }

    @Override
    public void run() {

        while (true) {

            try {
                // Sleeping is the only point where an interrupt is noticed, so onDestroy stops the
                // loop only at this step.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return; // the service is destroyed
            }

            counter++;

            // Fires at counter 4, 8, 12 and so on, which is roughly every 20 seconds.
            if (counter % 4 == 0) {
                SRNotifications.repeatAlarm();
            }

            String url="https://alerts-backend.example/monitor/ApiCall.php?mobile";
            String postData="command=mobile&key="+Preferences.getString("apikey")+"&op=companylist";

            // The request is not awaited, so a new one is sent every cycle even if an earlier one
            // is still pending; SRRequest delivers this callback on the main thread.
            new SRRequest(url,postData,(r)->{
                parse(r);
                Debugger.print("AlertListenerThread. Request completed");
            });

        }

    }

    /**
     * Both helpers append the cycle count, for example "Alerts:5 [12]". They return false or true
     * so that parse can return their result directly.
     */
    private boolean error(String message) {
        message=message+" ["+counter+"]";
        SRNotifications.alarm(message);
        return false;
    }

    private boolean print(String message) {
        message=message+" ["+counter+"]";
        SRNotifications.info(message);
        return true;
    }

    private boolean parse(SRRequestResult result) {

        if (result.error) {
            return print("Error while getting data from server");
        }

        try {
            JSONObject obj=new JSONObject(result.json);

            // A server-reported failure updates only the info notification, not the alarm.
            if (!obj.getBoolean("success")) return print("Error:"+obj.getString("error"));

            JSONArray jcompanies=obj.getJSONArray("companies");

            int totalAlerts=0;

            // A company entry that lacks an int alertcount is skipped and adds nothing to the
            // total.
            for (int n=0;n<jcompanies.length();n++) {
                try {
                    totalAlerts+=jcompanies.getJSONObject(n).getInt("alertcount");
                } catch (JSONException jex) {
                    jex.printStackTrace();
                }
            }

            print("Alerts:"+totalAlerts);

            // The stored count defaults to 0. For example, stored 2 and a new total of 5 stores 5
            // and raises the alarm "Alerts:5 [n]". A drop in the total also raises an alarm, but
            // an unchanged total does not.
            if (totalAlerts!=Preferences.getLong("alertcount")) {
                Preferences.setLong("alertcount",totalAlerts);
                error("Alerts:"+totalAlerts);
            }

            return true;

        } catch (Exception ex) {
            ex.printStackTrace();
            return error("JSON Parse Error:"+ex.getMessage());
        }
    }
}
