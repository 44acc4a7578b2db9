// Stand-in for SmartRefreshLayout (served only as an AAR): no view refreshes on the JVM.
package com.scwang.smart.refresh.layout;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class SmartRefreshLayout {

    /**
     * The creator is dropped and never called, whereas the library stores it and uses it to build
     * the header of every new layout.
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
    }

    /**
     * The footer creator is likewise dropped, so no footer is ever built.
     */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        return this;
    }

    public SmartRefreshLayout setFooterHeight(float heightDp) {
        return this;
    }

    public SmartRefreshLayout setPrimaryColors(int... colors) {
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    public interface DefaultRefreshHeaderCreator {
        ClassicsHeader createRefreshHeader(Context context, SmartRefreshLayout layout);
    }

    public interface DefaultRefreshFooterCreator {
        ClassicsFooter createRefreshFooter(Context context, SmartRefreshLayout layout);
    }
}
