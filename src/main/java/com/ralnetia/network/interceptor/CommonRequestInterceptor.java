/*
 * An OkHttp interceptor that copies each outgoing request, adds the app's version name and version
 * code as headers and passes the copy down the chain. The values are read from the
 * INetworkRequiredInfo given at construction on every request, not cached.
 */
package com.ralnetia.network.interceptor;

import com.ralnetia.network.core.INetworkRequiredInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's version name and code to every request as headers.
 */
public class CommonRequestInterceptor implements Interceptor {
    private INetworkRequiredInfo requiredInfo;

    public CommonRequestInterceptor(INetworkRequiredInfo requiredInfo) {
        this.requiredInfo = requiredInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers ends up with two values for it.
        Request request = chain.request().newBuilder()
                .addHeader("appVersionName", requiredInfo.getAppVersionName())
                .addHeader("appVersionCode", requiredInfo.getAppVersionCode())
                .build();
        return chain.proceed(request);
    }
}
