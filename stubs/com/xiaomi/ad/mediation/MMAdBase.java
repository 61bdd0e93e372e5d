/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.function.Consumer;

/** What every ad class shares: built from (context, tag id), answers a load later on the main thread.
 * The stand-in needs no context: it shows in the container or activity handed to it. */
public abstract class MMAdBase {
    protected final String tagId;

    protected MMAdBase(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /** Never inside load(): the error when the SDK was not started or the tag id is empty, else the loaded ad. */
    protected void answer(Consumer<MMAdError> onError, Runnable onLoaded) {
        MMAdError error = !MiMoNewSdk.isStarted() ? new MMAdError(-100, "ad sdk not started")
                : TextUtils.isEmpty(tagId) ? new MMAdError(-200, "empty tag id") : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                onError.accept(error);
            } else {
                onLoaded.run();
            }
        });
    }
}
