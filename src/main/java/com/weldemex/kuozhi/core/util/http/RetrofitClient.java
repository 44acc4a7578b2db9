/*
 * Hands out service proxies from one cached Retrofit that is rebuilt whenever the base URL
 * changes. All of them share one OkHttpClient and its connection pool, and synchronized keeps the
 * check and rebuild atomic.
 */
package com.weldemex.kuozhi.core.util.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    // 学校不变时复用，保留 Retrofit 已解析的接口方法
    private static Retrofit sRetrofit;

    public static synchronized <T> T create(String baseUrl, Class<T> service) {
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(baseUrl)) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(service);
    }
}
