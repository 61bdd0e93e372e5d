/* Stand-in for Xiaomi's MiLink SDK (no registry serves it): keeps what it is handed, connects nowhere. */
package com.mi.milink.sdk.base;

import android.app.Application;

import com.mi.milink.sdk.data.ClientAppInfo;

public class Global {
    private static Application application;
    private static ClientAppInfo clientAppInfo;

    public static void init(Application app, ClientAppInfo appInfo) {
        application = app;
        clientAppInfo = appInfo;
    }

    public static Application getApplicationContext() {
        return application;
    }

    public static ClientAppInfo getClientAppInfo() {
        return clientAppInfo;
    }
}
