// Stand-in for ironSource's LevelPlayNativeAdListener (not served by any registry): load and interaction callbacks together.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;

public interface LevelPlayNativeAdListener extends NativeAdLoadListener, NativeAdInteractionListener {
}
