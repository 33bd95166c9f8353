package com.ralnetia.network.core;

import android.app.Application;

/**
 * App metadata the network module needs: version headers and which server to use.
 */
public interface INetworkRequiredInfo {

    String getAppVersionName();

    String getAppVersionCode();

    boolean isDebug();

    Application getApplicationContext();
}
