// Stand-in for ironSource's NativeAdLoadListener (not served by any registry).
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface NativeAdLoadListener {
    void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error);
}
