/*
 * Times each call: it takes the wall-clock time, lets the rest of the chain run, then logs the
 * URL, status code and elapsed milliseconds at debug level and returns the response unchanged.
 */
package com.ralnetia.network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes each response on, logging its code and how long the request took.
 */
public class CommonResponseInterceptor implements Interceptor {
    private static final String TAG = "CommonResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        long requestTime = System.currentTimeMillis();
        // If proceed throws, the exception leaves before the log line, so failed calls are never
        // logged here.
        Response response = chain.proceed(chain.request());
        Log.d(TAG, chain.request().url() + " " + response.code() + " "
                + (System.currentTimeMillis() - requestTime) + "ms");
        return response;
    }
}
