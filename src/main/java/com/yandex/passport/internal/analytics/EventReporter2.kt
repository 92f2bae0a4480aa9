package com.yandex.passport.internal.analytics

import android.util.Log
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.push.SuspiciousEnterPush
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus
import java.io.IOException

/**
 * The library's event reporter: the reports of sign-in, accounts, tokens, errors, Smart Lock,
 * payments and pushes, each turned into an event of the [AnalyticsEvent] catalogue with its
 * attributes and sent through the tracker (and so to the application's reporter).
 */
class EventReporter2(analyticsTrackerWrapper: AnalyticsTrackerWrapper) : EventReporter(analyticsTrackerWrapper) {

    /**
     * An event sent without attributes still gets the tracker's fillers and extensions.
     */
    private fun send(event: AnalyticsEvent.BaseEvent, attributes: Map<String, String?> = emptyMap()) {
        tracker.reportEvent(event, attributes)
    }

    /** An account was saved after a sign-in from [from]. */
    fun reportAccountSaved(from: AnalyticsFromValue, uid: Long) {
        // `+` puts "uid" after the from-value's attributes, so it would replace a key of the same
        // name.
        send(AnalyticsEvent.AuthEvent.saveModernAccount, from.toAttributes() + (KEY_UID to uid.toString()))
    }

    /** The account a sign-in from [fromValue] produced was fetched from the backend. */
    fun reportAccountFetched(fromValue: AnalyticsFromValue, uid: Long) {
        // This uses the same event as reportAuthSuccess. Only the attributes tell the two reports
        // apart.
        send(AnalyticsEvent.AuthEvent.authSuccess, fromValue.toAttributes() + (KEY_UID to uid.toString()))
    }

    /** A sign-in succeeded; the mailing-list choice made on the way is reported with it. */
    fun reportAuthSuccess(unsubscribeMailingStatus: UnsubscribeMailingStatus) {
        // This carries no uid, unlike reportAccountFetched.
        send(AnalyticsEvent.AuthEvent.authSuccess, mapOf(KEY_UNSUBSCRIBE_MAILING to unsubscribeMailingStatus.unsubscribe))
    }

    /** The account became the current one. */
    fun reportAccountSelected(account: MasterAccount) {
        send(AnalyticsEvent.AuthEvent.returnAccount, mapOf(KEY_UID to account.uid.value.toString()))
    }

    /** The current account was logged out; [uid] is the account, when the caller knows it. */
    fun reportLogout(uid: Uid?) {
        // With a null uid, the event carries only what the tracker adds.
        send(EVENT_LOGOUT, uid?.let { mapOf(KEY_UID to it.value.toString()) } ?: emptyMap())
    }

    /** The application asked to remove the account. */
    fun reportRemoveAccount(account: MasterAccount) {
        send(AnalyticsEvent.LocalEvent.applicationRemoveAccount, mapOf(KEY_UID to account.uid.value.toString()))
    }

    /** The client tokens of the account were dropped. */
    fun reportTokenDropped(uid: Uid) {
        send(EVENT_CLIENT_TOKEN_DROPPING, mapOf(KEY_UID to uid.value.toString()))
    }

    /**
     * An authorization url was requested for the account: the application's analytics params go
     * with it, and a failure is reported with its stack trace.
     */
    fun reportAuthUrlFetched(uid: Uid, externalAnalyticsMap: Map<String, String>, exception: Exception?) {
        // Copies the application's map so the caller's map is left unchanged. "uid", "success" and
        // "error" are written afterwards and override application keys of those names.
        val attributes = LinkedHashMap<String, String?>(externalAnalyticsMap)
        attributes[KEY_UID] = uid.value.toString()
        if (exception == null) {
            attributes[KEY_SUCCESS] = "1"
        } else {
            attributes[KEY_SUCCESS] = "0"
            attributes[KEY_ERROR] = Log.getStackTraceString(exception)
        }
        send(AnalyticsEvent.CoreEvent.getAuthUrl, attributes)
    }

    /** An error shown to the user; network failures go without a stack trace. */
    fun reportError(eventError: EventError) {
        val attributes = LinkedHashMap<String, String?>()
        attributes[KEY_ERROR_CODE] = eventError.errorCode
        // A null message is dropped by the tracker.
        attributes[KEY_MESSAGE] = eventError.exception.message
        // Network failures (IOException and its subclasses) are sent without a stack trace. Their
        // message still goes out.
        if (eventError.exception !is IOException) {
            attributes[KEY_ERROR] = Log.getStackTraceString(eventError.exception)
        }
        send(AnalyticsEvent.ErrorEvent.showError, attributes)
    }

    /** An unexpected failure. */
    fun reportError(throwable: Throwable) {
        // Goes to the reporter's error channel, not to showError.
        tracker.reportError(AnalyticsEvent.genericError, throwable)
    }

    /** An error code the backend answered with. */
    fun reportErrorCode(errorCode: String) {
        // This shares showError with reportError and reportErrorResponse, and differs only in its
        // keys.
        send(AnalyticsEvent.ErrorEvent.showError, mapOf(KEY_ERROR_CODE to errorCode))
    }

