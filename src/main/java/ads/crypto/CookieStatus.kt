package ads.crypto

import android.webkit.CookieManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Whether the game host's "i" and "yandexuid" cookies are in the WebView cookie store yet (the game
 * page and the backend answers put them there), for CookieWaiter to hold requests back until then;
 * and the region those cookies belong to, the game host's top-level domain ("ru" or "com").
 * The store has no change listener, so it is read again every half second while someone waits.
 */
internal class CookieStatus(private val urls: CookieUrlProvider) : ModelService {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Polling runs only while someone collects. With replayExpirationMillis 0, a new collector
     * after a pause starts from false again rather than a stale true.
     */
    private val cookiesReady: StateFlow<Boolean> = flow {
        while (true) {
            emit(hasCookies())
            // A cookie that arrives is seen within half a second.
            delay(500)
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), false)

    override fun getFlagFlow(): StateFlow<Boolean> = cookiesReady

    override fun getRegion(): String = urls.topLevelDomain

    private fun hasCookies(): Boolean {
        // A missing cookie string holds no cookie.
        val cookies = (CookieManager.getInstance().getCookie(urls.gameUrl) ?: "")
            .split(";").map { it.trim() }
        // Matching is on the trimmed "name=" prefix, so "i=" does not match a cookie such as
        // "id=...".
        return cookies.any { it.startsWith("i=") } && cookies.any { it.startsWith("yandexuid=") }
    }
}
