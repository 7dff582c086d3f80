/*
 * Runs as a started foreground service that prepares the two notification holders in
 * SRNotifications: a low-importance info channel and a high-importance alarm channel. It then
 * shows the info notification in the foreground and starts a single polling thread. Every start
 * command rebuilds the shared static holders, but the thread is created only once. onDestroy
 * interrupts the thread, which ends its loop.
 */
package com.beldelia.mobile.mc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.beldelia.mobile.MainActivity;
import com.beldelia.mobile.R;

public class AlertListenerService extends Service {
    private AlertListenerThread thread;

    public AlertListenerService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to it; it only runs when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID) {

        Intent notificationIntent=new Intent(this,MainActivity.class);
        // FLAG_IMMUTABLE is added only on API 23 and later, where the flag exists.
        int pendingFlags=(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)?(PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE):PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent=PendingIntent.getActivity(this,0,notificationIntent,pendingFlags);

        // Ids 1 and 2 are reused by every later notify in SRNotifications, so updates replace
        // these notifications rather than stacking new ones.
        SRNotifications.ninfo=new SRNotification(this,1,"BeldeLiaNotificationChannelSilent");
        SRNotifications.nalarm=new SRNotification(this,2,"BeldeLiaNotificationChannelAlarm");

        // The titles must be set before createChannel, which uses title as the channel name.
        SRNotifications.ninfo.title="BeldeLia Monitor";
        SRNotifications.nalarm.title="BeldeLia Alarm";

        SRNotifications.ninfo.createChannel(NotificationManager.IMPORTANCE_LOW);
        SRNotifications.nalarm.createChannel(NotificationManager.IMPORTANCE_HIGH);

        SRNotifications.ninfo.nb=new NotificationCompat.Builder(this, SRNotifications.ninfo.channelID)
                .setContentTitle("BeldeLia Monitoring Alerts")
                .setContentText("Monitor")
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentIntent(pendingIntent);

        // Alarm builder adds the default sound, a nine-step vibration pattern in milliseconds, and
        // a red light that is 2000 ms on and 1000 ms off.
        SRNotifications.nalarm.nb=new NotificationCompat.Builder(this, SRNotifications.nalarm.channelID)
                .setContentTitle("BeldeLia Monitoring Alarms")
                .setContentText("Alerts")
                .setSmallIcon(R.drawable.ic_notification_logo_alarm)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 } )
                .setLights(Color.RED, 2000, 1000);

        // Uses ninfo's id, so each SRNotifications.info call updates this same foreground
        // notification.
        startForeground(SRNotifications.ninfo.id,SRNotifications.ninfo.nb.build());

        // The null check keeps one thread across repeated start commands; the constructor starts
        // it.
        if (thread == null)
            thread = new AlertListenerThread(this);

        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The interrupt wakes the thread from its sleep, and its run loop then returns.
        if (thread != null)
            thread.interrupt();
        super.onDestroy();
    }
}
