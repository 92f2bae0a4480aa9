package navigation

import android.content.Intent
import android.net.Uri

/**
 * Helpers for game urls and for the intents that open a game (widget, shortcut, deep link). An
 * intent is handled once: the flags below are written into the intent itself, so a screen that is
 * recreated with the same intent does not open the game again.
 */
object GameUrlUtils {
    private const val EXTRA_SHORTCUT_CONSUMED = "extra_shortcut_consumed"
    private const val EXTRA_SHOULD_KEEP_INTENT = "extra_should_keep_intent"

    /** True while a shortcut or widget intent has not been handled yet. */
    @JvmStatic
    fun isShortcut(intent: Intent): Boolean =
        !intent.getBooleanExtra(EXTRA_SHORTCUT_CONSUMED, false)

    @JvmStatic
    fun consumeShortcut(intent: Intent) {
        // This marks the intent itself, so isShortcut stays false for it, even after the screen is
        // recreated.
        intent.putExtra(EXTRA_SHORTCUT_CONSUMED, true)
    }

    /** True once the game screen has taken its url from this intent. */
    @JvmStatic
    fun getShouldKeepIntent(intent: Intent): Boolean =
        intent.getBooleanExtra(EXTRA_SHOULD_KEEP_INTENT, false)

    @JvmStatic
    fun setShouldKeepIntent(intent: Intent) {
        // The flag is only ever set to true; nothing here clears it.
        intent.putExtra(EXTRA_SHOULD_KEEP_INTENT, true)
    }

    /** The game id of a url of the form ".../app/<id>", or null. */
    @JvmStatic
    fun getGameId(uri: Uri?): String? {
        // A null uri, like a url without an "app" segment, gives null.
        val segments = uri?.pathSegments ?: return null
        val appIndex = segments.indexOf("app")
        // For example, "/app/123/play" gives "123" and "/catalog/app" gives null. Only the first
        // "app" segment counts.
        return if (appIndex >= 0) segments.getOrNull(appIndex + 1) else null
    }
}
