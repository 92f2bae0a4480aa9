package catalog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A section header ("your games", "all games"): its title and icon resources. */
data class HeaderItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) : CatalogItem {
    /** A section is known by its title. */
    val id: Int
        get() = titleRes
}
