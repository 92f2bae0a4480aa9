package com.yandex.passport.api

/*
 * The names the compiled application and the library's contracts use for the public API types
 * that the library keeps under their own names.
 */

/** An account's uid: environment and value. */
typealias z0_2 = UidProvider

/** An account as the application sees it. */
typealias i_2 = AccountInfo

/**
 * Each alias is only a second name for the same type, so overloads on both names clash.
 */
typealias j0_2 = RelogRequest

typealias q_2 = LoginProperties2

typealias x = PhoneAuthState

typealias v0_2 = MultiAccountRequest

typealias x0_2 = FlowErrorCodes

typealias d1_2 = UpgradeParams

typealias e1_2 = AuthOutcome

typealias b0_2 = AuthResult

typealias y_2 = UrlResult

/** Properties of the account upgrade screen: the account to upgrade. */
typealias h1_2 = UpgradeProperties

/** The outcome of an automatic sign-in that may have needed a screen: whether an account is there. */
typealias AutoLoginResult = AccountHolder

/**
 * PassportTheme and Theme are one type.
 */
typealias PassportTheme = Theme
