// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): maps the public promo banner type to whether the banner can be closed.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.template.NativePromoBannerView;

public final class t02 {

    public boolean a(NativePromoBannerView.PromoBannerType type) {
        return type == NativePromoBannerView.PromoBannerType.CLOSABLE;
    }
}
