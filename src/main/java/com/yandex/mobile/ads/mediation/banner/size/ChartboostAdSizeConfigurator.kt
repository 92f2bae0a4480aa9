/*
 * Maps a requested banner size onto one of the Chartboost SDK's Banner.BannerSize constants.
 * calculateAdSize uses the server width and height when both exist, otherwise the local ones.
 * configureAdSize returns null for a missing value or a size bigger than the screen. Otherwise it
 * indexes the three constants by a ChartboostBannerSize built from each one's width and height,
 * and returns the constant whose size is the largest-area fit inside the request.
 */
package com.yandex.mobile.ads.mediation.banner.size

import com.chartboost.sdk.ads.Banner
import com.yandex.mobile.ads.mediation.base.ChartboostMediationDataParser

class ChartboostAdSizeConfigurator(
    private val bannerSizeUtils: ChartboostBannerSizeUtils = ChartboostBannerSizeUtils(),
) {
    fun calculateAdSize(
        mediationDataParser: ChartboostMediationDataParser,
    ): Banner.BannerSize? {
        val serverAdWidth = mediationDataParser.parseServerAdWidth()
        val serverAdHeight = mediationDataParser.parseServerAdHeight()
        val localAdWidth = mediationDataParser.parseLocalAdWidth()
        val localAdHeight = mediationDataParser.parseLocalAdHeight()
        // A server pair with one value missing is ignored as a whole, and the local pair is used
        // instead.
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

    private fun configureAdSize(adWidth: Int?, adHeight: Int?): Banner.BannerSize? { return if (
        adWidth != null && adHeight != null
    ) {
        val requiredBannerSize = ChartboostBannerSize(width = adWidth, height = adHeight)
        // This return exits configureAdSize directly, skipping the candidate search for a size
        // that cannot fit the screen.
        if (!bannerSizeUtils.isBannerFitInScreenBounds(requiredBannerSize)) {
            return null
        }

        val availableSizes = listOf(
            Banner.BannerSize.LEADERBOARD,
            Banner.BannerSize.MEDIUM,
            Banner.BannerSize.STANDARD,
        )
        // Each key is built from the constant's own width and height, so matching works by the
        // value equality of ChartboostBannerSize.
        val availableChartboostSizes = availableSizes.associateBy { size ->
            ChartboostBannerSize(size.width, size.height)
        }

        val bestFitBannerSize = bannerSizeUtils.findLargestSupportedSize(
            requested = requiredBannerSize,
            supported = availableChartboostSizes.keys,
        )
        // A null best fit, meaning no candidate fits inside the request, makes this lookup return
        // null.
        availableChartboostSizes[bestFitBannerSize]
    } else {
        null
    } }
}
