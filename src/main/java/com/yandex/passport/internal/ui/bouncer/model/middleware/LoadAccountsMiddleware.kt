/*
 * Turns a stream of bouncer actions into SortAccounts actions carrying a freshly built
 * BouncerState. Only LoadAccounts actions pass the filter stage. Each one loads the login accounts
 * and any child-account info, and the map stage wraps the result in SortAccounts. Both stages are
 * hand-written Flow classes chained in transform. Each action is handled inside the collector's
 * emit, so the next upstream action waits until the current load finishes.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import android.text.TextUtils
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.ui.bouncer.model.AccountModel
import com.yandex.passport.internal.ui.bouncer.model.AccountModel.CommonAccount
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction.LoadAccounts
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction.SortAccounts
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.usecase.ChildrenInfoUseCase
import com.yandex.passport.internal.usecase.ChildrenInfoUseCase.ChildrenInfoParams
import com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mvi.FlowTransform

internal class LoadAccountsMiddleware(
    private val loadAccountsUseCase: LoadLoginAccountsUseCase,
    private val getChildrenInfoUseCase: ChildrenInfoUseCase,
) : FlowTransform<BouncerAction> {
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> {
        return actions
            .filterBouncerActions()
            .mapToBouncerState()
    }

    /**
     * getOrThrow rethrows a failed account load, which ends the collection of the whole flow. For
     * preselection, the uid takes precedence over the login: if a uid is set but no account
     * matches it, the login is never tried and the result is null.
     */
    private suspend fun loadAccounts(action: LoadAccounts): BouncerState {
        val accounts = loadAccountsUseCase.execute(action.loginProperties).getOrThrow()

        val accountsSnapshot = accounts.accountsSnapshot
        val loginProperties = accounts.loginProperties
        val uid = loginProperties.uid
        val preselectedAccount: MasterAccount? = when {
            uid != null -> accountsSnapshot.findMasterAccountByUid(uid)
            loginProperties.login != null -> accountsSnapshot.findMasterAccountByName(loginProperties.login!!)
            else -> null
        }
        val accountsList = arrayListOf<AccountModel>()
        val childrenInfoMap = mutableMapOf<String, List<AccountModel.ChildAccount>>()
        accounts.relevantAccounts.forEach {
            accountsList.add(CommonAccount(it))
            // Children are looked up only for non-child accounts. A failed lookup becomes null
            // through getOrNull, so that account simply gets no map entry and the load still
            // succeeds.
            if (!it.isChild()) {
                val childData = getChildrenInfoUseCase.execute(
                    ChildrenInfoParams(
                        it.accountName,
                        loginProperties.filter
                    )
                ).getOrNull() as List<AccountModel.ChildAccount>?
                if (childData != null) {
                    // Entries are keyed by account name, so a later account with the same name
                    // replaces an earlier entry.
                    childrenInfoMap[it.accountName] = childData
                }
            }
        }

        // isRelogin is true when the uid matched an account, or when the login is non-empty even
        // if nothing matched. For example, uid null and login "a" with no such account gives a
        // null masterAccount but isRelogin true.
        return BouncerState(
            loginProperties = loginProperties,
            accounts = accountsList,
            childInfoAccount = childrenInfoMap,
            masterAccount = preselectedAccount,
            isAccountsReady = true,
            isRelogin = (uid != null && preselectedAccount != null) || !TextUtils.isEmpty(loginProperties.login)
        )
    }

    private inner class MapToBouncerState(private val upstream: Flow<LoadAccounts>): Flow<SortAccounts> {
        override suspend fun collect(collector: FlowCollector<SortAccounts>) {
            upstream.collect(MapToBouncerStateCollector(collector = collector))
        }

        private inner class MapToBouncerStateCollector(private val collector: FlowCollector<SortAccounts>) : FlowCollector<LoadAccounts> {
            override suspend fun emit(value: LoadAccounts) {
                // The load suspends this emit, which holds back upstream collection until
                // SortAccounts is emitted.
                val newState = loadAccounts(value)
                collector.emit(SortAccounts(newState))
            }
        }
    }

    private fun Flow<BouncerAction>.filterBouncerActions(): Flow<LoadAccounts> = FilterBouncerActions(this)

    private fun Flow<LoadAccounts>.mapToBouncerState(): Flow<SortAccounts> = MapToBouncerState(this)

    private class FilterBouncerActions(private val upstream: Flow<BouncerAction>) : Flow<LoadAccounts> {
        override suspend fun collect(collector: FlowCollector<LoadAccounts>) {
            upstream.collect(FilterBouncerActionsCollector(collector = collector))
        }

        private class FilterBouncerActionsCollector(private val collector: FlowCollector<LoadAccounts>) : FlowCollector<BouncerAction> {
            override suspend fun emit(value: BouncerAction) {
                // All other action types are dropped here, so none of them reach the downstream
                // collector.
                if (value is LoadAccounts) {
                    collector.emit(value)
                }
            }
        }
    }
}
