/*
 * register installs the one shared instance as the process-wide default handler and saves the
 * handler it replaces, so crashes can be forwarded to it.
 */
package com.weldemex.kuozhi.core.util;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs an uncaught exception, then hands it on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void register() {
        // The identity check stops a second register from saving this instance as its own
        // predecessor, which would make forwarding call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.e("uncaughtException in " + thread.getName(), ex);
        // When there was no earlier handler, the exception goes no further than the log.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
