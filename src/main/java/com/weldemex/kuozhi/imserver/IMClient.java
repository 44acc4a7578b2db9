/*
 * Singleton that keeps only the application context, so holding it never keeps an activity in
 * memory.
 */
package com.weldemex.kuozhi.imserver;

import android.content.Context;

public class IMClient {

    private static final IMClient CLIENT = new IMClient();
    private Context mContext;

    public static IMClient getClient() {
        return CLIENT;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }
}
