/*
 * Reloads the WebView whenever the passport manager emits Idle, collecting until the calling
 * coroutine is cancelled.
 */
package app.game

import android.webkit.WebView
import passport.PassportEvent
import passport.PassportManager

class PassportReloader(
    private val passportState: PassportManager,
    private val view: WebView
) {
    suspend fun reloadOnPassportEvents(): Nothing = passportState.events().collect {
        if (it is PassportEvent.Idle) {
            view.reload()
        }
    }
}
