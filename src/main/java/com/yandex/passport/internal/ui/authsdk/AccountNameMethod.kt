package com.yandex.passport.internal.ui.authsdk

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.ui.EventError

/**
 * The screen of the authorization an application asks for (the auth SDK): what the presenter's
 * [AuthSdkPresenter.UiState]s show on it.
 */
internal interface AccountNameMethod {
    /**
     * The account is null while none is known yet, as in the presenter's first
     * ProgressState(null).
     */
    fun showProgress(account: MasterAccount?)

    fun showContent(permissionsResult: ExternalApplicationPermissionsResult, selectedAccount: MasterAccount)

    fun onErrorCode(errorCode: EventError, masterAccount: MasterAccount)

    fun onResultReceived(resultContainer: AuthSdkResultContainer)

    fun onDeclined()
}
