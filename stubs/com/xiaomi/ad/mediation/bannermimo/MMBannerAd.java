/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation.bannermimo;

import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final MMAdConfig config;
    private final String tagId;

    MMBannerAd(MMAdConfig config, String tagId) {
        this.config = config;
        this.tagId = tagId;
    }

    /** Puts the banner's view into the request's banner container. */
    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        TextView bannerView = new TextView(container.getContext());
        bannerView.setText("banner " + tagId);
        container.addView(bannerView);
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdRenderFail(int code, String message);

        void onAdClicked();

        void onAdDismissed();
    }
}
