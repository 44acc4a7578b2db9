// Plain stand-in for the live-class cloud SDK, an outside service that is not rebuilt here.
package com.codeages.eslivesdk;

import android.content.Context;

public class LiveCloudSDK {

    public static void init(Context context) {
    }
}
