package com.ralnetia.livable.app;

import android.app.Application;

import com.ralnetia.livable.BuildConfig;
import com.ralnetia.network.core.INetworkRequiredInfo;

/**
 * Supplies the network module with app metadata. The version comes from BuildConfig rather than
 * from the installed package.
 */
public class NetworkRequestInfo implements INetworkRequiredInfo {

    private Application mApplication;

    public NetworkRequestInfo(Application application) {
        this.mApplication = application;
    }

    @Override
    public String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getAppVersionCode() {
        // Fixed version code, handed over as its decimal string.
        return String.valueOf(BuildConfig.VERSION_CODE);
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
