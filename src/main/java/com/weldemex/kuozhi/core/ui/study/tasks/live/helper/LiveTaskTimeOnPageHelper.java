/*
 * Acts only after being registered as Application lifecycle callbacks. The resume and pause hooks
 * share one timestamp field for every activity, which is enough because Android pauses the
 * foreground activity before it resumes the next one.
 */
package com.weldemex.kuozhi.core.ui.study.tasks.live.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs how long each activity stays resumed.
 */
public class LiveTaskTimeOnPageHelper implements Application.ActivityLifecycleCallbacks {

    private long mResumedAt;

    @Override
    public void onActivityResumed(Activity activity) {
        // elapsedRealtime is monotonic, so a change to the wall clock cannot skew the measured
        // span.
        mResumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Example: a resume at 5000 and a pause at 8200 log the activity's simple class name and
        // 3200ms under the tag TimeOnPage.
        LogUtils.i("TimeOnPage", activity.getClass().getSimpleName(),
                (SystemClock.elapsedRealtime() - mResumedAt) + "ms");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
