/*
 * Returns the first locale of the app's current configuration; getLocales needs API 24 or later.
 */
package com.weldemex.kuozhi.core.util.i18n;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class I18NHelper {

    public static Locale getCurrentAppLocale() {
        return Utils.getApp().getResources().getConfiguration().getLocales().get(0);
    }
}
