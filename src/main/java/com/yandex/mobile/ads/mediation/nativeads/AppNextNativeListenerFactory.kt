/*
 * Creates an AppNextNativeListener from the adapter listener, error converter and assets creator,
 * relying on the listener's default renderer and mediated-ad factories.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.yandex.mobile.ads.mediation.base.AppNextAdapterErrorConverter

internal class AppNextNativeListenerFactory {

    /**
     * Each call returns a new listener, and nothing is cached or shared between calls.
     */
    fun create(
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        appNextAdapterErrorConverter: AppNextAdapterErrorConverter,
        appNextAdAssetsCreator: AppNextAdAssetsCreator
    ): AppNextNativeListener {
        return AppNextNativeListener(
            mediatedNativeAdapterListener = mediatedNativeAdapterListener,
            appNextAdapterErrorConverter = appNextAdapterErrorConverter,
            appNextAdAssetsCreator = appNextAdAssetsCreator
        )
    }
}
