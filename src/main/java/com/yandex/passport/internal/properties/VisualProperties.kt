package com.yandex.passport.internal.properties

import android.os.Parcelable
import com.yandex.passport.api.AccountListConfig
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** What the sign-in hint under the identifier field asks for; chosen by its position. */
enum class IdentifierHintVariant {
    /**
     * This is the default of VisualProperties.identifierHintVariant. Parcelize writes an enum by
     * its name, so renaming a constant breaks reading a parcel written under the old name.
     */
    LOGIN_OR_PHONE,
    LOGIN,
    PHONE,
}

/**
 * How the sign-in screens look for one login request: passport's copy of the visual properties an
 * application hands in (api f1_2), in the order the api converter passes them, and the identifier
 * hint. Only the values the sign-in screens read are named.
 */
@Parcelize
data class VisualProperties(
    @JvmField val isSocialAuthorizationEnabled: Boolean = true,
    @JvmField val nativeUiRequired: Boolean = false,
    @JvmField val nativeFlowRequired: Boolean = false,
    @JvmField val authMessage: String? = null,
    @JvmField val deleteAccountMessage: String? = null,
    val flag6: Boolean = false,
    val flag7: Boolean = false,
    val flag8: Boolean = false,
    val text9: String? = null,
    val text10: String? = null,
    val text11: String? = null,
    @JvmField val accountListProperties: @RawValue AccountListConfig = AccountListConfig.DEFAULT,
    @JvmField val identifierHintVariant: IdentifierHintVariant = IdentifierHintVariant.LOGIN_OR_PHONE,
    /** The client's own text over the name fields of the registration; null = default prompt. */
    @JvmField val usernameMessage: String? = null,
) : Parcelable
