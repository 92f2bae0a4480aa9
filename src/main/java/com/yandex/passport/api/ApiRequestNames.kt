package com.yandex.passport.api

/*
 * The names the compiled application and the library's contracts use for the screens' intents,
 * contracts and request properties, which the library keeps under their own names.
 */

/** Intents of the library's screens. */
typealias e_2 = PassportIntentFactory

/** Activity-result contracts of the library's screens. */
typealias z_2 = ResultContracts

/**
 * Not the same type as q0_2, which names AccountRequest2.
 */
typealias h0_2 = AccountRequest

typealias k_2 = PassportException

typealias p0_2 = AccountQuery

typealias q0_2 = AccountRequest2
