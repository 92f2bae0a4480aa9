package com.yandex.passport.api

/**
 * What the application needs to finish a payment that a sign-in by QR code asked for.
 */
interface PassportPaymentAuthArguments
