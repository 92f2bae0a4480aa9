/*
 * Holds an AppNext banner width and height with value equality, which lets it key the map of SDK
 * sizes. isFitIn requires both dimensions to be at most the outer bounds.
 */
package com.yandex.mobile.ads.mediation.banner.size

class AppNextBannerSize(
    val width: Int,
    val height: Int,
) {

    /**
     * The product of width and height is the value findLargestSupportedSize ranks fitting
     * candidates by.
     */
    val area: Int = width * height

    override fun equals(other: Any?): Boolean {
        if (other !is AppNextBannerSize) {
            return false
        }
        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        return 31 * width + height
    }

    override fun toString(): String {
        return "BannerSize(width = $width, height = $height)"
    }

    fun isFitIn(outerWidth: Int, outerHeight: Int): Boolean =
        (width <= outerWidth && height <= outerHeight)
}
