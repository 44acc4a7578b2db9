/*
 * Registers the high-importance IM message channel using the context held by FactoryManager, so
 * FactoryManager.initContext has to run before this is called.
 */
package com.weldemex.kuozhi.core.module.message.im.dao.helper.factory.provider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.weldemex.kuozhi.core.module.message.im.dao.helper.factory.FactoryManager;

public class NotificationProvider {

    public static final String CHANNEL_ID = "im_message";

    public static void createNotificationChannel() {
        Context context = FactoryManager.getInstance().getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel needs API 26 or newer; calling again with the same id keeps the
        // channel the user already has, with its existing settings.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Message", NotificationManager.IMPORTANCE_HIGH));
    }
}
