/*
 * Holds one notification's id, channel id, title and reusable builder, and registers its channel
 * with the system.
 */
package com.beldelia.mobile.mc;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class SRNotification {
    public String channelID;
    private Context context;

    public int id;
    public String title;

    public NotificationCompat.Builder nb;

    public SRNotification(Context _context,int _id,String _channelID) {
        context=_context;
        id=_id;
        channelID=_channelID;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Channels exist only from API 26, so older devices skip this. title must already be set
     * because it becomes the channel name.
     */
    public void createChannel(int importance) {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O) return;
        NotificationChannel channel=new NotificationChannel(channelID,title,importance);
        NotificationManager notificationManager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

}
