package com.yandex.passport.internal.network.exception

import com.yandex.passport.internal.network.response.PaymentAuthArguments

/**
 * The backend will issue the token only after the user confirms a payment authorization; the
 * [arguments] describe the confirmation page to open.
 */
class PaymentAuthRequiredException(@JvmField val arguments: PaymentAuthArguments) : NetworkException("payment_auth.required")
