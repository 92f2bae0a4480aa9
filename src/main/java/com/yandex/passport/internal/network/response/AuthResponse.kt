package com.yandex.passport.internal.network.response

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.UserInfo

/**
 * A successful sign-in: the account's master token and its user info, the client token when the
 * backend issued one with it, and the payment authorization the backend asks for, if any.
 */
data class AuthResponse(
    @JvmField val masterToken: MasterToken,
    @JvmField val userInfo: UserInfo,
    @JvmField val clientToken: ClientToken?,
    @JvmField val paymentAuthArguments: PaymentAuthArguments? = null,
)
