/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdBase;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash extends MMAdBase {
    public MMAdSplash(Context context, String tagId) {
        super(context, tagId);
    }

    /** Loads and shows in the request's splash container, then is dismissed at once. */
    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        answer(listener::onError, () -> {
            ViewGroup container = config.getSplashContainer();
            TextView splashView = new TextView(container.getContext());
            splashView.setText("splash " + tagId);
            container.addView(splashView);
            listener.onAdShow();
            listener.onAdDismissed();
        });
    }

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdSkip();

        void onAdDismissed();

        void onError(MMAdError error);
    }
}
