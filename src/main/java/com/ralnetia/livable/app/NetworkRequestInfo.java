package com.ralnetia.livable.app;

import android.app.Application;

import com.ralnetia.network.core.INetworkRequiredInfo;

/**
 * Supplies the network module with app metadata. The values are fixed here rather than read from
 * the installed package.
 */
public class NetworkRequestInfo implements INetworkRequiredInfo {

    private Application mApplication;

    public NetworkRequestInfo(Application application) {
        this.mApplication = application;
    }

    @Override
    public String getAppVersionName() {
        return "1.0";
    }

    @Override
    public String getAppVersionCode() {
        // Fixed version code, handed over as its decimal string.
        return String.valueOf(20210314);
    }

    @Override
    public boolean isDebug() {
        // Always reports a release build.
        return false;
    }

    @Override
    public Application getApplicationContext() {
        return mApplication;
    }
}
