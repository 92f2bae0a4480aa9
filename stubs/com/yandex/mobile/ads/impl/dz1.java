// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): maps the public NativeAd to the ad the template view renders (the stand-in has no other kind).
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.NativeAd;

public final class dz1 {

    public NativeAd a(NativeAd nativeAd) {
        return nativeAd;
    }
}
