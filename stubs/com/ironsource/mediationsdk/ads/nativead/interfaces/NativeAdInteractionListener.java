// Stand-in for ironSource's NativeAdInteractionListener (not served by any registry).
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface NativeAdInteractionListener {
    void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);
}
