// Stand-in for the Yandex Mobile Ads mediation adapters' AppLovinMaxSdkProvider (not served by any registry): hands the initialized AppLovin SDK to the waiting callback.
package com.yandex.mobile.ads.mediation.base;

import kotlin.jvm.functions.Function1;

public final class AppLovinMaxSdkProvider {

    private AppLovinMaxSdkProvider() {
    }

    /**
     * The step run when the AppLovin SDK reports it is initialized.
     */
    @SuppressWarnings("unchecked")
    public static void a(Object onInitialized, Object sdk, Object configuration) {
        ((Function1<Object, ?>) onInitialized).invoke(sdk);
    }
}
