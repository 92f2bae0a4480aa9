package catalog

import ads.AdLibrary

/**
 * An inline banner between the catalog's rows: its ad block, the library that serves it and its
 * height in dp.
 */
data class BannerItem(
    val adBlockId: String,
    val library: AdLibrary = AdLibrary.YANDEX,
    val height: Int = DEFAULT_HEIGHT_DP
) : CatalogItem {
    private companion object {
        /**
         * The height in dp of a banner that names no height of its own.
         */
        const val DEFAULT_HEIGHT_DP = 250
    }
}
