/*
 * Forwards app start-up to the blankj utility library's own init.
 */
package com.weldemex.kuozhi.commonlib.utils;

import android.app.Application;

public final class Utils {

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }
}
