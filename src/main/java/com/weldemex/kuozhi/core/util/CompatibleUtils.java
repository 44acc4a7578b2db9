/*
 * Compares the device API level with a minimum; for example, isSupportVersion(24) is true on API
 * 26.
 */
package com.weldemex.kuozhi.core.util;

import android.os.Build;

public class CompatibleUtils {

    public static boolean isSupportVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
