package com.yandex.passport.internal.properties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the sign-in hint under the identifier field asks for; chosen by its position. */
enum class IdentifierHintVariant {
    LOGIN_OR_PHONE,
    LOGIN,
    PHONE,
}

/**
 * How the sign-in screens look for one login request: the messages shown, the identifier hint and
 * whether social sign-in buttons and the native screens are used.
 */
@Parcelize
data class VisualProperties(
    @JvmField val authMessage: String? = null,
    @JvmField val deleteAccountMessage: String? = null,
    @JvmField val identifierHintVariant: IdentifierHintVariant = IdentifierHintVariant.LOGIN_OR_PHONE,
    @JvmField val isSocialAuthorizationEnabled: Boolean = true,
    @JvmField val nativeUiRequired: Boolean = false,
) : Parcelable
