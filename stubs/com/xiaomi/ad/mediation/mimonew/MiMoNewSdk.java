/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    private static boolean started;

    /** Starts when an app id is given, else fails. */
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        started = !TextUtils.isEmpty(appId);
        if (started) {
            listener.onSuccess();
        } else {
            listener.onFailed(-1);
        }
    }

    public static boolean isStarted() {
        return started;
    }
}
