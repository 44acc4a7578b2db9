// Stand-in for Glide (served only as an AAR): one app-wide image memory cache that frees itself
// when the system asks.
package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class Glide {

    private static Glide sGlide;
    public final Map<String, Object> memoryCache = new LinkedHashMap<>();

    public static synchronized Glide get(Context context) {
        if (sGlide == null) {
            sGlide = new Glide();
        }
        return sGlide;
    }

    public void onLowMemory() {
        memoryCache.clear();
    }

    /**
     * Below TRIM_MEMORY_BACKGROUND nothing is freed, whereas Glide halves its memory cache at
     * TRIM_MEMORY_UI_HIDDEN and TRIM_MEMORY_RUNNING_CRITICAL.
     */
    public void onTrimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            memoryCache.clear();
        }
    }
}
