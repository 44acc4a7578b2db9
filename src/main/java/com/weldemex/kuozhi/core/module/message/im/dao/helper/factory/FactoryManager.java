/*
 * Process-wide singleton holding one Context; initContext must run before any caller of
 * getContext, such as the IM notification provider, or that caller gets null.
 */
package com.weldemex.kuozhi.core.module.message.im.dao.helper.factory;

import android.content.Context;

public class FactoryManager {

    private static final FactoryManager INSTANCE = new FactoryManager();
    private Context mContext;

    public static FactoryManager getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
