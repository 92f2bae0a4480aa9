package utils

/** Layout sizes of the ad views. */
object LayoutUtils {
    /** This many dp in pixels of the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dp
}
