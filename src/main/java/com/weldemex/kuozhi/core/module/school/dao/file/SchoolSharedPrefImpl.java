/*
 * Stores each value under its own key in one preferences file, turning objects into JSON with a
 * single shared Gson. Every write uses apply(), which updates the in-memory copy at once and
 * writes to disk in the background, so a read right after a write already sees the new value.
 * Every method except saveApiToken reaches the file through WeldemexApp.app, so that field must be
 * set before they are used.
 */
package com.weldemex.kuozhi.core.module.school.dao.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldemex.kuozhi.core.bean.school.SchoolHistory;
import com.weldemex.kuozhi.core.bean.school.SchoolInfo;
import com.weldemex.kuozhi.core.bean.school.SiteInfo;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The school's values in the app's SharedPreferences file "school".
 */
public class SchoolSharedPrefImpl implements ISchoolSharedPref {

    private final Gson mGson = new Gson();

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("school", Context.MODE_PRIVATE);
    }

    // WeldemexApp creates this before it has a context
    private SharedPreferences getPreferences() {
        return getPreferences(WeldemexApp.app);
    }

    @Override
    public SchoolInfo getCurrentSchool() {
        // Returns null when nothing is stored, since Gson gives null for a null string; the value
        // is written from a SiteInfo but read as SchoolInfo, which has the same fields.
        return mGson.fromJson(getPreferences().getString("current_site", null), SchoolInfo.class);
    }

    // 最新的在前，同一 host 只留一条
    @Override
    public void saveSchoolHistory(SchoolHistory schoolHistory) {
        // Reads, edits and rewrites the whole list; stored [A on h1, B on h2] plus a new C on h2
        // becomes [C, A].
        List<SchoolHistory> histories = getSchoolHistories();
        histories.removeIf(history -> history.schoolInfo.host.equals(schoolHistory.schoolInfo.host));
        histories.add(0, schoolHistory);
        getPreferences().edit().putString("histories", mGson.toJson(histories)).apply();
    }

    @Override
    public void saveApiToken(Context context, String token) {
        // Uses the caller's context rather than WeldemexApp.app, so it can run with any context of
        // the app and still reach the same file.
        getPreferences(context).edit().putString("api_token", token).apply();
    }

    @Override
    public void saveCurrentSiteInfo(SiteInfo siteInfo) {
        getPreferences().edit().putString("current_site", mGson.toJson(siteInfo)).apply();
    }

    @Override
    public List<SchoolHistory> getSchoolHistories() {
        List<SchoolHistory> histories = mGson.fromJson(getPreferences().getString("histories", null),
                new TypeToken<List<SchoolHistory>>() {}.getType());
        // An empty ArrayList on first use keeps saveSchoolHistory's removeIf and add working on a
        // list that can change.
        return histories == null ? new ArrayList<>() : histories;
    }

    @Override
    public void saveDiscoverDataToCache(String html) {
        getPreferences().edit().putString("discover", html).apply();
    }

    @Override
    public String getDiscoverDataToCache() {
        return getPreferences().getString("discover", null);
    }

    @Override
    public boolean isSplashExist(String splash) {
        // A null splash is never reported as present, even when no splash has been stored.
        return splash != null && splash.equals(getPreferences().getString("splash", null));
    }

    @Override
    public void saveSplash(String splash) {
        getPreferences().edit().putString("splash", splash).apply();
    }

    @Override
    public boolean getEnableIMValue() {
        // IM stays off until setEnableIMValue(true) has been called.
        return getPreferences().getBoolean("enable_im", false);
    }

    @Override
    public void setEnableIMValue(boolean enableIM) {
        getPreferences().edit().putBoolean("enable_im", enableIM).apply();
    }
}
