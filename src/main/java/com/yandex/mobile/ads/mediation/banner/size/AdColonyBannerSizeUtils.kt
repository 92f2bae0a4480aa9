/*
 * Size helpers for AdColony banners. One picks the largest-area candidate that fits inside a
 * requested size, and the other checks a size against the current display in density-independent
 * units.
 */
package com.yandex.mobile.ads.mediation.banner.size

import android.content.res.Resources
import kotlin.math.roundToInt

class AdColonyBannerSizeUtils {

    fun findLargestSupportedSize(
        requested: AdColonyBannerSize,
        supported: Collection<AdColonyBannerSize>,
    ): AdColonyBannerSize? = supported.asSequence()
        .filter { it.isFitIn(requested.width, requested.height) }
        .maxByOrNull(AdColonyBannerSize::area)

    fun isBannerFitInScreenBounds(requested: AdColonyBannerSize): Boolean {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Pixels divided by density give rounded dp: 1080 px at density 2.75 is 392.7, which
        // rounds to 393.
        val screenWidth = (displayMetrics.widthPixels / displayMetrics.density).roundToInt()
        val screenHeight = (displayMetrics.heightPixels / displayMetrics.density).roundToInt()
        return requested.isFitIn(
            outerWidth = screenWidth,
            outerHeight = screenHeight,
        )
    }
}
