package com.yandex.passport.internal.account

/**
 * What an account allows in the sign-in flow: whether its sign-in may move from the native
 * screens to the browser ([nativeToBrowserEnabled]).
 */
class AccountProperties(@JvmField val nativeToBrowserEnabled: Boolean)
