/*
 * Loads the permission request for an account, then moves to WaitingAcceptState. handle first
 * resolves a suggested language, then fetches permissions with the account's master token and the
 * SDK properties. If the fetch reports an empty result, the account is updated, a relogin is
 * requested and the flow moves to WaitingAccountState. I/O, JSON and network failures are passed
 * to the presenter and yield no next state. Only the account is parcelled, so a restored state
 * repeats the whole load.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.network.exception.NetworkException
import com.yandex.passport.internal.report.reporters.ReportMessageProvider
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase
import kotlinx.coroutines.runBlocking
import java.io.IOException
import org.json.JSONException

internal class LoadPermissionsState(override val masterAccount: MasterAccount) : BaseState() {

    override fun handle(presenter: AuthSdkPresenter): BaseState? {
        return try {
            // runBlocking blocks the calling thread until the language use case finishes;
            // getOrNull turns a failed lookup into a null language rather than throwing, so the
            // fetch still runs.
            val language = runBlocking {
                presenter.suggestedLanguageUseCase.run(
                    FetchSuggestedLanguageUseCase.Params(
                        environment = masterAccount.uid.environment,
                        trackId = null,
                    )
                )
            }.getOrNull()
            WaitingAcceptState(
                presenter.backendClient
                    .fetchPermissions(
                        masterToken = masterAccount.masterToken,
                        clientId = presenter.authSdkProperties.clientId,
                        packageName = presenter.authSdkProperties.packageName,
                        language = language,
                        scopes = presenter.authSdkProperties.scopes,
                        theme = presenter.authSdkProperties.isDarkTheme,
                        forceConfirm = presenter.authSdkProperties.forceLogin,
                        extras = presenter.authSdkProperties.getExtras(),
                    ),
                masterAccount
            )
        } catch (e: EmptyResultException) {
            // разлогинили
            presenter.accountsUpdater.updateAccount(masterAccount, ReportMessageProvider.AUTH_SDK_NATIVE)
            // With the account refreshed, the presenter is asked to relogin this uid and the flow
            // then waits on that account.
            presenter.onReloginRequired(masterAccount.uid)
            WaitingAccountState(masterAccount.uid, true)
        } catch (e: IOException) {
            presenter.onError(e, masterAccount)
            // Returning null after onError gives no next state; the error has already gone to the
            // presenter.
            null
        } catch (e: JSONException) {
            presenter.onError(e, masterAccount)
            null
        } catch (e: NetworkException) {
            presenter.onError(e, masterAccount)
            null
        }
    }

    override fun requireAccount(): MasterAccount? = masterAccount

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(masterAccount, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoadPermissionsState> = object : Parcelable.Creator<LoadPermissionsState> {
            // Reads back the single account written by writeToParcel; the !! throws if the parcel
            // held null.
            override fun createFromParcel(parcel: Parcel): LoadPermissionsState =
                LoadPermissionsState(
                    parcel.readParcelable(LoadPermissionsState::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<LoadPermissionsState?> = arrayOfNulls(size)
        }
    }
}
