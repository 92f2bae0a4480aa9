/*
 * Listens for the shortcut-added broadcast and reports a "shortcut install success" event to
 * YandexMetrica, tagged with the game id taken from the intent extra. Broadcasts with any other
 * action, or a null intent, are ignored.
 */
package ru.yandex.games.libs.game_screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.yandex.metrica.YandexMetrica

class GameShortcutReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == GENERAL_INTENT_ACTION_SHORTCUT_ADDED) {
            // If the extra is absent, appId is null and is still sent in the event map.
            val appId = intent?.getStringExtra(EXTRA_SHORTCUT_GAME_ID)

            YandexMetrica.reportEvent("shortcut install success", mapOf("appId" to appId))
        }
    }

    companion object {
        @Suppress("HardCodedStringLiteral")
        const val GENERAL_INTENT_ACTION_SHORTCUT_ADDED = "general.intent.action.SHORTCUT_ADDED"
        @Suppress("HardCodedStringLiteral")
        // Intent extra holding the id of the game the shortcut was created for
        private const val EXTRA_SHORTCUT_GAME_ID = "extra_shortcut_game_id"
    }
}
