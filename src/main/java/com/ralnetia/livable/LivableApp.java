/*
 * Starts the app's network layer when the application is created. One request-info object built
 * from this application feeds both the request interceptor and the network API, a response
 * interceptor follows it, and an exception handler is passed alongside. It also keeps the current
 * user entity as a plain field, read and written through its accessors.
 */
package com.ralnetia.livable;

import android.app.Application;

import com.ralnetia.livable.app.NetworkRequestInfo;
import com.ralnetia.livable.entity.UserEntity;
import com.ralnetia.network.exception.ExceptionHandle;
import com.ralnetia.network.interceptor.CommonRequestInterceptor;
import com.ralnetia.network.interceptor.CommonResponseInterceptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * 应用App入口
 */
public class LivableApp extends Application {

    /**
     * Null until setUserEntity is called.
     */
    private UserEntity userEntity;

    @Override
    public void onCreate() {
        super.onCreate();
        initNetwork();

    }

    /**
     * 初始化网络请求
     */
    private void initNetwork() {
        List<Interceptor> interceptors = new ArrayList<>();
        NetworkRequestInfo networkRequestInfo = new NetworkRequestInfo(this);
        CommonRequestInterceptor commonRequestInterceptor = new CommonRequestInterceptor(networkRequestInfo);
        CommonResponseInterceptor commonResponseInterceptor = new CommonResponseInterceptor();
        interceptors.add(commonRequestInterceptor);
        interceptors.add(commonResponseInterceptor);
        LivableMapNetworkApi.init(interceptors,networkRequestInfo,new ExceptionHandle());
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
