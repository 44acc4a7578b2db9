// Stand-in for blankj utilcode's Utils (served only as an AAR).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

public final class Utils {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * Gives null before init, whereas utilcode finds the application by reflection.
     */
    public static Application getApp() {
        return sApp;
    }

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}
