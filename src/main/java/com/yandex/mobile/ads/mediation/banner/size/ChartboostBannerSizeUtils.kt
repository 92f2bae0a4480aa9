/*
 * Size helpers for Chartboost banners. One chooses the largest-area candidate that fits within a
 * request, and the other checks a size against the current display in dp.
 */
package com.yandex.mobile.ads.mediation.banner.size

import android.content.res.Resources
import kotlin.math.roundToInt

class ChartboostBannerSizeUtils {

    fun findLargestSupportedSize(
        requested: ChartboostBannerSize,
        supported: Collection<ChartboostBannerSize>,
    ): ChartboostBannerSize? = supported.asSequence()
        .filter { it.isFitIn(requested.width, requested.height) }
        .maxByOrNull(ChartboostBannerSize::area)

    fun isBannerFitInScreenBounds(requested: ChartboostBannerSize): Boolean {
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = (displayMetrics.widthPixels / displayMetrics.density).roundToInt()
        // Height in pixels divided by density is rounded to whole dp; for example, 2400 px at
        // density 3.0 is 800.
        val screenHeight = (displayMetrics.heightPixels / displayMetrics.density).roundToInt()
        return requested.isFitIn(
            outerWidth = screenWidth,
            outerHeight = screenHeight,
        )
    }
}
