/*
 * Provides one lazily created network API instance that supplies the formal and test base
 * addresses, no interceptor of its own, and an error step that passes values through. getService
 * asks that instance for a Retrofit object for the given interface and creates the service from
 * it.
 */
package com.ralnetia.livable;

import com.ralnetia.network.core.BaseNetworkApi;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.Interceptor;

/**
 * 网络请求api
 */
public class LivableMapNetworkApi extends BaseNetworkApi {

    private static volatile LivableMapNetworkApi sInstance;

    public static LivableMapNetworkApi getInstance() {
        // The volatile field and the second null check inside the lock keep concurrent first calls
        // from creating two instances.
        if (sInstance == null) {
            synchronized (LivableMapNetworkApi.class) {
                if (sInstance == null) {
                    sInstance = new LivableMapNetworkApi();
                }
            }
        }
        return sInstance;
    }

    public static <T>T getService(Class<T> service){
        return getInstance().getRetrofit(service).create(service);
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandler() {

        return new Function<T, T>() {
            @Override
            public T apply(T o) throws Exception {
                return o;
            }
        };
    }

    @Override
    public String getFormal() {
        return "http://203.0.113.1/";
    }

    @Override
    public String getTest() {
        return "http://203.0.113.1";
    }
}
