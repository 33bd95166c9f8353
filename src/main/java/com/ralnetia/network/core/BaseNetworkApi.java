/*
 * Subclasses supply the two base URLs and their own interceptor; callers get Retrofit instances
 * that parse bodies with Gson and return RxJava 3 types. init must run first, because it stores
 * the shared interceptors, the debug-flag source and the exception handler in statics that every
 * instance reads. Retrofit objects are cached in one static map shared by all subclasses, while
 * each instance builds its OkHttpClient once.
 */
package com.ralnetia.network.core;

import com.ralnetia.network.exception.ExceptionHandle;

import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances of an app's api. The server is the system property
 * livable.server when set (it must end with "/"), else getTest() or getFormal() by isDebug().
 */
public abstract class BaseNetworkApi {

    public static final String SERVER_PROPERTY = "livable.server";

    private static List<Interceptor> sInterceptors;
    private static INetworkRequiredInfo sNetworkRequiredInfo;
    private static ExceptionHandle sExceptionHandle;
    /**
     * Keyed by base URL plus service class name, so the same service under another server gets its
     * own Retrofit, and the old one stays in the map.
     */
    private static HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();

    /**
     * Built lazily once per instance; interceptors passed to a later init are not picked up by an
     * existing client.
     */
    private OkHttpClient mOkHttpClient;

    public static void init(List<Interceptor> interceptors, INetworkRequiredInfo networkRequiredInfo,
                            ExceptionHandle exceptionHandle) {
        sInterceptors = interceptors;
        sNetworkRequiredInfo = networkRequiredInfo;
        sExceptionHandle = exceptionHandle;
    }

    public static ExceptionHandle getExceptionHandle() {
        // Null until init has run.
        return sExceptionHandle;
    }

    private String getBaseUrl() {
        // The property is read on every call, so setting it affects the next getRetrofit; without
        // init, isDebug is never asked and getFormal is used.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            return server;
        }
        return sNetworkRequiredInfo != null && sNetworkRequiredInfo.isDebug() ? getTest() : getFormal();
    }

    protected synchronized Retrofit getRetrofit(Class service) {
        String baseUrl = getBaseUrl();
        String key = baseUrl + service.getName();
        Retrofit retrofit = retrofitHashMap.get(key);
        if (retrofit == null) {
            // Retrofit's baseUrl throws when the URL's path does not end in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofitHashMap.put(key, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (sInterceptors != null) {
                // Shared interceptors are added before the subclass one, and OkHttp runs
                // application interceptors in the order they were added.
                for (Interceptor common : sInterceptors) {
                    builder.addInterceptor(common);
                }
            }
            Interceptor interceptor = getInterceptor();
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    protected abstract Interceptor getInterceptor();

    protected abstract <T> Function<T, T> getAppErrorHandler();

    public abstract String getFormal();

    public abstract String getTest();
}
