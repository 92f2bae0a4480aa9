/*
 * Fetches a language-specific app set from the server, caches its games in the DAO and keeps the
 * server's order in both preferences and an in-memory state flow. Switching between the two
 * supported languages empties the games table before new data is written. appSetFlow combines the
 * stored games with that order to emit the list to display.
 */
package games.appsets

import android.content.SharedPreferences
import androidx.core.content.edit
import analytics.EventLogger
import ads.crypto.CookieUrlProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ru.yandex.games.libs.core.data.GameEntity
import ru.yandex.games.libs.core.data.GamesDao
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao
import ru.yandex.games.libs.core.network.AppSetsApiService
import ru.yandex.games.libs.core.network.Game

class AppSetsRepository(
    private val api: AppSetsApiService,
    private val gamesDao: GamesDao,
    private val historyDao: PlayingHistoryDao,
    private val localeProvider: CookieUrlProvider,
    private val prefs: SharedPreferences,
    private val logger: EventLogger
) {

    /**
     * Restores the saved order on startup; a stored empty string parses to an empty list, which
     * appSetFlow treats as no order.
     */
    private val gamesOrderState =
        MutableStateFlow(prefs.getString(KEY_GAMES_ORDER, null)?.split(",")?.mapNotNull { it.toLongOrNull() })


    private suspend fun considerCurrentLang(): String {
        // Any language other than "ru" maps to "en", so "de" and "en" share one cache.
        val myLang = if (localeProvider.currentLanguage() == "ru") "ru" else "en"
        val savedLang = getCurrentLang()
        // On first run savedLang is null, so the language is saved and the table cleared once.
        if (savedLang != myLang) saveCurrentLang(myLang)
        return myLang
    }

    private suspend fun getCurrentLang(): String? {
        return prefs.getString(KEY_CUR_LANG, null)
    }

    private suspend fun saveCurrentLang(lang: String) {
        prefs.edit {
            putString(KEY_CUR_LANG, lang)
        }
        // Clearing here drops games cached in the previous language before new ones are inserted.
        clearData()
    }

    private suspend fun clearData() {
        gamesDao.clear()
    }

    suspend fun considerGamesOrder(list: List<Game>) {
        val order = list.map { it.appID }
        gamesOrderState.value = order
        prefs.edit {
            putString(KEY_GAMES_ORDER, order.joinToString(","))
        }
    }

    private suspend fun getGameFromServer(): List<Game> = try {
        val myLang = considerCurrentLang()
        api.getAppSet(
            "role_android", myLang,
            international = if (myLang == "ru") null else true
        ).items
    } catch (it: Exception) {
        // A failure yields an empty list, so loadAppSetFromServer saves an empty order and inserts
        // nothing.
        logger.logError("empty appset", it.message, it)
        emptyList()
    }

    suspend fun loadAppSetFromServer() {
        val list = getGameFromServer()
        considerGamesOrder(list)
        gamesDao.insertGames(
            (list.map { g ->
                GameEntity(
                    g.appID,
                    g.title,
                    g.stats.usersCount,
                    g.stats.rating,
                    g.media.cover.prefixUrl,
                    g.media.cover.mainColor,
                    g.media.icon.prefixUrl,
                    g.media.icon.mainColor
                )
            })
        )
    }

    // Games follow the saved order; without a saved order they are returned as stored.
    val appSetFlow = gamesDao.getAllGamesFlow().combine(gamesOrderState) { list, order ->
        if (order == null || order.isEmpty()) {
            return@combine list
        }
        // Order [3, 1] with stored games 1, 2 and 3 emits [3, 1]; game 2 is dropped, and ids
        // missing from the table are skipped.
        return@combine order.mapNotNull { id ->
            list.firstOrNull { it.appId == id }
        }
    }

    val recentGamesFlow = historyDao.getLastPlayedGames(15)

    private companion object {
        const val KEY_GAMES_ORDER = "games_order"
        const val KEY_CUR_LANG = "current_lang"
    }
}
