/*
 * Answers another application's request for an OAuth token. On a fresh start onCreate puts an
 * AuthSdkFragment into a container. The shared CommonAuthSdkViewModel then reports the outcome: a
 * decline or a cancel ends the screen through finishCancelled, and a received result ends it
 * through finishWithToken. The static entry points take the answers of a sign-in and of the web
 * permission page, and either show the permission screen again or finish. The codes of errors met
 * along the way live in the view model and are saved with the instance state, so a cancel after
 * recreation still returns them.
 */
package com.yandex.passport.internal.ui.authsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.R
import com.yandex.passport.api.PassportResult
import com.yandex.passport.api.UidProvider
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.links.ActivityResultObserver
import com.yandex.passport.internal.properties.AuthSdkProperties
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult
import com.yandex.passport.internal.ui.util.NotNullableObserver

/**
 * The screen another application opens to get an OAuth token of one of the device's accounts (the
 * auth SDK). The request comes in the intent's extras ([AuthSdkFragment]'s EXTRA_ names); the
 * activity answers with the token (EXTRA_TOKEN, EXTRA_TOKEN_TYPE, EXTRA_TOKEN_EXPIRES) or cancels,
 * with the codes of the errors met on the way (EXTRA_FLOW_ERRORS).
 */
internal class AuthSdkActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by ViewModelProvider, so it survives recreation; it holds the flow
     * errors and the decline, cancel and result events.
     */
    private lateinit var commonViewModel: CommonAuthSdkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.container
        setContentView(container)

        commonViewModel = ViewModelProvider(this)[CommonAuthSdkViewModel::class.java]
        // Decline and cancel share one observer of kind 2, so both end the screen the same way.
        @Suppress("UNCHECKED_CAST")
        commonViewModel.declineEvent.observe(this, ActivityResultObserver(this, 2) as NotNullableObserver<Boolean>)
        commonViewModel.cancelEvent.observe(this, ActivityResultObserver(this, 2) as NotNullableObserver<Boolean>)
        commonViewModel.resultReceivedEvent.observe(this, NotNullableObserver { finishWithToken(it) })
        // Errors gathered before a recreation are put back, so finishCancelled reports all of them
        // and not just the ones after it.
        savedInstanceState?.getStringArrayList(AuthSdkFragment.EXTRA_FLOW_ERRORS)?.let { commonViewModel.restoreFlowErrors(it) }

        // A recreated screen keeps the fragment that the fragment manager restored, so only a
        // fresh start adds one.
        if (savedInstanceState == null) {
            showPermissions(readProperties().loginProperties.uid)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate and uses the same key.
        outState.putStringArrayList(AuthSdkFragment.EXTRA_FLOW_ERRORS, commonViewModel.dumpFlowErrors())
    }

    /** The request of the calling application, from the intent's extras. */
    private fun readProperties(uid: Uid? = null): AuthSdkProperties {
        // Missing extras are read as an empty bundle, so every value falls back to its default:
        // false for the flags and 0 for the uid.
        val extras = intent.extras ?: Bundle()
        val environment = if (extras.getBoolean(AuthSdkFragment.EXTRA_USE_TESTING_ENV)) Environment.TESTING else Environment.PRODUCTION
        // A uid passed in wins. Otherwise a positive EXTRA_UID_VALUE becomes a uid in the chosen
        // environment. For example, 0 (absent) gives no uid, so the account is to be chosen; 42
        // gives uid 42 in production unless the testing flag is set.
        val requestedUid = uid ?: extras.getLong(AuthSdkFragment.EXTRA_UID_VALUE).takeIf { it > 0 }?.let { Uid.create(environment, it) }
        // callingPackage is only set when the caller started this screen for a result; otherwise
        // the app's own package name is used.
        return AuthSdkProperties(
            clientId = extras.getString(AuthSdkFragment.EXTRA_CLIENT_ID) ?: "",
            packageName = callingPackage ?: packageName,
            scopes = extras.getStringArrayList(AuthSdkFragment.EXTRA_SCOPES).orEmpty(),
            loginProperties = LoginProperties(
                filter = Filter.FilterBuilder().setEnvironment(environment).build(),
                uid = requestedUid,
                loginHint = extras.getString(AuthSdkFragment.EXTRA_LOGIN_HINT),
            ),
            forceConfirm = extras.getBoolean(AuthSdkFragment.EXTRA_FORCE_CONFIRM),
        )
    }

    /** The native permission screen for the account of [uid] (or the one to choose). */
    private fun showPermissions(uid: Uid?) {
        val fragment = AuthSdkFragment()
        fragment.arguments = Bundle().apply {
            // The fragment gets all of the caller's extras plus the built properties.
            // readProperties runs again here, so a uid from a sign-in replaces the one in the
            // extras.
            putAll(intent.extras ?: Bundle())
            putParcelable("auth_sdk_properties", readProperties(uid))
        }
        // commitAllowingStateLoss lets this run from result callbacks that may arrive after the
        // state is saved, where a plain commit would throw.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    /**
     * The answer of the web page carries only the token fields, without the uid or the scopes.
     */
    private fun finishWithToken(token: String, tokenType: String?, expiresIn: Long) {
        val data = Intent()
            .putExtra(AuthSdkFragment.EXTRA_TOKEN, token)
            .putExtra(AuthSdkFragment.EXTRA_TOKEN_TYPE, tokenType)
            .putExtra(AuthSdkFragment.EXTRA_TOKEN_EXPIRES, expiresIn)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The answer of the native flow returns the uid and the granted scopes besides the token, and
     * the JWT only when there is one.
     */
    private fun finishWithToken(result: AuthSdkResultContainer) {
        val data = Intent()
            .putExtra(AuthSdkFragment.EXTRA_TOKEN, result.loginResult.token)
            .putExtra(AuthSdkFragment.EXTRA_TOKEN_TYPE, result.loginResult.tokenType)
            .putExtra(AuthSdkFragment.EXTRA_TOKEN_EXPIRES, result.loginResult.expiresIn)
            .putExtra(AuthSdkFragment.EXTRA_UID_VALUE, result.uid.value)
            .putStringArrayListExtra(AuthSdkFragment.EXTRA_GRANTED_SCOPES, result.scopeCodes)
        result.jwtToken?.let { data.putExtra(AuthSdkFragment.EXTRA_JWT_TOKEN, it.value) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun finishCancelled(error: Throwable?) {
        // The flow errors go back with every cancel; the error's message, when there is one, goes
        // under EXTRA_TOKEN_ERROR.
        val data = Intent().putStringArrayListExtra(AuthSdkFragment.EXTRA_FLOW_ERRORS, commonViewModel.dumpFlowErrors())
        error?.let { data.putExtra(AuthSdkFragment.EXTRA_TOKEN_ERROR, it.message) }
        setResult(Activity.RESULT_CANCELED, data)
        finish()
    }

    companion object {
        /** The person declined or left (the shared observer's kind 2). */
        @JvmStatic
        fun handleFlag(activity: AuthSdkActivity, flag: Boolean) {
            // Only a true flag ends the screen; false is ignored.
            if (flag) {
                activity.finishCancelled(null)
            }
        }

        /** The answer of the sign-in the screen asked for: the permissions are asked for its account. */
        @JvmStatic
        fun handleResult(activity: AuthSdkActivity, result: PassportResult) {
            // A successful sign-in shows the permissions again for the new account; a failed one
            // cancels with its exception.
            when (result) {
                is PassportResult.Success -> activity.showPermissions(Uid.from(result.uid as UidProvider))
                is PassportResult.Failure -> activity.finishCancelled(result.exception)
            }
        }

        /** The answer of the web permission page. */
        @JvmStatic
        fun onAuthSdkResult(activity: AuthSdkActivity, result: AuthSdkResult) {
            // Relogin and ChooseAccount reopen the native permission screen, with the selected uid
            // or with none; any other result cancels without an error.
            when (result) {
                is AuthSdkResult.Success -> activity.finishWithToken(result.accessToken, result.tokenType, result.expiresIn)
                is AuthSdkResult.Failure -> activity.finishCancelled(result.throwable)
                is AuthSdkResult.Relogin -> activity.showPermissions(result.selectedUid)
                is AuthSdkResult.ChooseAccount -> activity.showPermissions(null)
                else -> activity.finishCancelled(null)
            }
        }
    }
}
