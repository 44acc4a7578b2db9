/*
 * A missing stored version counts as 0, so a fresh install always sees the dialog as long as
 * BuildConfig.POLICY_VERSION is above 0. With stored 2 and app 3 the dialog shows; with stored 3
 * it does not, and the activity just carries on.
 */
package com.weldemex.kuozhi.core.ui.app;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.weldemex.kuozhi.core.BuildConfig;
import com.weldemex.kuozhi.core.ui.app.dialog.PolicyAndServiceDialog;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

/**
 * Launcher: asks for consent while the agreed policy version is older than the app's.
 */
public class SplashActivity extends BaseActivity {

    private static final String POLICY_VERSION = "policy_version";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = getSharedPreferences("policy", MODE_PRIVATE);
        if (sp.getInt(POLICY_VERSION, 0) < BuildConfig.POLICY_VERSION) {
            // Cancelling finishes the activity and leaves the stored version as it was, so the
            // dialog shows again on the next launch.
            PolicyAndServiceDialog.newInstance()
                    .setConfirmListener(dialog -> {
                        // The version is stored only on confirm, which is what stops the dialog
                        // from coming back.
                        sp.edit().putInt(POLICY_VERSION, BuildConfig.POLICY_VERSION).apply();
                        dialog.dismiss();
                    })
                    .setCancelListener(dialog -> finish())
                    .show(getFragmentManager(), "PolicyAndServiceDialog");
        }
    }
}
