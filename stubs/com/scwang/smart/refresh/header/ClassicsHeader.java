// Stand-in for SmartRefreshLayout's ClassicsHeader (served only as an AAR).
package com.scwang.smart.refresh.header;

import android.content.Context;

/**
 * Unlike the library's header, which is a view, this class extends nothing and every setter
 * ignores its size.
 */
public class ClassicsHeader {

    public ClassicsHeader(Context context) {
    }

    public ClassicsHeader setTextSizeTitle(float size) {
        return this;
    }

    public ClassicsHeader setTextSizeTime(float size) {
        return this;
    }

    public ClassicsHeader setDrawableArrowSize(float size) {
        return this;
    }

    public ClassicsHeader setDrawableProgressSize(float size) {
        return this;
    }
}
