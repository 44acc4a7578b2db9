/*
 * Points the inherited disclaimer screen at the privacy-policy address kept in string resources.
 */
package com.weldemex.kuozhi.core.ui.setting;

import com.weldemex.kuozhi.core.R;

public class PrivacyPolicyActivity extends DisclaimerActivity {

    @Override
    protected String getUrl() {
        return getString(R.string.privacy_policy_url);
    }
}
