/*
 * Starts an activity of this package by its short class name, found among the activities declared
 * in the manifest. create returns one shared engine whatever context it is given.
 */
package com.weldemex.kuozhi.core.util.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public class CoreEngine {

    private static final CoreEngine ENGINE = new CoreEngine();

    public static CoreEngine create(Context context) {
        return ENGINE;
    }

    public void runNormalPlugin(String pluginName, Context context, PluginRunCallback callback) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo activity : activities) {
                // The leading dot blocks suffix matches: "LoginActivity" finds
                // "...login.LoginActivity" but not "...XLoginActivity". The first match wins.
                if (activity.name.endsWith("." + pluginName)) {
                    Intent intent = new Intent().setClassName(context, activity.name);
                    // The callback gets the intent to add extras before launch. If no name
                    // matches, the loop ends and nothing starts.
                    if (callback != null) {
                        callback.setIntentData(intent);
                    }
                    context.startActivity(intent);
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find this app's own package is rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public interface PluginRunCallback {
        void setIntentData(Intent startIntent);
    }
}
