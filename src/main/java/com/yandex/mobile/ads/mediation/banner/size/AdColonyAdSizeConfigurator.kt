/*
 * Chooses an AdColony banner size from the width and height read by the mediation data parser.
 * calculateAdSize reads all four values, and shouldUseServerAdSize picks either the server pair or
 * the local pair. configureAdSize then turns that pair into an AdColonyAdSize only if
 * AdColonyBannerSizeUtils finds that it fits on the screen.
 */
package com.yandex.mobile.ads.mediation.banner.size

import com.adcolony.sdk.AdColonyAdSize
import com.yandex.mobile.ads.mediation.base.AdColonyMediationDataParser

class AdColonyAdSizeConfigurator(
    private val bannerSizeUtils: AdColonyBannerSizeUtils = AdColonyBannerSizeUtils(),
) {
    fun calculateAdSize(
        mediationDataParser: AdColonyMediationDataParser,
    ): AdColonyAdSize? {
        val serverAdWidth = mediationDataParser.parseServerAdWidth()
        val serverAdHeight = mediationDataParser.parseServerAdHeight()
        val localAdWidth = mediationDataParser.parseLocalAdWidth()
        val localAdHeight = mediationDataParser.parseLocalAdHeight()
        // The server pair wins only when both of its values are present. A server pair with just
        // one value is dropped completely, and if the local pair then lacks a value the result is
        // null.
        return if (
            shouldUseServerAdSize(
                serverAdWidth = serverAdWidth,
                serverAdHeight = serverAdHeight,
            )
        ) {
            configureAdSize(
                adWidth = serverAdWidth,
                adHeight = serverAdHeight,
            )
        } else {
            configureAdSize(
                adWidth = localAdWidth,
                adHeight = localAdHeight,
            )
        }
    }

    private fun shouldUseServerAdSize(serverAdWidth: Int?, serverAdHeight: Int?): Boolean =
        serverAdWidth != null && serverAdHeight != null

    private fun configureAdSize(adWidth: Int?, adHeight: Int?): AdColonyAdSize? { return if (
        adWidth != null && adHeight != null
    ) {
        val requiredBannerSize = AdColonyBannerSize(width = adWidth, height = adHeight)
        if (!bannerSizeUtils.isBannerFitInScreenBounds(requiredBannerSize)) {
            return null
        }

        // The requested dimensions are passed through unchanged. There is no snapping to a fixed
        // set of sizes here, unlike the AppNext and Chartboost configurators.
        AdColonyAdSize(adWidth, adHeight)
    } else {
        null
    } }
}
