/*
 * Static entry that opens the inherited disclaimer screen as this class, on an address the caller
 * gives.
 */
package com.weldemex.kuozhi.core.ui.setting;

import android.content.Context;

public class ServiceAgreementActivity extends DisclaimerActivity {

    public static void toActivity(Context context, String url) {
        start(context, ServiceAgreementActivity.class, url);
    }
}
