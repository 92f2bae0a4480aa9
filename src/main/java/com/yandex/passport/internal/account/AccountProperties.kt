package com.yandex.passport.internal.account

/**
 * What an account allows beyond signing in: [nativeToBrowserEnabled] offers to sign the browser in
 * as well after a native sign-in, which needs an account with a login of its own (a portal, lite
 * or domain account) rather than a phone, social or mail one.
 */
class AccountProperties(
    @JvmField val nativeToBrowserEnabled: Boolean,
)
