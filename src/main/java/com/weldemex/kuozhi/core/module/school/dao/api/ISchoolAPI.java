/*
 * Declares the school's HTTP routes as Retrofit methods that return RxJava 1 Observables, so
 * nothing is sent until a caller subscribes. Several routes come in an old form and a v3 form: the
 * old suggestion and device calls return Boolean while the v3 ones return a raw JsonObject, and
 * the token and site lookups take either a host string placed into the path or a whole link passed
 * as @Url.
 */
package com.weldemex.kuozhi.core.module.school.dao.api;

import com.weldemex.kuozhi.core.bean.app.AppChannel;
import com.weldemex.kuozhi.core.bean.school.ApiSign;
import com.weldemex.kuozhi.core.bean.school.ApiSignConfig;
import com.weldemex.kuozhi.core.bean.school.SchoolBanner;
import com.weldemex.kuozhi.core.bean.school.SchoolInfo;
import com.weldemex.kuozhi.core.bean.school.SchoolToken;
import com.weldemex.kuozhi.core.bean.school.SystemInfo;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The school's routes, relative to its "/api/"; the calls with a host or a link go there instead.
 */
public interface ISchoolAPI {

    @GET("school/banners")
    Observable<List<SchoolBanner>> getBanner();

    @GET("school/channels")
    Observable<List<AppChannel>> getAppChannels();

    @GET("school/discovery")
    Observable<ResponseBody> getDiscoverData();

    /**
     * encoded = true puts the host into the path without escaping, so its slashes and scheme
     * survive and the request follows whatever host was passed.
     */
    @GET("{host}/api/school/token")
    Observable<SchoolToken> getSchoolToken(@Path(value = "host", encoded = true) String host);

    @GET
    Observable<SchoolToken> getSchoolToken_v3(@Url String link);

    @GET("{host}/api/school/version")
    Observable<SystemInfo> getSystemInfo(@Path(value = "host", encoded = true) String host);

    @GET("{host}/api/school/site")
    Observable<ResponseBody> getSiteInfo(@Path(value = "host", encoded = true) String host);

    @GET
    Observable<SchoolInfo> getSchoolSite_v3(@Url String link);

    /**
     * Sends title, content and contact as form fields; the parameter is named fullText but goes
     * out under the field name content.
     */
    @FormUrlEncoded
    @POST("school/suggestion")
    Observable<Boolean> sendSuggestion(@Field("title") String title, @Field("content") String fullText, @Field("contact") String contact);

    @FormUrlEncoded
    @POST("v3/suggestions")
    Observable<JsonObject> sendSuggestion_v3(@Field("title") String title, @Field("content") String fullText, @Field("contact") String contact);

    /**
     * Each map entry becomes one form field of the same name.
     */
    @FormUrlEncoded
    @POST("school/device")
    Observable<Boolean> registerDevice(@FieldMap Map<String, String> parameter);

    @FormUrlEncoded
    @POST("v3/devices")
    Observable<JsonObject> registerDevice_v3(@FieldMap Map<String, String> parameter);

    @GET("school/sign")
    Observable<ApiSign> getApiSign();

    @GET("school/sign_config")
    Observable<ApiSignConfig> getApiSignConfig();

    @GET("school/locale")
    Observable<HashMap<String, String>> getSchoolLocaleLanguage();
}
