/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.Collections;
import java.util.List;

/** A feed ad whose texts name its tag id; its images are local assets (stubs/assets/mimo). */
public class MMFeedAd {
    private final String tagId;

    MMFeedAd(String tagId) {
        this.tagId = tagId;
    }

    public int getAdType() {
        return 1; // an image ad
    }

    public String getTitle() {
        return "title " + tagId;
    }

    public String getDescription() {
        return "description " + tagId;
    }

    public MMAdImage getIcon() {
        return new MMAdImage("file:///android_asset/mimo/icon.png");
    }

    public List<MMAdImage> getImageList() {
        return Collections.singletonList(new MMAdImage("file:///android_asset/mimo/image.png"));
    }

    /** Shown on registering; a click on each click view is the ad's click. */
    public void registerView(Context context, ViewGroup adContainer, View customView, List<View> clickViews,
                             List<View> creativeViews, FrameLayout.LayoutParams adChoicesParams,
                             FeedAdInteractionListener listener, FeedAdVideoListener videoListener) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onAdShown(this);
    }

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    public interface FeedAdVideoListener {
        void onVideoLoaded(int duration);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(MMAdError error);
    }
}
