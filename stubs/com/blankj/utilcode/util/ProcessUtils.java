// Stand-in for blankj utilcode's ProcessUtils (served only as an AAR).
package com.blankj.utilcode.util;

import android.app.Application;

public final class ProcessUtils {

    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}
