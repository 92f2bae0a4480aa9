package com.yandex.passport.internal.entities

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.internal.Environment
import kotlinx.parcelize.Parcelize

/**
 * The session cookies a web login left behind for [returnUrl], to be exchanged for a master
 * token.
 */
@Parcelize
data class Cookie(
    val environment: Environment,
    val sessionId: String? = null,
    val sslSessionId: String? = null,
    val returnUrl: String,
    val cookies: String?,
) : Parcelable {

    /**
     * Another name for cookies. It holds no state of its own, and neither does url.
     */
    val value: String?
        get() = cookies

    val url: String
        get() = returnUrl

    /** The host the cookies were set for. */
    val host: String
        get() = Uri.parse(returnUrl).host ?: returnUrl

    /**
     * The Session_id cookie inside [cookies] (`Session_id=…`, as the backend reads it from the
     * client cookie header), or null.
     */
    fun findSessionId(): String? = cookies
        ?.split(';')
        ?.map { it.trim() }
        ?.firstOrNull { it.startsWith("$SESSION_ID=") }

    /** The cookie as fragment arguments, under [KEY_COOKIE]. */
    fun toBundle(): Bundle = bundleOf(KEY_COOKIE to this)

    companion object {
        // findSessionId matches this name with "=" after it, so a cookie named Session_id2 isn't
        // taken. It returns the whole name=value pair.
        private const val SESSION_ID = "Session_id"
        // toBundle stores the cookie under this key; readers of the arguments must use the same
        // one.
        const val KEY_COOKIE = "passport-cookie"
    }
}
