/*
 * Implements the school routes by forwarding each call to a Retrofit proxy built for the current
 * school. service() runs afresh on every request, so the base address is read from
 * WeldemexApp.app.host at that moment and a host switch takes effect on the next call without
 * rebuilding this object. Every method is a one-line delegate that returns the proxy's Observable
 * unchanged, so subscribing, threading and error handling stay with the caller.
 */
package com.weldemex.kuozhi.core.module.school.dao.api;

import com.weldemex.kuozhi.core.bean.app.AppChannel;
import com.weldemex.kuozhi.core.bean.school.ApiSign;
import com.weldemex.kuozhi.core.bean.school.ApiSignConfig;
import com.weldemex.kuozhi.core.bean.school.SchoolBanner;
import com.weldemex.kuozhi.core.bean.school.SchoolInfo;
import com.weldemex.kuozhi.core.bean.school.SchoolToken;
import com.weldemex.kuozhi.core.bean.school.SystemInfo;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;
import com.weldemex.kuozhi.core.util.http.RetrofitClient;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class SchoolAPIImpl implements ISchoolAPI {

    /**
     * The base is the host plus "/api/"; a host h gives h/api/, and getBanner then resolves to
     * h/api/school/banners.
     */
    private ISchoolAPI service() {
        return RetrofitClient.create(WeldemexApp.app.host + "/api/", ISchoolAPI.class);
    }

    @Override
    public Observable<List<SchoolBanner>> getBanner() {
        return service().getBanner();
    }

    @Override
    public Observable<List<AppChannel>> getAppChannels() {
        return service().getAppChannels();
    }

    @Override
    public Observable<ResponseBody> getDiscoverData() {
        return service().getDiscoverData();
    }

    /**
     * The host argument decides the target here even though the proxy is built on the current
     * host, because the route template starts with the host.
     */
    @Override
    public Observable<SchoolToken> getSchoolToken(String host) {
        return service().getSchoolToken(host);
    }

    /**
     * The link is handed through untouched; when absolute it overrides the proxy's base address.
     */
    @Override
    public Observable<SchoolToken> getSchoolToken_v3(String link) {
        return service().getSchoolToken_v3(link);
    }

    @Override
    public Observable<SystemInfo> getSystemInfo(String host) {
        return service().getSystemInfo(host);
    }

    @Override
    public Observable<ResponseBody> getSiteInfo(String host) {
        return service().getSiteInfo(host);
    }

    @Override
    public Observable<SchoolInfo> getSchoolSite_v3(String link) {
        return service().getSchoolSite_v3(link);
    }

    @Override
    public Observable<Boolean> sendSuggestion(String title, String fullText, String contact) {
        return service().sendSuggestion(title, fullText, contact);
    }

    @Override
    public Observable<JsonObject> sendSuggestion_v3(String title, String fullText, String contact) {
        return service().sendSuggestion_v3(title, fullText, contact);
    }

    @Override
    public Observable<Boolean> registerDevice(Map<String, String> parameter) {
        return service().registerDevice(parameter);
    }

    @Override
    public Observable<JsonObject> registerDevice_v3(Map<String, String> parameter) {
        return service().registerDevice_v3(parameter);
    }

    @Override
    public Observable<ApiSign> getApiSign() {
        return service().getApiSign();
    }

    @Override
    public Observable<ApiSignConfig> getApiSignConfig() {
        return service().getApiSignConfig();
    }

    @Override
    public Observable<HashMap<String, String>> getSchoolLocaleLanguage() {
        return service().getSchoolLocaleLanguage();
    }
}
