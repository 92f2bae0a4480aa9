/*
 * Logs a logout result's status. Only for the variant logged as LoggedOut does it invalidate the
 * token, store a logged-out state and start the web logout; other variants only send an analytics
 * event.
 */
package passport

import com.yandex.passport.api.k0_2

class LogoutResultCollector internal constructor(private val manager: PassportManagerImpl) {
  suspend fun collect(result: k0_2) {
    val status = when (result) {
      is k0_2.d_2 -> "LoggedOut"
      is k0_2.a_2 -> "Cancelled"
      is k0_2.c_2 -> "Forbidden"
      is k0_2.b_2 -> "FailedWithException"
    }
    PassportAnalytics.logEvent(manager.logger, "logout result $status")
    when (result) {
      is k0_2.d_2 -> {
        manager.tokenProvider.markTokenInvalid()
        manager.emitAndStore(AccountState.LoggedOut.INSTANCE)
        manager.authFlow.logoutWebView()
      }
      else -> manager.logger.trackEvent("", emptyMap())
    }
  }
}
