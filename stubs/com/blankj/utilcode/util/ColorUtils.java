// Stand-in for blankj utilcode's ColorUtils (served only as an AAR).
package com.blankj.utilcode.util;

public final class ColorUtils {

    public static int getColor(int id) {
        return Utils.getApp().getColor(id);
    }
}
