/*
 * Maps a requested banner size onto one of the AppNext SDK's fixed BannerSize values.
 * calculateAdSize takes the server width and height when both are present, otherwise the local
 * pair. configureAdSize rejects a size larger than the screen. It then keys each candidate SDK
 * size by an AppNextBannerSize and asks AppNextBannerSizeUtils for the largest candidate that fits
 * inside the request.
 */
package com.yandex.mobile.ads.mediation.banner.size

import com.appnext.banners.BannerSize
import com.yandex.mobile.ads.mediation.base.AppNextMediationDataParser

class AppNextAdSizeConfigurator(
    private val bannerSizeUtils: AppNextBannerSizeUtils = AppNextBannerSizeUtils(),
) {
    fun calculateAdSize(
        mediationDataParser: AppNextMediationDataParser,
    ): BannerSize? {
        val serverAdWidth = mediationDataParser.parseServerAdWidth()
        val serverAdHeight = mediationDataParser.parseServerAdHeight()
        val localAdWidth = mediationDataParser.parseLocalAdWidth()
        val localAdHeight = mediationDataParser.parseLocalAdHeight()
        // A server pair with only one value set is ignored entirely in favour of the local pair.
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

    private fun configureAdSize(adWidth: Int?, adHeight: Int?): BannerSize? { return if (
        adWidth != null && adHeight != null
    ) {
        val requiredBannerSize = AppNextBannerSize(width = adWidth, height = adHeight)
        // The return here leaves configureAdSize at once, so a size wider or taller than the
        // screen never reaches the candidate search.
        if (!bannerSizeUtils.isBannerFitInScreenBounds(requiredBannerSize)) {
            return null
        }

        val availableSizes = listOf(
            BannerSize.BANNER,
            BannerSize.MEDIUM_RECTANGLE,
            BannerSize.LARGE_BANNER,
        )
        // L() and M() give the SDK size's width and height
        val availableAppNextSizes = availableSizes.associateBy { size ->
            AppNextBannerSize(size.L(), size.M())
        }

        val bestFitBannerSize = bannerSizeUtils.findLargestSupportedSize(
            requested = requiredBannerSize,
            supported = availableAppNextSizes.keys,
        )
        // When no candidate fits inside the request, bestFitBannerSize is null, this lookup yields
        // null, and the caller gets no size.
        availableAppNextSizes[bestFitBannerSize]
    } else {
        null
    } }
}
