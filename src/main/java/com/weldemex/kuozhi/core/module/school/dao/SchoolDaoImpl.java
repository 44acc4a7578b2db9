/*
 * Implements ISchoolDao purely by delegation: each method forwards its arguments unchanged to one
 * of two collaborators built in the constructor. Every Observable-returning call goes to a
 * SchoolAPIImpl, and every synchronous read or write goes to a SchoolSharedPrefImpl. No caching,
 * thread switching, error handling or result transformation is added here. Subscription timing,
 * threads and failures are therefore exactly those of the delegate, and a change in behaviour
 * belongs in SchoolAPIImpl or SchoolSharedPrefImpl rather than in this class.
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
import com.weldemex.kuozhi.core.module.school.dao.api.ISchoolAPI;
import com.weldemex.kuozhi.core.module.school.dao.api.SchoolAPIImpl;
import com.weldemex.kuozhi.core.module.school.dao.file.ISchoolSharedPref;
import com.weldemex.kuozhi.core.module.school.dao.file.SchoolSharedPrefImpl;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class SchoolDaoImpl implements ISchoolDao {

    /**
     * Target of every network call in this class; all methods returning an Observable forward
     * here.
     */
    private ISchoolAPI siteApi;
    /**
     * Backs every synchronous method, reads and writes alike; none of them touch the network.
     */
    private ISchoolSharedPref mSchoolSharedPref;

    /**
     * Concrete delegates are created directly, with no injection point, so each instance owns its
     * own pair, and replacing either backend means editing this constructor.
     */
    public SchoolDaoImpl() {
        siteApi = new SchoolAPIImpl();
        mSchoolSharedPref = new SchoolSharedPrefImpl();
    }

    @Override
    public Observable<List<SchoolBanner>> getBanner() {
        return siteApi.getBanner();
    }

    @Override
    public Observable<List<AppChannel>> getAppChannels() {
        return siteApi.getAppChannels();
    }

    @Override
    public Observable<ResponseBody> getDiscoverData() {
        return siteApi.getDiscoverData();
    }

    @Override
    public Observable<SchoolToken> getSchoolToken(String host) {
        return siteApi.getSchoolToken(host);
    }

    // 移动端新版接口
    @Override
    public Observable<SchoolToken> getSchoolToken_v3(String link) {
        return siteApi.getSchoolToken_v3(link);
    }

    @Override
    public Observable<SystemInfo> getSystemInfo(String host) {
        return siteApi.getSystemInfo(host);
    }

    @Override
    public Observable<ResponseBody> getSiteInfo(String host) {
        return siteApi.getSiteInfo(host);
    }

    // 移动端新版接口
    @Override
    public Observable<SchoolInfo> getSchoolSite_v3(String link) {
        return siteApi.getSchoolSite_v3(link);
    }

    /**
     * Served from local storage rather than the server, so it returns immediately.
     */
    @Override
    public SchoolInfo getCurrentSchool() {
        return mSchoolSharedPref.getCurrentSchool();
    }

    @Override
    public Observable<Boolean> sendSuggestion(String title, String fullText, String contact) {
        return siteApi.sendSuggestion(title, fullText, contact);
    }

    // 移动端新版接口
    @Override
    public Observable<JsonObject> sendSuggestion_v3(String title, String fullText, String contact) {
        return siteApi.sendSuggestion_v3(title, fullText, contact);
    }

    @Override
    public void saveSchoolHistory(SchoolHistory schoolHistory) {
        mSchoolSharedPref.saveSchoolHistory(schoolHistory);
    }

    /**
     * The Context is passed straight through; this class keeps no Context of its own.
     */
    @Override
    public void saveApiToken(Context context, String token) {
        mSchoolSharedPref.saveApiToken(context, token);
    }

    @Override
    public void saveCurrentSiteInfo(SiteInfo siteInfo) {
        mSchoolSharedPref.saveCurrentSiteInfo(siteInfo);
    }

    /**
     * The map is handed over as is, so every parameter the request needs must already be in it.
     */
    @Override
    public Observable<Boolean> registerDevice(Map<String, String> parameter) {
        return siteApi.registerDevice(parameter);
    }

    // 移动端新版接口
    @Override
    public Observable<JsonObject> registerDevice_v3(Map<String, String> parameter) {
        return siteApi.registerDevice_v3(parameter);
    }

    @Override
    public Observable<ApiSign> getApiSign() {
        return siteApi.getApiSign();
    }

    @Override
    public Observable<ApiSignConfig> getApiSignConfig() {
        return siteApi.getApiSignConfig();
    }

    @Override
    public List<SchoolHistory> getSchoolHistories() {
        return mSchoolSharedPref.getSchoolHistories();
    }

    @Override
    public void saveDiscoverDataToCache(String html) {
        mSchoolSharedPref.saveDiscoverDataToCache(html);
    }

    @Override
    public String getDiscoverDataToCache() {
        return mSchoolSharedPref.getDiscoverDataToCache();
    }

    @Override
    public boolean isSplashExist(String splash) {
        return mSchoolSharedPref.isSplashExist(splash);
    }

    @Override
    public void saveSplash(String splash) {
        mSchoolSharedPref.saveSplash(splash);
    }

    @Override
    public boolean getEnableIMValue() {
        return mSchoolSharedPref.getEnableIMValue();
    }

    @Override
    public void setEnableIMValue(boolean enableIM) {
        mSchoolSharedPref.setEnableIMValue(enableIM);
    }

    /**
     * Forwarded unchanged like the other network calls; the map's contents come entirely from the
     * API delegate.
     */
    @Override
    public Observable<HashMap<String, String>> getSchoolLocaleLanguage() {
        return siteApi.getSchoolLocaleLanguage();
    }
}
