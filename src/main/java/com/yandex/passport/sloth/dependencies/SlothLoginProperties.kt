package com.yandex.passport.sloth.dependencies

import com.yandex.passport.sloth.command.data.AccountType

/**
 * The sign-in settings a web sign-in route carries; the account types choose the registration kind.
 */
data class SlothLoginProperties(@JvmField val accountTypes: Set<AccountType>) : java.io.Serializable
