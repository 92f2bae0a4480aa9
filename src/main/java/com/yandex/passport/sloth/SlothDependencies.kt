package com.yandex.passport.sloth

import android.webkit.CookieManager
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.sloth.data.SlothAuthParams
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.AccountFetcher
import kotlinx.coroutines.launch

/**
 * Ends a web sign-in when the page reaches the sign-in service's finish address
 * (`…/am/finish?status=…`): on "ok" the web view's cookies for that address are exchanged for the
 * account through the host's [AccountFetcher] (with the page's `track_id`), and the session ends
 * with [SlothLoginResult]; on "cancel" it ends closed. Any other status is an error page for the
 * error processor.
 */
class SlothDependencies(
    private val params: SlothParams,
    private val accountFetcher: AccountFetcher,
    private val cookieContext: SlothCookieContext,
    private val reporter: SlothEventReporter,
    private val emitter: SlothEmitter,
    private val scope: SlothScope,
) {

    /** Whether [url] finished the sign-in; the result then follows in the session's scope. */
    fun handle(url: String): Boolean {
        // Only the path decides. Trailing slashes are dropped and any prefix is allowed, so
        // "/x/am/finish/" matches too.
        val uri = CommonUrl.parseUri(url)
        if (uri.path?.trimEnd('/')?.endsWith(FINISH_PATH) != true) {
            return false
        }
        // The sign-in is launched rather than awaited, so handle returns at once. A missing or
        // unknown status returns false and goes to the error processor.
        when (uri.getQueryParameter("status")) {
            "ok" -> scope.launch { signIn(url, uri.getQueryParameter("track_id")) }
            "cancel" -> scope.launch { emitter.emitResult(SlothClosedResult.INSTANCE) }
            else -> return false
        }
        return true
    }

    private suspend fun signIn(url: String, trackId: String?) {
        // getCookie gives null when the web view holds no cookie for that address.
        val cookies = (cookieContext.cookieManager.value as CookieManager).getCookie(url)
        // A failure is reported and ends the session with FailedToProcessResult instead of
        // throwing.
        accountFetcher.authorizeByCookie(SlothAuthParams(params.environment, url, cookies), trackId).fold(
            onSuccess = { account -> emitter.emitResult(SlothLoginResult(account, account.uid, LOGIN_ACTION_WEB, null)) },
            onFailure = { error ->
                reporter.delegate.reportError(error)
                emitter.emitResult(FailedToProcessResult.INSTANCE)
            },
        )
    }

    private companion object {
        /**
         * Matched against the end of the path, for example "/am/finish?status=ok".
         */
        const val FINISH_PATH = "/am/finish"

        /** The sign-in happened on the web page (the first of the int-coded login actions). */
        const val LOGIN_ACTION_WEB = 1
    }
}
