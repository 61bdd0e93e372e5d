/* Stand-in for Xiaomi's ad mediation SDK (MiMo, an ad service that no registry serves): no real ads. */
package com.xiaomi.ad.mediation;

public class MMAdImage {
    public final String mImageUrl;

    public MMAdImage(String imageUrl) {
        mImageUrl = imageUrl;
    }
}
