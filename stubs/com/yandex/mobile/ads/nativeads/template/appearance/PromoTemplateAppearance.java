// Stand-in for the Yandex Mobile Ads SDK's PromoTemplateAppearance (not served by any registry): the look of a promo template; b_2 builds it.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class PromoTemplateAppearance {

    private PromoTemplateAppearance() {
    }

    public static final class b_2 {

        public PromoTemplateAppearance a() {
            return new PromoTemplateAppearance();
        }
    }
}
