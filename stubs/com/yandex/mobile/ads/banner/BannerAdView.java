// Stand-in for the Yandex Mobile Ads SDK's BannerAdView (not served by any registry): a plain "Ad" placeholder view.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.impl.PlaceholderAds;

/**
 * loadAd fills the view with the placeholder on the main thread, then reports loaded and the
 * impression; without an ad unit id it reports a load failure.
 */
public final class BannerAdView extends FrameLayout {

    private String adUnitId;
    private BannerAdEventListener listener;
    private TextView placeholder;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * The size is dropped here; the SDK's view keeps it and requests a banner of that size.
     */
    public void setAdSize(BannerAdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        PlaceholderAds.MAIN.post(() -> {
            BannerAdEventListener current = listener;
            AdRequestError error = PlaceholderAds.checkAdUnitId(unitId);
            if (error != null) {
                if (current != null) {
                    current.onAdFailedToLoad(error);
                }
                return;
            }
            if (placeholder == null) {
                placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setBackgroundColor(Color.LTGRAY);
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            if (current != null) {
                current.onAdLoaded();
                current.onImpression(PlaceholderAds.impressionData(unitId, "banner"));
            }
        });
    }
}
