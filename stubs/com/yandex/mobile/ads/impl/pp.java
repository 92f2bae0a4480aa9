// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): the base of the native template views; it takes the ad and whether it can be closed (nothing reads them back).
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.template.appearance.PromoTemplateAppearance;

public abstract class pp extends FrameLayout {

    public pp(Context context, AttributeSet attrs, int defStyle, PromoTemplateAppearance appearance) {
        super(context, attrs, defStyle);
    }

    public final void a(NativeAd nativeAd) {
    }

    public final void setPromoBannerType(boolean closable) {
    }
}
