/*
 * Posts info and alarm notifications through the static holders that AlertListenerService builds.
 * setContext must be called and both holders built before any method runs.
 */
package com.beldelia.mobile.mc;

import android.app.NotificationManager;
import android.content.Context;

public class SRNotifications {

    public static SRNotification ninfo;
    public static SRNotification nalarm;
    private static Context context;


    public static void info(String text) {
        NotificationManager notificationManager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Changes the shared builder, so the new text stays for later builds.
        ninfo.nb.setContentText(text);
        notificationManager.notify(ninfo.id,ninfo.nb.build());
    }

    public static void setContext(Context _context) {
        context=_context;
    }

    public static void alarm(String text) {
        NotificationManager notificationManager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nalarm.nb.setContentText(text);
        notificationManager.notify(nalarm.id,nalarm.nb.build());
        // Setting the flag makes each later repeatAlarm call re-post the last alarm text.
        Data.repeatAlarm=true;
    }

    /**
     * Re-posts the alarm builder as it stands, with the text from the last alarm call.
     */
    public static void repeatAlarm() {
        if (!Data.repeatAlarm) return;
        NotificationManager notificationManager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(nalarm.id,nalarm.nb.build());
    }
}
