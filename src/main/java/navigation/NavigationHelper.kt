package navigation

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import ru.yandex.genregames.role.R

/**
 * Opens the screen a new intent asks for while the activity is already running (it is
 * singleTop): a game from a widget or shortcut intent, or the catalog from the widget's header.
 */
class NavigationHelper {

    fun onNewIntent(activity: Activity, intent: Intent) {
        val navController = activity.findNavController(R.id.nav_host_fragment)
        val gameId = intent.getStringExtra(EXTRA_SHORTCUT_GAME_ID)
        // A game id takes precedence; the widget check runs only when the intent carries none.
        if (gameId != null) {
            // An intent that has already opened its game is skipped, so a repeated delivery does
            // not navigate twice.
            if (GameUrlUtils.isShortcut(intent)) {
                navController.navigate(
                    R.id.gameFragment,
                    bundleOf(
                        "appId" to gameId,
                        "gameTitle" to (intent.getStringExtra(EXTRA_SHORTCUT_GAME_TITLE) ?: ""),
                    )
                )
                // The intent is marked only after navigate returns, so if navigate throws the
                // intent is still unconsumed.
                GameUrlUtils.consumeShortcut(intent)
            }
        } else if (intent.data?.authority == WIDGET_AUTHORITY) {
            // This pops back to the catalog and keeps it on the stack. Nothing happens if the
            // catalog is not on the back stack.
            navController.popBackStack(R.id.catalogFragment, false)
        }
    }

    private companion object {
        const val EXTRA_SHORTCUT_GAME_ID = "extra_shortcut_game_id"
        const val EXTRA_SHORTCUT_GAME_TITLE = "extra_shortcut_game_title"
        const val WIDGET_AUTHORITY = "MY_GAMES_WIDGET.authority"
    }
}
