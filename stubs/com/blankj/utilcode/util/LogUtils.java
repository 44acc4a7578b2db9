// Stand-in for blankj utilcode's LogUtils (served only as an AAR): writes to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;
import android.text.TextUtils;

public final class LogUtils {

    public static final int V = Log.VERBOSE;
    public static final int D = Log.DEBUG;
    public static final int I = Log.INFO;
    public static final int E = Log.ERROR;

    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(D, contents);
    }

    public static void i(Object... contents) {
        log(I, contents);
    }

    public static void e(Object... contents) {
        log(E, contents);
    }

    private static void log(int level, Object... contents) {
        if (CONFIG.mLogSwitch && level >= CONFIG.mConsoleFilter) {
            Log.println(level, CONFIG.mGlobalTag, TextUtils.join(" ", contents));
        }
    }

    public static final class Config {
        private boolean mLogSwitch = true;
        private int mConsoleFilter = V;
        /**
         * An empty tag is passed to Log as is, whereas utilcode then uses the caller's class name
         * as the tag.
         */
        private String mGlobalTag = "";

        public Config setLogSwitch(boolean logSwitch) {
            mLogSwitch = logSwitch;
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            mConsoleFilter = consoleFilter;
            return this;
        }

        public Config setGlobalTag(String tag) {
            mGlobalTag = tag;
            return this;
        }

        /**
         * Head and border settings are ignored, so each entry is one plain line, while utilcode
         * adds a thread and caller header and a box border.
         */
        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            return this;
        }
    }
}
