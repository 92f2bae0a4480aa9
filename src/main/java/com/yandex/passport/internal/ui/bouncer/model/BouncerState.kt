package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.properties.LoginProperties

/**
 * What the bouncer has loaded for one sign-in: the properties it was opened with, the accounts it
 * may offer, the children of each parent account (by account name) and the account asked for by
 * uid or login, if any.
 */
data class BouncerState(
    @JvmField val loginProperties: LoginProperties,
    @JvmField val accounts: List<AccountModel>,
    @JvmField val childInfoAccount: Map<String, List<AccountModel.ChildAccount>>,
    @JvmField val masterAccount: MasterAccount?,
    @JvmField val isRelogin: Boolean,
    @JvmField val isAccountsReady: Boolean,
)
