// Stand-in for SmartRefreshLayout's ClassicsFooter (served only as an AAR).
package com.scwang.smart.refresh.footer;

import android.content.Context;

/**
 * Unlike the library's footer, which is a view, this class extends nothing and every setter
 * ignores its size.
 */
public class ClassicsFooter {

    public ClassicsFooter(Context context) {
    }

    public ClassicsFooter setTextSizeTitle(float size) {
        return this;
    }

    public ClassicsFooter setDrawableArrowSize(float size) {
        return this;
    }

    public ClassicsFooter setDrawableProgressSize(float size) {
        return this;
    }
}
