package com.yandex.passport.sloth.url

import android.net.Uri
import com.yandex.passport.common.account.Account2
import com.yandex.passport.common.account.Uid
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUid
import com.yandex.passport.sloth.data.SlothUrlData
import com.yandex.passport.sloth.dependencies.SlothDependencies

/**
 * Builds the address of the page a session opens, from the session's route:
 * - the sign-in routes open the web sign-in page (the environment's web address) with the route's mode, hints
 *   and the host's analytics parameters;
 * - the user menu opens the web sign-in page in its own mode, through the host's user menu url,
 *   which signs the current account in to it;
 * - the auth SDK and QR routes take the page from the host's url provider;
 * - the routes carrying an address of their own open it through the host's authorization url, so
 *   that the page sees the route's account signed in.
 */
class SlothUrlBuilder(private val dependencies: SlothDependencies) {

    /**
     * Login routes' build errors are caught into the Result. Unknown routes come back as a failed
     * Result holding IllegalArgumentException.
     */
    suspend fun build(params: SlothParams): Result<String> {
        val urls = dependencies.urlProvider
        val locale = dependencies.uiLanguageProvider.locale
        // A bear route's url is opened exactly as given and does not pass through the host's url
        // provider.
        return when (val data = params.urlData) {
            is SlothUrlData.SlothLoginRoute -> runCatching { webAmUrl(params, data) }
            is SlothUrlData.SlothUrlRequest -> urls.getAuthSdkUrl(data).map { it.urlString }
            is SlothUrlData.UserMenuRoute -> urls.getUserMenuUrl(params.environment, webAmUrl(params, data)).map { it.urlString }
            is SlothUrlData.AuthQrRoute -> urls.getAuthQrUrl(data.url, data.uid.toAccount()).map { it.urlString }
            is SlothUrlData.AuthQrWithoutQrRoute -> urls.getAuthCodeUrl(data.url, data.uid.toAccount()).map { it.urlString }
            is SlothUrlData.WebUrlPushRoute -> urls.getAuthorizationUrl(data.uid.toAccount(), locale, data.url).map { it.urlString }
            is SlothUrlData.AccountUpgradeRoute -> urls.getAuthorizationUrl(data.uid.toAccount(), locale, data.url).map { it.urlString }
            is SlothUrlData.BearRoute -> Result.success(data.url)
            else -> Result.failure(IllegalArgumentException("No page for $data"))
        }
    }

    private suspend fun webAmUrl(params: SlothParams, route: SlothUrlData): String {
        // The environment's web sign-in address (the passport host's "/am"); the other two
        // addresses of the provider are the OAuth return host and the backend.
        val base = dependencies.baseUrlProvider.getSecondaryText(params.environment)
        // Parameters are appended, never replaced. A base that already has mode or lang ends up
        // carrying both values.
        val builder = Uri.parse(base).buildUpon()
            .appendQueryParameter("mode", modeOf(route))
            .appendQueryParameter("lang", dependencies.uiLanguageProvider.languageCode)
        when (route) {
            is SlothUrlData.LoginRoute -> route.loginHint?.let { builder.appendQueryParameter("login", it) }
            is SlothUrlData.ReloginRoute -> {
                // A null login adds no parameter at all, not an empty one.
                route.login?.let { builder.appendQueryParameter("login", it) }
                // Relogin always sends the uid, and editable is sent as "true" or "false".
                builder.appendQueryParameter("uid", route.uid.value.toString())
                builder.appendQueryParameter("editable", route.editable.toString())
            }
            is SlothUrlData.PhoneConfirmRoute -> {
                builder.appendQueryParameter("uid", route.uid.value.toString())
                route.phoneNumber?.let { builder.appendQueryParameter("phone_number", it) }
                builder.appendQueryParameter("editable", route.editable.toString())
            }
            is SlothUrlData.TurboRoute -> {
                route.phoneNumber?.let { builder.appendQueryParameter("phone_number", it) }
                route.email?.let { builder.appendQueryParameter("email", it) }
                route.firstName?.let { builder.appendQueryParameter("first_name", it) }
                route.lastName?.let { builder.appendQueryParameter("last_name", it) }
            }
            else -> Unit
        }
        // Host parameters come after the route's own. A key repeated here is sent twice, not
        // overwritten.
        dependencies.webParamsProvider.getUuid()?.let { builder.appendQueryParameter("uuid", it.value) }
        for ((key, value) in dependencies.webParamsProvider.getWebParams()) {
            // Null values are skipped rather than sent empty.
            if (value != null) builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    /**
     * Routes without a mode of their own open the welcome page, like the plain login route.
     */
    private fun modeOf(route: SlothUrlData): String = when (route) {
        is SlothUrlData.UserMenuRoute -> "usermenu"
        is SlothUrlData.LoginRoute -> "welcome"
        is SlothUrlData.RegistrationRoute -> "registration"
        is SlothUrlData.PhonishRoute -> "phonish"
        is SlothUrlData.TurboRoute -> "turbo"
        is SlothUrlData.PhoneConfirmRoute -> "phoneconfirm"
        is SlothUrlData.ReloginRoute -> "relogin"
        else -> "welcome"
    }

    /**
     * A uid that is already an account is used as it is. Any other uid is wrapped with its
     * environment and value.
     */
    private fun Uid.toAccount(): Account2 = this as? Account2 ?: SlothUid(environment, value)
}
