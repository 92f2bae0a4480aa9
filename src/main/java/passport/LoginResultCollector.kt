/*
 * Turns a login result into an analytics status string, then into an account state (built from the
 * result only for the variant logged as LoggedIn, logged out otherwise), which is stored and
 * emitted before the web login runs for it.
 */
package passport

import com.yandex.passport.api.r_2

class LoginResultCollector internal constructor(private val manager: PassportManagerImpl) {
  suspend fun collect(result: r_2) {
    val status = when (result) {
      is r_2.e_2 -> "LoggedIn"
      is r_2.a_2 -> "Cancelled"
      is r_2.d_2 -> "Forbidden"
      is r_2.c_2 -> "FailedWithException"
      is r_2.f_2 -> "OpenUrl"
    }
    PassportAnalytics.logEvent(manager.logger, "login result $status")
    val accountState = when (result) {
      is r_2.e_2 -> com.google.android.play.core.review.d_2.l(result.c)
      else -> AccountState.LoggedOut.INSTANCE
    }
    manager.emitAndStore(accountState)
    manager.authFlow.loginWebView(accountState)
    manager.initState = 3
  }
}
