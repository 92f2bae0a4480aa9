package com.yandex.passport.internal.ui.authsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.helper.PersonProfileHelper
import com.yandex.passport.internal.network.client.BackendClient
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.client.FrontendClient
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.properties.AuthSdkProperties
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.domik.DomikErrors
import com.yandex.passport.internal.ui.router.GlobalRouterActivity
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase
import com.yandex.passport.legacy.task.Task

/**
 * Runs the authorization an application asks for (the auth SDK) as a chain of [BaseState]s: each
 * state's handle runs in the background and gives the next one, until a state waits for the person
 * (choosing an account, accepting the permissions, paying) or the chain ends with a result. What
 * the screen shows is posted as a [UiState]; the current state is kept across process death.
 */
internal class AuthSdkPresenter(
    @JvmField val eventReporter: EventReporter2,
    @JvmField val accountsRetriever: AccountsRetriever,
    @JvmField val accountsUpdater: AccountsUpdater,
    private val clientChooser: ClientChooser,
    application: Application,
    @JvmField val authSdkProperties: AuthSdkProperties,
    @JvmField val personProfileHelper: PersonProfileHelper,
    @JvmField val suggestedLanguageUseCase: FetchSuggestedLanguageUseCase,
    savedInstanceState: Bundle?,
) : BaseViewModel() {

    @JvmField
    val applicationContext: Context = application

    @JvmField
    val uiStateData: NotNullMutableLiveData<UiState> = NotNullMutableLiveData.create(ProgressState(null))

    @JvmField
    val showActivityData = SingleLiveEvent<IntentCreator>()

    private val errors = DomikErrors()

    /**
     * After process death the chain resumes at the saved step; otherwise it starts from the
     * requested uid, which may be null.
     */
    private var currentState: BaseState =
        savedInstanceState?.getParcelable(KEY_STATE) ?: InitialState(authSdkProperties.loginProperties.uid)

    val backendClient: BackendClient
        get() = clientChooser.getBackendClient(authSdkProperties.loginProperties.filter.primaryEnvironment)

    fun getFrontedClient(): FrontendClient =
        clientChooser.getFrontendClient(authSdkProperties.loginProperties.filter.primaryEnvironment)

    init {
        // The chain starts as soon as the presenter is built, from a restored state as well.
        process()
    }

    fun getState(): LiveData<UiState> = uiStateData

    /** Runs the chain from the current state in the background. */
    private fun process() {
        addCanceller(Task.runAsync { runStatesInBackground(this) })
    }

    /** Hands each state the presenter until one gives no next state. */
    @Synchronized
    private fun runStates() {
        // Each handle must return null once it waits for the person or ends; returning a state
        // again keeps the loop running on this background thread.
        while (true) {
            val next = currentState.handle(this) ?: return
            currentState = next
        }
    }

    fun onAccept() {
        val state = currentState
        // Accepting counts only while the permissions are shown; in any other state the tap is
        // ignored.
        if (state is WaitingAcceptState) {
            uiStateData.postValue(ProgressState(state.masterAccount))
            currentState = PermissionsAcceptedState(state.permissionsResult, state.masterAccount)
            process()
        }
    }

    fun onDecline() {
        // Declining leaves currentState as it is and only tells the view.
        eventReporter.reportDiagnostic("auth sdk declined")
        uiStateData.postValue(DeclinedState)
    }

    /** Starts the current step again, after an error. */
    fun onRetry() {
        val account = currentState.masterAccount()
        // With a known account, its permissions load again. Without one, the chain restarts with
        // no uid, not the one first requested.
        currentState = if (account != null) LoadPermissionsState(account) else InitialState(null as Uid?)
        uiStateData.postValue(ProgressState(account))
        process()
    }

    /** Lets the person choose (or add) the account to authorize the application with. */
    fun onShowSelectAccount(isAddingAccount: Boolean) {
        val selected = currentState.masterAccount()?.uid
        // The state now waits for the chooser's answer, so that a process death in between resumes
        // here.
        currentState = WaitingAccountState(selected, true)
        showActivityData.postValue(IntentCreator({ context ->
            GlobalRouterActivity.createIntent(context, authSdkProperties.loginProperties, isAddingAccount, null, null)
        }, REQUEST_SELECT_ACCOUNT))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SELECT_ACCOUNT -> {
                val extras = data?.extras
                // A returned account restarts the chain from it. Without one, a screen that had no
                // account yet is declined, and otherwise the current step is retried.
                if (resultCode == Activity.RESULT_OK && extras != null) {
                    currentState = InitialState(Uid.from(extras))
                    process()
                } else if (currentState.masterAccount() == null) {
                    uiStateData.postValue(DeclinedState)
                } else {
                    onRetry()
                }
            }
            REQUEST_PAYMENT_AUTH -> {
                val state = currentState
                // The payment counts only if its page returned OK while the state still waits for
                // it; anything else declines the whole request.
                if (resultCode == Activity.RESULT_OK && state is WaitingPaymentAuthState) {
                    currentState = PermissionsAcceptedState(state.permissionsResult, state.masterAccount)
                    process()
                } else {
                    uiStateData.postValue(DeclinedState)
                }
            }
        }
    }

    fun showPermissions(permissionsResult: ExternalApplicationPermissionsResult, masterAccount: MasterAccount) {
        uiStateData.postValue(PermissionsState(permissionsResult, masterAccount))
    }

    fun onAuthSuccess(result: AuthSdkResultContainer) {
        uiStateData.postValue(ResultReceivedState(result))
    }

    fun onError(throwable: Throwable, masterAccount: MasterAccount) {
        eventReporter.reportError(throwable)
        // The throwable is reported, then shown as the error code it maps to.
        uiStateData.postValue(ErrorState(errors.exceptionToErrorCode(throwable), masterAccount))
    }

    /** The backend asks for a payment authorization first: its page opens in the web view. */
    fun onPaymentAuthRequired(url: String) {
        // REQUEST_PAYMENT_AUTH brings the page's answer back to onActivityResult's payment branch.
        showActivityData.postValue(IntentCreator({ context -> paymentAuthIntent(this, url, context) }, REQUEST_PAYMENT_AUTH))
    }

    /** The account's token is no longer good: the person signs in to it again. */
    fun onReloginRequired(uid: Uid) {
        // This shares REQUEST_SELECT_ACCOUNT, so the sign-in's answer is handled like a chosen
        // account: a returned uid restarts the chain from it.
        showActivityData.postValue(IntentCreator({ context ->
            GlobalRouterActivity.createIntent(context, authSdkProperties.loginProperties, false, uid, null)
        }, REQUEST_SELECT_ACCOUNT))
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        // The whole state is parcelled, so the constructor resumes the chain at the same step.
        outState.putParcelable(KEY_STATE, currentState)
    }

    /** What the screen shows. */
    interface UiState {
        fun applyTo(view: AccountNameMethod)
    }

    class ProgressState(private val account: MasterAccount?) : UiState {
        override fun applyTo(view: AccountNameMethod) = view.showProgress(account)
    }

    class PermissionsState(
        private val permissionsResult: ExternalApplicationPermissionsResult,
        private val account: MasterAccount,
    ) : UiState {
        override fun applyTo(view: AccountNameMethod) = view.showContent(permissionsResult, account)
    }

    class ErrorState(private val error: EventError, private val account: MasterAccount) : UiState {
        override fun applyTo(view: AccountNameMethod) = view.onErrorCode(error, account)
    }

    class ResultReceivedState(private val result: AuthSdkResultContainer) : UiState {
        override fun applyTo(view: AccountNameMethod) = view.onResultReceived(result)
    }

    object DeclinedState : UiState {
        override fun applyTo(view: AccountNameMethod) = view.onDeclined()
    }

    companion object {
        private const val KEY_STATE = "state"
        const val REQUEST_SELECT_ACCOUNT = 400
        const val REQUEST_PAYMENT_AUTH = 401

        /** The background run of the state chain. */
        @JvmStatic
        fun runStatesInBackground(presenter: AuthSdkPresenter) {
            presenter.runStates()
        }

        /** The sign-in that picks the account, for [loginProperties] (the shared function's kind). */
        @JvmStatic
        fun selectAccountIntent(loginProperties: LoginProperties, context: Context): Intent =
            GlobalRouterActivity.createIntent(context, loginProperties, false, null, null)

        /** The payment authorization page [url], opened in this application (the shared function's kind). */
        @JvmStatic
        fun paymentAuthIntent(presenter: AuthSdkPresenter?, url: String?, context: Context?): Intent =
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).setPackage(context?.packageName)
    }
}
