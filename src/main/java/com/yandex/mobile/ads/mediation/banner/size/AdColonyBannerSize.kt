package com.yandex.mobile.ads.mediation.banner.size

/**
 * Holds an AdColony banner width and height with value equality, so two instances with the same
 * dimensions act as one map key. isFitIn is true only when neither dimension is larger than the
 * outer bounds.
 */
class AdColonyBannerSize(
    val width: Int,
    val height: Int,
) {

    val area: Int = width * height

    override fun equals(other: Any?): Boolean {
        if (other !is AdColonyBannerSize) {
            return false
        }
        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        // For example, 320x50 hashes to 31 * 320 + 50 = 9970.
        return 31 * width + height
    }

    override fun toString(): String {
        return "BannerSize(width = $width, height = $height)"
    }

    fun isFitIn(outerWidth: Int, outerHeight: Int): Boolean =
        (width <= outerWidth && height <= outerHeight)
}
