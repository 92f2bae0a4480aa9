/*
 * Size helpers for AppNext banners. One picks the largest-area candidate that fits within a
 * request, and the other compares a size with the current display measured in dp.
 */
package com.yandex.mobile.ads.mediation.banner.size

import android.content.res.Resources
import kotlin.math.roundToInt

class AppNextBannerSizeUtils {

    fun findLargestSupportedSize(
        requested: AppNextBannerSize,
        supported: Collection<AppNextBannerSize>,
    ): AppNextBannerSize? = supported.asSequence()
        .filter { it.isFitIn(requested.width, requested.height) }
        .maxByOrNull(AppNextBannerSize::area)

    fun isBannerFitInScreenBounds(requested: AppNextBannerSize): Boolean {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Width in pixels divided by density, then rounded, gives dp.
        val screenWidth = (displayMetrics.widthPixels / displayMetrics.density).roundToInt()
        val screenHeight = (displayMetrics.heightPixels / displayMetrics.density).roundToInt()
        return requested.isFitIn(
            outerWidth = screenWidth,
            outerHeight = screenHeight,
        )
    }
}
