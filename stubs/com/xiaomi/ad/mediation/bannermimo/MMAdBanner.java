/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdBase;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends MMAdBase {
    public MMAdBanner(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        answer(listener::onBannerAdLoadError,
                () -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config, tagId))));
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> list);
    }
}
