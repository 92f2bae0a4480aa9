package com.yandex.passport.internal.properties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An application's request for an OAuth token through the auth SDK: the application ([clientId],
 * [packageName]), the [scopes] it asks for, the sign-in settings of the account choice
 * ([loginProperties]), whether the permission screen is shown even for scopes already granted
 * ([forceConfirm]) and whether the account must be chosen anew ([forceLogin]). [jwtProperties] is
 * the audience of the JWT the application wants along with the token, null for none.
 */
@Parcelize
data class AuthSdkProperties(
    @JvmField val clientId: String,
    @JvmField val packageName: String,
    @JvmField val scopes: List<String>,
    @JvmField val loginProperties: LoginProperties,
    @JvmField val forceConfirm: Boolean = false,
    @JvmField val forceLogin: Boolean = false,
    @JvmField val jwtProperties: String? = null,
    private val extras: Map<String, String> = emptyMap(),
) : Parcelable {

    /** Whether the screens follow the dark theme of the sign-in settings. */
    val isDarkTheme: Boolean
        get() = loginProperties.isDarkMode()

    /** Further parameters the application passes on to the backend. */
    fun getExtras(): Map<String, String> = extras
}
