// Stand-in for ironSource's LevelPlayNativeAd (not served by any registry): the ad and its listener.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public LevelPlayNativeAdListener c;
}
