/*
 * Connects suspend functions that read or save one login to Google Smart Lock through
 * GoogleApiClient's Credentials API. connect builds the client once and ties it to an activity's
 * lifecycle. It also keeps that activity, weakly, as the place to launch dialogs, and ON_DESTROY
 * tears the client down. request and save each issue an API call and wait on a CompletableDeferred
 * that a result callback completes. When the callback hands back a Status carrying a resolution,
 * its IntentSender is launched for a result and the caller suspends until it answers. connect must
 * run first; without a client both calls fail at once.
 */
package com.yandex.passport.internal.sloth.smartlock

import activityresult.ContractResult
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorvivex.darkside.cookies.ui.HelperContractNoParse
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2 as EventReporter
import com.yandex.passport.sloth.command.registerForResult
import delegate.WeakValueDelegate
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogLevel
import logging.Logger
import outcome.Outcome

/**
 * [SmartLockContract] реализация с помощью [GoogleApiClient]
 */
class GoogleApiClientSmartLockInterface(
    private val reporter: EventReporter,
) : SmartLockContract {
    /**
     * [ActivityResultCaller], переданный в [connect]; нужен для запуска диалогов Smart Lock
     */
    private var activityResultCaller by WeakValueDelegate<ActivityResultCaller?>()

    /**
     * Non-null only between a successful build in connect and ON_DESTROY; request and save use it
     * as their gate.
     */
    private var apiClient: GoogleApiClient? = null
    /**
     * One shared instance; connection events are ignored and the client is used directly by
     * request and save.
     */
    private val connectionCallbacks = EmptyConnectionCallbacks()

    /**
     * A repeated call keeps the existing client, but it still replaces the stored caller and adds
     * one more destroy observer.
     */
    override fun connect(activity: FragmentActivity) {
        if (apiClient == null) {
            val options =
                CredentialsOptions.Builder().forceEnableSaveDialog().build()
            try {
                // enableAutoManage binds connecting and disconnecting to the activity with client
                // id 0, and SmartLockConnectionFailedListener receives this instance for
                // connection failures.
                apiClient = GoogleApiClient.Builder(activity)
                    .addConnectionCallbacks(connectionCallbacks)
                    .enableAutoManage(
                        activity,
                        0,
                        SmartLockConnectionFailedListener(this)
                    )
                    .addApi(Auth.CREDENTIALS_API, options)
                    .build()
            } catch (exception: Exception) {
                // A failed build leaves apiClient null, so later request and save calls take their
                // missing-client paths instead of throwing.
                reporter.tracker.reportError(AnalyticsEvent.genericError, exception)
            }
        } else {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "GoogleSmartLockInterface is already started")
            }
        }

        // Held through WeakValueDelegate, so once the activity is collected the dialog paths end
        // with "activityResultCaller is missing".
        activityResultCaller = activity

        // The observer captures this activity; clearing apiClient on destroy lets the next connect
        // build a fresh client for a new activity.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                apiClient?.stopAutoManage(activity)
                apiClient?.disconnect()
                apiClient = null
            }
        })
    }

    override suspend fun request(): Result<SmartLockContract.SmartLockCredentials> {
        // No client means no API call: a failure with IllegalStateException is returned and
        // nothing is reported to analytics.
        return apiClient?.let { request(it) } ?: run {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error request account from smartlock: apiClient is missing")
            }
            Result.failure(IllegalStateException("apiClient is missing"))
        }
    }

    override suspend fun save(credentials: SmartLockContract.SmartLockCredentials): Boolean {
        // Without a client the error is reported and false returned, so callers never see an
        // exception from save.
        return apiClient?.let { save(it, credentials) } ?: run {
            reporter.reportSmartLockError("apiClient is null")
            false
        }
    }

    /**
     * Reports importTry, then asks for saved password logins. The deferred holds either
     * Outcome.Success with a final Result, or Outcome.Failure with a Status whose resolution must
     * be shown to the user.
     */
    private suspend fun request(apiClient: GoogleApiClient): Result<SmartLockContract.SmartLockCredentials> {
        reporter.tracker.reportEvent(AnalyticsEvent.AuthEvent.SmartlockEvent.importTry, ArrayMap())
        val googleRequest = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
        val deferred = CompletableDeferred<Outcome<Result<SmartLockContract.SmartLockCredentials>, Status>>()
        try {
            // If this call throws IllegalStateException, no callback has been set, so the failure
            // is returned here instead of awaiting a deferred that would never complete.
            Auth.CredentialsApi.request(apiClient, googleRequest)
                .setResultCallback(RequestResultCallback(deferred))
        } catch (exception: IllegalStateException) {
            if (Logger.isEnabled()) {
                Logger.log(
                    LogLevel.ERROR,
                    null,
                    "Error request account from smartlock: ${exception.localizedMessage}",
                    exception
                )
            }
            return Result.failure(exception)
        }
        // Suspends until RequestResultCallback completes the deferred; there is no timeout, so
        // only cancellation ends the wait if the callback never fires.
        val outcome = deferred.await()
        return when (outcome) {
            is Outcome.Success -> {
                outcome.value
            }
            is Outcome.Failure -> {
                val status = outcome.status
                // Only the RESOLUTION_REQUIRED status reaches here, and the account picker dialog
                // decides the final Result.
                startIntentForRequest(status)
            }
        }
    }

    private suspend fun save(
        apiClient: GoogleApiClient,
        credentials: SmartLockContract.SmartLockCredentials,
    ): Boolean {
        // Built from id and password; a null profilePictureUri simply skips that setter.
        val credential = Credential.Builder(credentials.id).apply {
            setPassword(credentials.password)
            credentials.profilePictureUri?.let {
                setProfilePictureUri(it)
            }
        }.build()

        val deferred = CompletableDeferred<Outcome<Boolean, Status>>()
        try {
            Auth.CredentialsApi.save(apiClient, credential)
                .setResultCallback(SaveResultCallback(deferred))
        } catch (exception: IllegalStateException) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error saving account to smart lock", exception)
            }
            reporter.reportSmartLockError("IllegalStateException: ${exception.message}")
            return false
        }
        // Suspends until SaveResultCallback completes; a Failure means Google needs the user to
        // confirm the save in a dialog.
        val outcome = deferred.await()
        return when (outcome) {
            is Outcome.Success -> {
                outcome.value
            }
            is Outcome.Failure -> {
                val status = outcome.status
                startIntentForSaving(status)
            }
        }
    }

    /**
     * @param status статус результата должен содержать intent для открытия диалога логина
     */
    private suspend fun startIntentForRequest(status: Status): Result<SmartLockContract.SmartLockCredentials> {
        // Each early exit below returns a SmartLockCredentialsRetrievedException failure via
        // createFailure, so callers can tell these from thrown exceptions.
        if (!status.hasResolution()) {
            return createFailure("Status has no resolution")
        }

        val intentSender = status.resolution?.intentSender ?: run {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "intentSender is missing")
            }
            return createFailure("intentSender is missing")
        }

        // Read once into a local so the weakly held caller cannot be cleared between checking it
        // and launching.
        val activityResultCaller = activityResultCaller ?: run {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "activityResultCaller is missing")
            }
            return createFailure("activityResultCaller is missing")
        }

        val activityResult = try {
            // Turns the callback-based launcher into a suspend call: register a one-shot launcher,
            // launch it, and resume with its ContractResult. The isActive check keeps a late or
            // repeated callback from resuming a continuation that is already resumed or cancelled.
            val contractResult = suspendCancellableCoroutine<ContractResult> { cont ->
                val callback = ActivityResultCallback<ContractResult> {
                    if (cont.isActive) {
                        cont.resume(it)
                    }
                }

                // Wraps the IntentSenderRequest under the StartIntentSenderForResult action and
                // extra, which is the intent handed to HelperContractNoParse.
                val intent: Intent = Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST).putExtra(
                    ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST,
                    IntentSenderRequest.Builder(intentSender).build()
                )

                val launch = activityResultCaller.registerForResult(
                    HelperContractNoParse(intent),
                    callback,
                )

                launch.launch(Unit)

                // If the waiting coroutine is cancelled, the launcher is unregistered from the
                // caller.
                cont.invokeOnCancellation { launch.unregister() }
            }
            // Rebuilds a standard ActivityResult from the contract's code value and data so the
            // checks below can use Activity.RESULT_OK.
            ActivityResult(contractResult.code.value, contractResult.data)
        } catch (exception: Exception) {
            // Any exception thrown while registering, launching or resuming is logged, reported
            // and returned as the failure itself.
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error saving account to smart lock", exception)
            }
            reporter.reportSmartLockError("Sending IntentSender failed", exception)
            return Result.failure(exception)
        }

        // Credentials are read only when the result is RESULT_OK with data; for example
        // RESULT_CANCELED, or RESULT_OK without an intent, both end as "user cancelled".
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            val credentials: Credential? =
                activityResult.data?.getParcelableExtra(Credential.EXTRA_KEY)
            if (credentials == null) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.ERROR, null, "Error reading account from smart lock: credentials null")
                }
                return createFailure("Error reading account from smart lock: credentials null")
            } else {
                reporter.reportSmartLockImportSuccess()
                // fromIntent = true marks credentials chosen in the dialog, while
                // RequestResultCallback's direct success sets it to false.
                return Result.success(
                    SmartLockContract.SmartLockCredentials(
                        id = credentials.id,
                        password = credentials.password,
                        profilePictureUri = credentials.profilePictureUri,
                        fromIntent = true,
                    )
                )
            }
        } else {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error reading account from smart lock: user cancelled")
            }
            return createFailure("Error reading account from smart lock: user cancelled")
        }
    }

    /**
     * Mirrors startIntentForRequest for saving, but every missing piece or error ends as false
     * instead of a Result.
     */
    private suspend fun startIntentForSaving(status: Status): Boolean {
        if (!status.hasResolution()) {
            return false
        }

        val intentSender = status.resolution?.intentSender ?: run {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "intentSender is missing")
            }
            return false
        }

        val activityResultCaller = activityResultCaller ?: run {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "activityResultCaller is missing")
            }
            return false
        }

        val activityResult = try {
            val contractResult = suspendCancellableCoroutine<ContractResult> { cont ->
                 val callback = ActivityResultCallback<ContractResult> {
                    if (cont.isActive) {
                        cont.resume(it)
                    }
                }

                 val intent: Intent = Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST).putExtra(
                     ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST,
                     IntentSenderRequest.Builder(intentSender).build()
                 )

                 val launch = activityResultCaller.registerForResult(
                     HelperContractNoParse(intent),
                     callback,
                 )

                 launch.launch(Unit)

                 cont.invokeOnCancellation { launch.unregister() }
            }
            ActivityResult(contractResult.code.value, contractResult.data)
        } catch (exception: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error saving account to smart lock", exception)
            }
            reporter.reportSmartLockError("Sending IntentSender failed", exception)
            return false
        }

        // RESULT_OK alone counts as saved; the returned data is not read.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            reporter.reportSmartLockSaveSuccess()
            return true
        } else {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error saving account to smart lock: user canceled")
            }
            reporter.reportSmartLockError("user cancelled")
            return false
        }
    }

    private class EmptyConnectionCallbacks : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {}
        override fun onConnectionSuspended(i: Int) {}
    }

    /**
     * Every failure built here carries SmartLockCredentialsRetrievedException with the given
     * message.
     */
    private fun createFailure(msg: String) =
        Result.failure<SmartLockContract.SmartLockCredentials>(
            SmartLockContract.SmartLockCredentialsRetrievedException(msg)
        )

    /**
     * Передаёт результат запроса учетных данных в [cont]; статус, требующий resolution,
     * передаётся как [Outcome.Failure] для запуска диалога
     */
    private inner class RequestResultCallback(
        private val cont: CompletableDeferred<Outcome<Result<SmartLockContract.SmartLockCredentials>, Status>>,
    ) : ResultCallback<CredentialRequestResult> {

        // Three outcomes: a credential gives a final success; RESOLUTION_REQUIRED becomes
        // Outcome.Failure so request opens the dialog; anything else becomes a final failure
        // wrapped in Outcome.Success.
        override fun onResult(googleResult: CredentialRequestResult) {
            if (googleResult.status.isSuccess) {
                val credentials: Credential? = googleResult.credential
                // A success status without a credential is still a final failure, so no dialog is
                // attempted.
                if (credentials == null) {
                    if (Logger.isEnabled()) {
                        Logger.log(LogLevel.ERROR, null, "Error reading account from smart lock: credentials null")
                    }
                    val failure = createFailure("credentials are missing")
                    cont.complete(Outcome.Success(failure))
                } else {
                    reporter.reportSmartLockImportSuccess()
                    cont.complete(
                        Outcome.Success(
                            Result.success(
                                SmartLockContract.SmartLockCredentials(
                                    id = credentials.id,
                                    password = credentials.password,
                                    profilePictureUri = credentials.profilePictureUri,
                                    fromIntent = false,
                                )
                            )
                        )
                    )
                }
            } else {
                val status: Status = googleResult.status

                // Only this exact code leads to the dialog; other failing statuses end as failures
                // even if they carry a resolution, unlike SaveResultCallback, which checks
                // hasResolution.
                if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        cont.complete(Outcome.Failure(status))
                    } catch (exception: IntentSender.SendIntentException) {
                        if (Logger.isEnabled()) {
                            Logger.log(LogLevel.ERROR, null, "Error reading account from smart lock", exception)
                        }
                        cont.complete(Outcome.Success(Result.failure(exception)))
                    }
                } else {
                    if (Logger.isEnabled()) {
                        Logger.log(
                            LogLevel.ERROR,
                            null,
                            "Error reading account from smart lock: hasn't google account"
                        )
                    }
                    // The message is the readable name of the status code from
                    // CommonStatusCodes.getStatusCodeString.
                    val failure = createFailure(CommonStatusCodes.getStatusCodeString(status.statusCode))
                    cont.complete(Outcome.Success(failure))
                }
            }
        }
    }

    /**
     * Передаёт результат сохранения учетных данных в [cont]; статус с resolution
     * передаётся как [Outcome.Failure] для запуска диалога
     */
    private inner class SaveResultCallback(
        private val cont: CompletableDeferred<Outcome<Boolean, Status>>,
    ) : ResultCallback<Status> {

        /**
         * Success without a dialog is reported here, and dialog success in startIntentForSaving,
         * so each saving path reports once.
         */
        override fun onResult(status: Status) {
            if (status.isSuccess) {
                reporter.reportSmartLockSaveSuccess()
                cont.complete(Outcome.Success(true))
            } else {
                // Any status with a resolution goes to the dialog, whatever its code.
                if (status.hasResolution()) {
                    try {
                        cont.complete(Outcome.Failure(status))
                    } catch (exception: IntentSender.SendIntentException) {
                        if (Logger.isEnabled()) {
                            Logger.log(LogLevel.ERROR, null, "Error saving account to smart lock", exception)
                        }
                        reporter.reportSmartLockError("IntentSender.SendIntentException", exception)
                        cont.complete(Outcome.Success(false))
                    }
                } else {
                    if (Logger.isEnabled()) {
                        Logger.log(LogLevel.ERROR, null, "Error saving account to start lock: has no resolution")
                    }
                    reporter.reportSmartLockError("has no resolution")
                    // Without a resolution nothing can be shown to the user, so the save ends as
                    // false after reporting.
                    cont.complete(Outcome.Success(false))
                }
            }
        }
    }
}
