/*
 * Wraps a Play services CredentialsClient held in one nullable field. init() creates the client
 * from an activity and release() clears it; each read, save or delete reuses the client or creates
 * one from the constructor's context and keeps it. Reads and saves finish asynchronously through
 * SmartLockCallbacks. When a task fails with a resolvable error, Google's screen is started with
 * code 301 or 302, and the callback waits until handleActivityResult gets that code. Success and
 * error events go to the event reporter.
 */
package com.yandex.passport.internal.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ResolvableApiException
import com.yandex.passport.internal.analytics.EventReporter2

/**
 * Google Smart Lock for passwords: reads a login and password saved for this app to fill the
 * sign-in form, and saves them after a sign-in. Where Google needs the user's choice, its screen
 * is started for a result, which comes back through [handleActivityResult].
 */
class SmartLockDelegate(
    private val eventReporter: EventReporter2,
    private val context: Context,
) {
    /** A saved login: the password and avatar may be absent. */
    class SmartLockCredential(
        @JvmField val login: String?,
        @JvmField val password: String?,
        @JvmField val avatarUri: Uri?,
    )

    /**
     * A read ends in onCredentialRetrieved or onReadFailed and a save in onSaveFinished, called
     * either straight from the task or later from handleActivityResult after a resolution screen.
     */
    interface SmartLockCallbacks {
        /** [isAutomatic] is true when the credential came without the user picking it. */
        fun onCredentialRetrieved(smartLockCredential: SmartLockCredential, isAutomatic: Boolean)

        fun onReadFailed(error: String)

        fun onSaveFinished(success: Boolean)
    }

    /**
     * Null before init() and after release(); the next operation then builds a client from the
     * constructor's context.
     */
    private var client: CredentialsClient? = null

    fun init(activity: FragmentActivity) {
        client = Credentials.getClient(activity)
    }

    /**
     * The activity argument is unused; only the cached client is dropped.
     */
    fun release(activity: FragmentActivity) {
        client = null
    }

    fun requestCredentials(activity: FragmentActivity, callbacks: SmartLockCallbacks) {
        val credentialsClient = client ?: Credentials.getClient(context).also { client = it }
        // The request turns on password logins and sets no account types.
        val request = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
        credentialsClient.request(request).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val credential = task.result.credential
                // A successful task with no credential counts as a read failure, and no error
                // event is reported.
                if (credential != null) {
                    eventReporter.reportSmartLockImportSuccess()
                    // true because the credential arrived without any picker being shown.
                    callbacks.onCredentialRetrieved(credential.toSmartLockCredential(), true)
                } else {
                    callbacks.onReadFailed("no credential")
                }
                return@addOnCompleteListener
            }
            val exception = task.exception
            // When the error has a resolution that starts, the outcome arrives later through
            // handleActivityResult with REQUEST_CODE_READ, so no callback is called here.
            if (exception is ResolvableApiException &&
                StatusResolutionHelper.resolve(activity.resolver(), exception.status, REQUEST_CODE_READ)
            ) {
                return@addOnCompleteListener
            }
            // Reached for errors without a resolution and for resolutions that failed to start; a
            // null exception makes the message text read "null".
            val message = "Error reading account from smart lock: ${exception?.message}"
            eventReporter.reportSmartLockError(message, exception)
            callbacks.onReadFailed(message)
        }
    }

    fun saveCredentials(
        activity: FragmentActivity,
        callbacks: SmartLockCallbacks,
        smartLockCredential: SmartLockCredential,
    ) {
        val credentialsClient = client ?: Credentials.getClient(context).also { client = it }
        // A missing login is saved under an empty id, and the password is passed even when null.
        val builder = Credential.Builder(smartLockCredential.login ?: "")
            .setPassword(smartLockCredential.password)
        smartLockCredential.avatarUri?.let { builder.setProfilePictureUri(it) }
        val credential = builder.build()
        credentialsClient.save(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                eventReporter.reportSmartLockSaveSuccess()
                callbacks.onSaveFinished(true)
                return@addOnCompleteListener
            }
            val exception = task.exception
            // As with reads, a resolution that starts defers onSaveFinished until
            // handleActivityResult receives REQUEST_CODE_SAVE.
            if (exception is ResolvableApiException &&
                StatusResolutionHelper.resolve(activity.resolver(), exception.status, REQUEST_CODE_SAVE)
            ) {
                return@addOnCompleteListener
            }
            eventReporter.reportSmartLockError("Error saving account to smart lock: ${exception?.message}", exception)
            callbacks.onSaveFinished(false)
        }
    }

    /** Forgets the saved password of the login. */
    fun delete(login: String) {
        val credentialsClient = client ?: Credentials.getClient(context).also { client = it }
        // The delete task's outcome is neither awaited nor reported, and the credential is built
        // from the login alone.
        credentialsClient.delete(Credential.Builder(login).build())
    }

    /**
     * Request codes other than 301 and 302 are ignored, so the host can pass every activity result
     * through this method.
     */
    fun handleActivityResult(callbacks: SmartLockCallbacks, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_READ -> {
                @Suppress("DEPRECATION")
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                // A read succeeds only with RESULT_OK and a credential extra. Anything else
                // reports the result code, for example "result 0" for RESULT_CANCELED.
                if (resultCode == Activity.RESULT_OK && credential != null) {
                    eventReporter.reportSmartLockImportSuccess()
                    // false because the user picked this credential on the resolution screen.
                    callbacks.onCredentialRetrieved(credential.toSmartLockCredential(), false)
                } else {
                    callbacks.onReadFailed("Smart lock read was cancelled (result $resultCode)")
                }
            }
            REQUEST_CODE_SAVE -> {
                if (resultCode == Activity.RESULT_OK) {
                    eventReporter.reportSmartLockSaveSuccess()
                }
                // Any result other than RESULT_OK counts as a failed save, and no error event is
                // sent for it.
                callbacks.onSaveFinished(resultCode == Activity.RESULT_OK)
            }
        }
    }

    private fun Credential.toSmartLockCredential() = SmartLockCredential(id, password, profilePictureUri)

    /**
     * StatusResolutionHelper.resolve calls this only when the status has a resolution. A
     * SendIntentException from startIntentSenderForResult is caught there and turned into false,
     * which sends the caller down its failure path.
     */
    private fun FragmentActivity.resolver() = StatusResolutionHelper.Resolver { status, requestCode ->
        status.resolution?.let {
            startIntentSenderForResult(it.intentSender, requestCode, null, 0, 0, 0, null)
        }
    }

    companion object {
        /**
         * Hosts must pass these codes back to handleActivityResult unchanged so results can be
         * matched to a read or a save.
         */
        private const val REQUEST_CODE_READ = 301
        private const val REQUEST_CODE_SAVE = 302
    }
}
