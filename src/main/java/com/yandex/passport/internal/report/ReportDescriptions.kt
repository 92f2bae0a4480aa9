@file:JvmName("ReportDescriptions")

package com.yandex.passport.internal.report

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2
import com.yandex.passport.internal.ui.bouncer.model.UiState

/*
 * Short texts of the library's objects for the report params: what identifies them and the flags
 * the flow depends on, without the personal data they hold (names, tokens).
 */

fun describeMasterAccount(account: MasterAccount): String =
    "MasterAccount(uid=${account.uid}, type=${account.accountType})"

/**
 * The uid is included; other fields of the properties are left out.
 */
fun describeLoginProperties(properties: LoginProperties): String =
    "LoginProperties(filter=${properties.filter}, theme=${properties.theme}, source=${properties.source}, " +
        "uid=${properties.uid})"

/**
 * Accounts are given by count only and the master account through describeMasterAccount, so no
 * names or tokens go out.
 */
fun describeBouncerState(state: BouncerState): String =
    "BouncerState(accounts=${state.accounts.size}, masterAccount=${state.masterAccount?.let(::describeMasterAccount)}, " +
        "isRelogin=${state.isRelogin}, isAccountsReady=${state.isAccountsReady})"

/** The kind of the screen state (Loading, Roundabout, Sloth ...). */
fun describeUiState(state: UiState): String = state.javaClass.simpleName

/** A client token is named only by its length, never by its value. */
fun describeClientToken(value: String?): String = "ClientToken(length=${value?.length})"

/** The key of a state reported as the one a transition starts from (1) or leads to (any other). */
fun directionKey(direction: Int): String = if (direction == 1) "from" else "to"

/**
 * Only the kinds of the ui state and the result go out, not their contents.
 */
fun stateToString(state: BouncerState2): String =
    "BouncerState(uiState=${describeUiState(state.uiState)}, result=${state.result.javaClass.simpleName}, " +
        "challengeState=${state.challengeState})"
