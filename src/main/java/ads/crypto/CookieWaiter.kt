/*
 * Runs a suspend block at once when the game URL's cookie string holds both an "i=" and a
 * "yandexuid=" entry. Otherwise it suspends until the status flow emits true, then runs the block.
 */
package ads.crypto

import android.webkit.CookieManager
import kotlinx.coroutines.flow.takeWhile

/**
 * Send request when `i` cookie will be added
 */
class CookieWaiter(
    private val urls: CookieUrlProvider,
    private val status: ModelService,
) {
    suspend fun <T> invokeOrWaitForCookies(block: suspend () -> T): T {
        // A missing cookie string becomes an empty string, which splits into one empty entry that
        // matches neither prefix.
        val cookies = (CookieManager.getInstance().getCookie(urls.gameUrl) ?: "")
            .split(";").map { it.trim() }

        val yandexUid = cookies.find { it.startsWith("i=") }
        if (yandexUid != null) {
            val cookies = (CookieManager.getInstance().getCookie(urls.gameUrl) ?: "")
                .split(";").map { it.trim() }

            val yandexUid = cookies.find { it.startsWith("yandexuid=") }
            if (yandexUid != null) {
                return block()
            }
        }
        // Suspend until the status flow reports true
        status.observe().takeWhile { !it }.collect { }
        // This also runs if the flow ends without ever emitting true.
        return block()
    }
}
