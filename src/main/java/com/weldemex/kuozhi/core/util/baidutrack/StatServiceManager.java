/*
 * Start times live in one static map keyed by event id and shared by every caller, so a start and
 * its end must use the same id.
 */
package com.weldemex.kuozhi.core.util.baidutrack;

import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Timed statistics events: the start is noted, the end is logged with its duration.
 */
public class StatServiceManager {

    private static final Map<String, Long> sEventStarts = new HashMap<>();

    public static void onEventStart(Context context, String eventId) {
        sEventStarts.put(eventId, SystemClock.elapsedRealtime());
    }

    public static void onEventEnd(Context context, String eventId, String key, String value) {
        long now = SystemClock.elapsedRealtime();
        // remove pairs each start with one end; a second start under the same id overwrites the
        // earlier time.
        Long start = sEventStarts.remove(eventId);
        // An end with no recorded start logs 0ms. Example: a start at 1000 and an end at 1250 log
        // 250ms.
        LogUtils.i("StatService", eventId, key + "=" + value, (now - (start == null ? now : start)) + "ms");
    }

    public static String getLabelName() {
        return WeldemexApp.app.host;
    }
}
