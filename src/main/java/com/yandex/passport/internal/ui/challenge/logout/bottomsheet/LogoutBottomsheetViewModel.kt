/*
 * Decides what the logout bottom sheet should do and publishes each decision as a
 * BottomSheetAction on a shared flow. start must run first: it stores the properties and, after a
 * short delay, emits either a direct logout or the set of buttons to show. Every later choice
 * passed to wish becomes one more action built from the stored properties.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LogoutProperties
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour
import time.TimeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LogoutBottomsheetViewModel : ViewModel() {

    private val component = DiComponentProvider.getPassportProcessGlobalComponent()

    /**
     * replay = 1 keeps the latest action, so a collector that subscribes late still receives it.
     */
    private val mutableFlow = MutableSharedFlow<BottomSheetAction>(replay = 1)
    val flow: SharedFlow<BottomSheetAction> get() = mutableFlow

    /**
     * Set only by start; every option except COLLAPSE and CANCEL reads it and fails if start has
     * not run.
     */
    private lateinit var currentProperties: LogoutProperties

    private fun isMailishOrPdd(properties: LogoutProperties): Boolean {
        return getMasterAccount(properties.uid).isMailish || getMasterAccount(properties.uid).isPdd
    }

    private suspend fun logic(properties: LogoutProperties) {
        // When the new flow is not requested or the feature is off, no buttons are shown and the
        // app logs out at once, as LOGOUT_THIS_APP would.
        if (!properties.isNewLogoutFlow || !component.features.advancedLogout.isEnabled) {
            mutableFlow.emit(BottomSheetAction.Logout(properties, LogoutBehaviour.DROP_CLIENT_TOKEN))
            return
        }

        // Delete is offered only for accounts that are neither mailish nor PDD, and only while the
        // delete feature is on.
        mutableFlow.emit(
            BottomSheetAction.ShowButtons(
                !properties.hideYandexApps,
                !isMailishOrPdd(properties) && component.features.deleteAccountFeature.isEnabled
            )
        )
    }

    fun start(properties: LogoutProperties) {
        currentProperties = properties
        viewModelScope.launch {
            // Waits 20 ms before deciding, so the sheet is up before the first action comes.
            delay(20)
            logic(properties)
        }
    }

    /**
     * Each option launches its own coroutine, so the caller does not wait for the emission.
     */
    fun wish(wish: LogoutOption) {
        when (wish) {
            LogoutOption.COLLAPSE, LogoutOption.CANCEL -> viewModelScope.launch {
                mutableFlow.emit(
                    BottomSheetAction.Collapse.INSTANCE
                )
            }

            LogoutOption.LOGOUT_THIS_APP -> viewModelScope.launch {
                mutableFlow.emit(BottomSheetAction.Logout(currentProperties, LogoutBehaviour.DROP_CLIENT_TOKEN))
            }

            LogoutOption.LOGOUT_ALL_APPS -> viewModelScope.launch {
                mutableFlow.emit(BottomSheetAction.Logout(currentProperties, LogoutBehaviour.DROP_X_TOKEN))
            }
            LogoutOption.DELETE_ACCOUNT -> viewModelScope.launch {
                mutableFlow.emit(BottomSheetAction.Delete(currentProperties))
            }
        }
    }

    /**
     * A uid missing from the master accounts raises AccountNotFoundException instead of returning
     * null.
     */
    private fun getMasterAccount(uid: Uid): MasterAccount {
        return component.accountsRetriever.masterAccounts().findByUid(uid) ?: throw AccountNotFoundException(uid)
    }

}
