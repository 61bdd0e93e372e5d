/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdBase;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial extends MMAdBase {
    public MMAdInterstitial(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, InsertAdListener listener) {
        answer(listener::onInsertAdLoadError,
                () -> listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd())));
    }

    public interface InsertAdListener {
        void onInsertAdLoadError(MMAdError error);

        void onInsertAdLoaded(List<MMInterstitialAd> list);
    }
}
