package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.dz1;
import com.yandex.mobile.ads.impl.pp;
import com.yandex.mobile.ads.impl.t02;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.template.appearance.PromoTemplateAppearance;

/**
 * Template view whose appearance is fixed to the promo template at construction; public setters
 * convert public types through mappers before handing them to the base class.
 */
public final class NativePromoBannerView extends pp {

    /**
     * Type of the template promo banner.
     */
    public enum PromoBannerType {

        /**
         * The template promo banner closable.
         */
        CLOSABLE,

        /**
         * The template promo banner non closable.
         */
        NON_CLOSABLE
    }

    @NonNull
    private final t02 bannerTypeMapper;

    @NonNull
    private final dz1 adMapper;
    /**
     * Creates template-based native promo banner ad view.
     *
     * @param context Context
     */
    public NativePromoBannerView(@NonNull Context context) {
        // Delegates with no XML attributes, so code-created views get the same setup as inflated
        // ones.
        this(context, null);
    }

    /**
     * Creates template-based native promo banner ad view.
     *
     * @param context Context
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public NativePromoBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates template-based native promo banner ad view.
     *
     * @param context Context
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a default style for inflating the view.
     * @hide
     */

    public NativePromoBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // The promo appearance must reach the superclass constructor, so it is built inline before
        // any field of this class exists.
        super(context, attrs, defStyle, new PromoTemplateAppearance.b_2().a());

        // Mappers are created after super returns; a base-class call to an overridden setter
        // during construction would see them still null.
        bannerTypeMapper = new t02();
        adMapper = new dz1();
    }
    /**
     * Set NativeAd object to be shown in this view.
     *
     * @param nativeAd Object containing assets for rendering
     */
    public void setAd(@NonNull NativeAd nativeAd) {
        // The public NativeAd is converted by the mapper before rendering; the base class never
        // receives it directly.
        a(adMapper.a(nativeAd));
    }

    /**
     * Set promo banner type to be shown in this view.
     *
     * @param promoBannerType Type for rendering
     */
    public void setPromoBannerType(@NonNull PromoBannerType promoBannerType) {
        // Public enum values go through the mapper so the base class keeps its own type for banner
        // kinds.
        super.setPromoBannerType(bannerTypeMapper.a(promoBannerType));
    }
}
