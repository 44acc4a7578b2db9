/*
 * Hands out the Glide instance for a given context through one static call.
 */
package com.weldemex.kuozhi.commonlib.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {

    public static Glide get(Context context) {
        return Glide.get(context);
    }
}
