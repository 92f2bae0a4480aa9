package catalog

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.yandex.genregames.role.R

/** From the catalog to the game a home-screen shortcut names, by the game's id and title. */
data class GameDetailsDirection(
    val gameId: String,
    val gameTitle: String
) : NavDirections {
    override val actionId: Int = R.id.action_catalogFragment_to_gameFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The game id goes under the game screen's appId key; no url or icon is put.
            putString("appId", gameId)
            putString("gameTitle", gameTitle)
        }
}
