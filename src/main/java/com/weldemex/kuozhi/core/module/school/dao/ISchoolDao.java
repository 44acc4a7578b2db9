/*
 * Declares the data-access contract for the current school. Remote requests (banners, channels,
 * discover page, tokens, system and site info, suggestions, device registration, API signing,
 * locale language) return RxJava Observables. Local state (current school, school histories, API
 * token, site info, discover cache, splash, IM flag) is read and written synchronously. Four calls
 * also have a _v3 variant that takes a link instead of a host, or returns a raw JsonObject instead
 * of a Boolean or ResponseBody, so callers must pick the variant that matches the endpoint they
 * target.
 */
package com.weldemex.kuozhi.core.module.school.dao;

import android.content.Context;

import com.weldemex.kuozhi.core.bean.app.AppChannel;
import com.weldemex.kuozhi.core.bean.school.ApiSign;
import com.weldemex.kuozhi.core.bean.school.ApiSignConfig;
import com.weldemex.kuozhi.core.bean.school.SchoolBanner;
import com.weldemex.kuozhi.core.bean.school.SchoolHistory;
import com.weldemex.kuozhi.core.bean.school.SchoolInfo;
import com.weldemex.kuozhi.core.bean.school.SchoolToken;
import com.weldemex.kuozhi.core.bean.school.SiteInfo;
import com.weldemex.kuozhi.core.bean.school.SystemInfo;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 用于管理当前学校相关数据
 */
public interface ISchoolDao {

    Observable<List<SchoolBanner>> getBanner();

    Observable<List<AppChannel>> getAppChannels();

    Observable<ResponseBody> getDiscoverData();

    /**
     * Returns the value directly rather than through an Observable, so it can be called on any
     * thread and needs no subscription.
     */
    SchoolInfo getCurrentSchool();

    Observable<SchoolToken> getSchoolToken(String host);

    // getSchoolToken移动端新版接口
    Observable<SchoolToken> getSchoolToken_v3(String link);

    Observable<SystemInfo> getSystemInfo(String host);

    Observable<ResponseBody> getSiteInfo(String host);

    // getSiteInfo移动端新版接口
    Observable<SchoolInfo> getSchoolSite_v3(String link);

    /**
     * Success comes back as a single Boolean emission; the _v3 form below hands the caller the raw
     * JsonObject to inspect instead.
     */
    Observable<Boolean> sendSuggestion(String title, String fullText, String contact);

    // sendSuggestion移动端新版接口
    Observable<JsonObject> sendSuggestion_v3(String title, String fullText, String contact);

    void saveSchoolHistory(SchoolHistory schoolHistory);

    void saveApiToken(Context context, String token);

    void saveCurrentSiteInfo(SiteInfo siteInfo);

    /**
     * The caller builds the whole parameter map, and the _v3 form takes the same map shape.
     */
    Observable<Boolean> registerDevice(Map<String, String> parameter);

    // registerDevice移动端新版接口
    Observable<JsonObject> registerDevice_v3(Map<String, String> parameter);

    Observable<ApiSign> getApiSign();

    Observable<ApiSignConfig> getApiSignConfig();

    List<SchoolHistory> getSchoolHistories();

    /**
     * Counterpart of getDiscoverDataToCache, which reads back the same discover-page cache.
     */
    void saveDiscoverDataToCache(String html);

    String getDiscoverDataToCache();

    /**
     * Paired with saveSplash: both take the same splash string, so one is checked and the other
     * stores it.
     */
    boolean isSplashExist(String splash);

    void saveSplash(String splash);

    /**
     * Getter and setter for a single boolean flag, with no Observable involved.
     */
    boolean getEnableIMValue();

    void setEnableIMValue(boolean enableIM);

    Observable<HashMap<String, String>> getSchoolLocaleLanguage();
}
