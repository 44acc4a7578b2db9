/*
 * Takes effect only once registered with the Application. Only onActivityCreated acts: it copies
 * the app's first configured locale into each new activity's resources.
 */
package com.weldemex.kuozhi.core.util.i18n;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * Gives each created activity the app's language.
 */
public class I18NLanguageLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This runs during the activity's super.onCreate, so layouts inflated after that call pick
        // up the locale.
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // The locale is set on the configuration object the resources returned, then written back
        // with the display metrics unchanged.
        configuration.setLocale(I18NHelper.getCurrentAppLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