    /** The application looked for an account to link to; [found] tells whether there was one. */
    fun reportLoadAccount(found: Boolean) {
        send(AnalyticsEvent.LinkageEvent.checkForLinkage, mapOf(KEY_SUCCESS to if (found) "1" else "0"))
    }

    /** The application linked two accounts; [success] tells whether it worked. */
    fun reportLinkAccounts(success: Boolean) {
        send(AnalyticsEvent.LinkageEvent.methodLink, mapOf(KEY_SUCCESS to if (success) "1" else "0"))
    }

    /** The backend answered the library's [method] (e.g. "getToken") with an error response. */
    fun reportErrorResponse(method: String) {
        send(AnalyticsEvent.ErrorEvent.showError, mapOf(KEY_METHOD to method))
    }

    /**
     * An auto-login in [mode] ended with [result]: 1 an account was signed in, 2 no account found
     * could be used, 3 there was no account to try.
     */
    fun reportAutoLogin(mode: Any, result: Int) {
        // The mode is sent as its toString().
        send(AnalyticsEvent.AuthEvent.AutologinEvent.finish, mapOf(KEY_MODE to mode.toString(), KEY_RESULT to result.toString()))
    }

    /** A failure of the mail (IMAP/SMTP) sign-in. */
    fun reportGimapError(throwable: Throwable) {
        send(
            AnalyticsEvent.AuthEvent.SocialEvent.GimapEvent.gimapError,
            mapOf(KEY_ERROR to Log.getStackTraceString(throwable))
        )
    }

    /** A step of a flow that is followed for diagnostics: "diagnostic.<message>". */
    fun reportDiagnostic(message: String) {
        // Goes to the diagnostic channel, not to the regular events.
        tracker.reportDiagnosticEvent(AnalyticsEvent.DiagnosticEvent(message), emptyMap())
    }

    /** The sign-in that moved from the native screens to the browser failed. */
    fun reportNativeToBrowserError(error: String) {
        send(AnalyticsEvent.NativeToBrowserAuthEvent.failed, mapOf(KEY_ERROR to error))
    }

    /**
     * Reports the error without a stack trace.
     */
    fun reportSmartLockError(message: String) = reportSmartLockError(message, null)

    /** Reading or saving credentials through Smart Lock failed. */
    fun reportSmartLockError(message: String, throwable: Throwable?) {
        val attributes = LinkedHashMap<String, String?>()
        attributes[KEY_MESSAGE] = message
        if (throwable != null) {
            attributes[KEY_ERROR] = Log.getStackTraceString(throwable)
        }
        send(EVENT_SMARTLOCK_ERROR, attributes)
    }

    fun reportSmartLockImportSuccess() = send(AnalyticsEvent.AuthEvent.SmartlockEvent.importSuccess)

    fun reportSmartLockSaveSuccess() = send(AnalyticsEvent.AuthEvent.SmartlockEvent.saveSuccess)

    /** A payment needs the user's authorization; [from] names the screen that asked. */
    fun reportPaymentAuthRequired(from: String) {
        send(AnalyticsEvent.PaymentAuthEvent.required, mapOf(KEY_FROM to from))
    }

    fun reportWebPaymentAuthOpen() = send(AnalyticsEvent.PaymentAuthEvent.webOpen)

    /** The payment authorization opens in the application of [packageName]. */
    fun reportNativePaymentAuthOpen(packageName: String) =
        send(AnalyticsEvent.PaymentAuthEvent.nativeOpen, mapOf(KEY_PACKAGE to packageName))

    /** A push about a suspicious sign-in arrived. */
    fun reportSecurePushGetPush(push: SuspiciousEnterPush) {
        val attributes = LinkedHashMap<String, String?>()
        // The uid is sent as the toString() of push.uid.
        attributes[KEY_UID] = push.uid.toString()
        attributes[KEY_PUSH_ID] = push.pushId
        send(AnalyticsEvent.SecurePushEvent.getPush, attributes)
    }

    private companion object {
        const val KEY_UID = "uid"
        const val KEY_FROM = "from"
        const val KEY_PACKAGE = "package"
        const val KEY_SUCCESS = "success"
        const val KEY_METHOD = "method"
        const val KEY_MODE = "mode"
        const val KEY_RESULT = "result"
        const val KEY_ERROR = "error"
        const val KEY_ERROR_CODE = "error_code"
        const val KEY_MESSAGE = "message"
        const val KEY_PUSH_ID = "push_id"
        const val KEY_UNSUBSCRIBE_MAILING = "unsubscribe_from_maillists"

        /**
         * These events have no constants in the catalogue, so they are built here by name once.
         */
        val EVENT_LOGOUT = AnalyticsEvent.CoreEvent("logout")
        val EVENT_CLIENT_TOKEN_DROPPING = AnalyticsEvent.CoreEvent("client_token_dropping")
        val EVENT_SMARTLOCK_ERROR = AnalyticsEvent.AuthEvent.SmartlockEvent("error")
    }
}
