package catalog

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.yandex.genregames.role.R

/**
 * From the catalog to the game screen, with the game screen's arguments (GameFragmentArgs): an
 * empty url makes the game screen build the game's url from its app id.
 */
data class CatalogToGameDirections(
    val gameUrl: String,
    val appId: String,
    val gameIcon: Int,
    val gameTitle: String
) : NavDirections {
    /**
     * The same action as GameDetailsDirection; this one also passes the url and the icon.
     */
    override val actionId: Int = R.id.action_catalogFragment_to_gameFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The keys must match the game screen's argument names, or the values are not seen
            // there.
            putString("gameUrl", gameUrl)
            putString("appId", appId)
            putInt("gameIcon", gameIcon)
            putString("gameTitle", gameTitle)
        }
}
