/*
 * Registers the low-importance "download" notification channel through the application held in
 * WeldemexApp.app; NotificationChannel needs API 26 or newer, and calling again with the same id
 * keeps the channel's existing user settings.
 */
package com.weldemex.kuozhi.core.ui.app.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.weldemex.kuozhi.core.ui.app.WeldemexApp;

public class NotificationDownloadUtils {

    public static final String CHANNEL_ID = "download";

    public static void createNotificationChannel() {
        NotificationManager manager = (NotificationManager) WeldemexApp.app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Download", NotificationManager.IMPORTANCE_LOW));
    }
}
