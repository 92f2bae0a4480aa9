package com.yandex.passport.internal.properties

import com.yandex.passport.api.AccountListConfig

/**
 * Passport's copy of the visual properties an application hands in (api f1_2), in the order the
 * api converter passes them. Only the values the sign-in screens read are kept.
 */
class VisualProperties(
    @JvmField val isSocialAuthorizationEnabled: Boolean,
    @JvmField val nativeUiRequired: Boolean,
    @JvmField val nativeFlowRequired: Boolean,
    @JvmField val authMessage: String?,
    @JvmField val deleteAccountMessage: String?,
    flag6: Boolean,
    flag7: Boolean,
    flag8: Boolean,
    text9: String?,
    text10: String?,
    text11: String?,
    @JvmField val accountListProperties: AccountListConfig,
)
