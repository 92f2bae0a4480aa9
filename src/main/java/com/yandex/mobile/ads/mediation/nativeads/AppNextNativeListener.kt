/*
 * Bridges AppNext native-ad callbacks to a MediatedNativeAdapterListener. On a successful load it
 * builds a renderer and an asset set from the same NativeAd, then combines them into a mediated ad
 * through a factory and reports it as an app-install ad. Errors become an error code derived only
 * from the AppNext message. Each click is reported as both a click and leaving the application.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.appnext.core.AppnextAdCreativeType
import com.appnext.core.AppnextError
import com.appnext.nativeads.NativeAd
import com.appnext.nativeads.NativeAdListener
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.yandex.mobile.ads.mediation.base.AppNextAdapterErrorConverter

/**
 * The two factory parameters have defaults, so callers such as AppNextNativeListenerFactory supply
 * only the first three.
 */
internal class AppNextNativeListener(
    private val mediatedNativeAdapterListener: MediatedNativeAdapterListener,
    private val appNextAdapterErrorConverter: AppNextAdapterErrorConverter,
    private val appNextAdAssetsCreator: AppNextAdAssetsCreator,
    private val nativeAdRendererFactory: AppNextNativeAdRendererFactory = AppNextNativeAdRendererFactory(),
    private val mediatedNativeAdFactory: AppNextMediatedNativeAdFactory = AppNextMediatedNativeAdFactory()
) : NativeAdListener() {

    override fun adImpression(ad: NativeAd?) {
        mediatedNativeAdapterListener.onAdImpression()
    }

    override fun onAdClicked(ad: NativeAd?) {
        mediatedNativeAdapterListener.onAdClicked()
        mediatedNativeAdapterListener.onAdLeftApplication()
    }

    override fun onAdLoaded(nativeAd: NativeAd, appnextAdCreativeType: AppnextAdCreativeType?) {
        val nativeAdRenderer = nativeAdRendererFactory.create(nativeAd)
        val mediatedNativeAdAssets = appNextAdAssetsCreator.createMediatedNativeAdAssets(nativeAd)
        val mediatedNativeAd = mediatedNativeAdFactory.create(
            nativeAd = nativeAd,
            nativeAdRenderer = nativeAdRenderer,
            mediatedNativeAdAssets = mediatedNativeAdAssets
        )
        mediatedNativeAdapterListener.onAppInstallAdLoaded(mediatedNativeAd)
    }

    override fun onError(ad: NativeAd?, appnextError: AppnextError?) {
        // A null appnextError passes a null message to the converter, and the ad argument is
        // ignored.
        val errorCode = appNextAdapterErrorConverter.convertFromAppNextError(
            appNextErrorMessage = appnextError?.errorMessage
        )
        mediatedNativeAdapterListener.onAdFailedToLoad(errorCode)
    }
}
