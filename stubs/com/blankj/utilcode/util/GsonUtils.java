// Stand-in for blankj utilcode's GsonUtils (served only as an AAR); hands on to Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class GsonUtils {

    /**
     * A plain Gson drops null fields and escapes HTML characters, whereas utilcode's default Gson
     * serializes nulls and turns HTML escaping off.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
