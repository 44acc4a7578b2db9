// Stand-in for blankj utilcode's StringUtils (served only as an AAR).
package com.blankj.utilcode.util;

import android.text.TextUtils;

public final class StringUtils {

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }
}
