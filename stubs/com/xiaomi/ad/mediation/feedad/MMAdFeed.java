/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdBase;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed extends MMAdBase {
    public MMAdFeed(Context context, String tagId) {
        super(context, tagId);
    }

    /** Loads config.adCount feed ads. */
    public void load(MMAdConfig config, FeedAdListener listener) {
        answer(listener::onFeedAdLoadError, () -> {
            List<MMFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < config.adCount; i++) {
                ads.add(new MMFeedAd(tagId));
            }
            listener.onFeedAdLoaded(ads);
        });
    }

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> list);

        void onFeedAdLoadError(MMAdError error);
    }
}
