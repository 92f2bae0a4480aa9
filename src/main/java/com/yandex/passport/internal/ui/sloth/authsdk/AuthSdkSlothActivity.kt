/*
 * Runs a sloth web flow for an auth SDK request and turns its outcome into an activity result. The
 * nested contract puts SlothParams into the launch intent, then reads the returned result code and
 * extras back into an AuthSdkResult. onCreate builds the DI screen component from the launch
 * extras and sets night mode before super.onCreate. It then either schedules a recreate or shows
 * the UI and starts bind. bind attaches the view model to the slab and collects external requests
 * and results, and each of these ends in finishWithResult, an error dialog or a thrown error.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.d_2
import com.yandex.passport.R
import com.yandex.passport.api.exception.PassportErrorException
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothWish as WebCardResult
import com.yandex.passport.sloth.FailedToProcessResult
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothAuthSdkResult
import com.yandex.passport.sloth.SlothClosedResult
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUrlData
import com.yandex.passport.sloth.ui.SlothSlab
import com.yandex.passport.sloth.ui.SlothUiData
import mappers.toUid
import extensions.finishWithResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import time.TimeSpan
import intents.IntentFactory

class AuthSdkSlothActivity : AppCompatActivity() {
    private val viewModel: AuthSdkSlothViewModel by viewModels()
    /**
     * Only recreate() sets this to true. onCreate reads it together with isFinishing and
     * isChangingConfigurations to decide whether to skip binding.
     */
    private var isGoingToRecreate = false
    /**
     * Assigned at the start of onCreate, so bind, chooseAccount and relogin can read it.
     */
    private lateinit var component: AuthSdkScreen

    class AuthSdkSlothContract : ActivityResultContract<SlothParams, AuthSdkResult>() {
        override fun createIntent(context: Context, input: SlothParams): Intent {
            // The params bundle is copied into a fresh Bundle used as extras, which onCreate reads
            // back through intent.extras.
            return IntentFactory.createIntent(
                context,
                AuthSdkSlothActivity::class.java,
                Bundle().apply { putAll(input.toBundle()) }
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): AuthSdkResult {
            return when (resultCode) {
                Activity.RESULT_OK -> {
                    val extras = intent?.extras
                    // Stays "Bundle is empty" when there are no extras. Otherwise it becomes the
                    // first missing key, checked in the order token, token type, expires in, or
                    // null when all three are present. For example, extras holding only the token
                    // give "toke type".
                    var missingReason: String? = "Bundle is empty"
                    extras?.run {
                        missingReason = when {
                            !containsKey("passport-result-token") -> "token"
                            !containsKey("passport-result-token-type") -> "toke type"
                            !containsKey("passport-result-expires-in") -> "expires in"
                            else -> null
                        }
                    }

                    // Any non-null reason produces missingResponseData, and Success is built only
                    // when all three keys exist.
                    missingReason?.let { AuthSdkResult.ResultFactory.missingResponseData(it) } ?: run {
                        val bundle = extras ?: error("Internal error")
                        AuthSdkResult.Success(
                            bundle.getString("passport-result-token")
                                ?: error("can't get required string passport-result-token"),
                            bundle.getString("passport-result-token-type")
                                ?: error("can't get required string passport-result-token-type"),
                            bundle.getLong("passport-result-expires-in")
                        )
                    }
                }

                Activity.RESULT_CANCELED -> AuthSdkResult.Empty.instance
                // Custom result codes 666 and 392 rebuild a Uid from the extras through uidResult
                // and wrap it as ChooseAccount or Relogin.
                666 -> uidResult(intent) { AuthSdkResult.ChooseAccount(it) }
                392 -> uidResult(intent) { AuthSdkResult.Relogin(it) }
                13 -> {
                    // If the "exception" extra is absent or is not a Throwable, an
                    // IllegalArgumentException takes its place, so this branch always yields a
                    // Failure.
                    val t = intent?.extras?.getSerializable("exception") as? Throwable
                        ?: IllegalArgumentException("Throwable is missing in data")
                    AuthSdkResult.Failure(t)
                }

                else -> AuthSdkResult.Failure(IllegalStateException("Unknown resultCode=$resultCode"))
            }
        }

        /**
         * Checks the environment key before the uid key and reports the first one missing. build
         * runs only when both keys exist.
         */
        private fun uidResult(intent: Intent?, build: (Uid) -> AuthSdkResult): AuthSdkResult {
            val bundle = intent?.extras
                ?: return AuthSdkResult.ResultFactory.missingResponseData("Bundle is empty")
            val missing = when {
                !bundle.containsKey("passport-result-environment") -> "Environment"
                !bundle.containsKey("passport-result-uid") -> "Uid"
                else -> null
            }
            if (missing != null) return AuthSdkResult.ResultFactory.missingResponseData(missing)
            return build(AuthSdkResult.ResultFactory.uidFromBundle(bundle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = DiComponentProvider.getPassportProcessGlobalComponent()
        // The activity cannot start without launch extras, because the screen module is built from
        // them.
        val args = intent?.extras ?: error("no extras data")
        this.component = component.createAuthSdkSlothComponent(AuthSdkSlothModule(this, args))
        // localNightMode is logged and changed only when it is not already
        // MODE_NIGHT_FOLLOW_SYSTEM. It is set before super.onCreate.
        if (AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM != delegate.localNightMode) {
            val mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            if (Logger.isEnabled()) {
                Logger.log(
                    LogLevel.DEBUG,
                    null,
                    "Setting theme to $theme with nightMode=$mode, was ${delegate.localNightMode}"
                )
            }
            delegate.localNightMode = mode
        }

        super.onCreate(savedInstanceState)
        // In any of these three states no content is set and bind is not started. Instead a
        // recreate is scheduled.
        if (isFinishing || isChangingConfigurations || isGoingToRecreate) {
            if (Logger.isEnabled()) {
                Logger.log(
                    LogLevel.DEBUG,
                    null,
                    "Should recreate activity: isFinishing=$isFinishing isChangingConfigurations=$isChangingConfigurations isGoingToRecreate=$isGoingToRecreate"
                )
            }
            // Recreate after a short pause if the scope is still alive
            lifecycleScope.launch {
                // The wait is TimeSpan.of(0, 0, 0, 50) converted to milliseconds. lifecycleScope
                // is cancelled when the activity is destroyed, so isActive skips recreate for an
                // activity that is already gone.
                delay(TimeSpan.toMillis(TimeSpan.of(0, 0, 0, 50)))
                if (isActive) {
                    if (Logger.isEnabled()) {
                        Logger.log(LogLevel.DEBUG, null, "Manually recreating activity")
                    }
                    recreate()
                }
            }
        } else {
            // Binding runs in lifecycleScope, so its collectors are cancelled together with the
            // activity.
            setContentView(this.component.ui.root)
            lifecycleScope.launch { bind() }
        }
    }

    override fun recreate() {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "isGoingToRecreate = true")
        }
        // Set before super.recreate so onCreate can see that a recreate was requested.
        isGoingToRecreate = true
        super.recreate()
    }

    /**
     * coroutineScope waits for all of its children, so bind returns only after the slab binding
     * and both collectors have completed. The Job it returns is the results collector from
     * launchIn.
     */
    private suspend fun bind(): Job = coroutineScope {
        launch {
            val slabInteractor = viewModel.bind(component.params)
            // Throws ClassCastException if the slab currently holds anything other than a
            // SlothSlab.
            val ui = component.ui.slabProvider.slab.value as SlothSlab
            ui.bind(SlothUiData(slabInteractor))
        }

        // Noop leads to chooseAccount and Relogin leads to relogin. SamlSsoAuth, SocialAuth and
        // StorePhoneNumber are rejected through IntentFactory.throwError.
        viewModel.externalRequests.onEach {
            when (it) {
                is SlothAction.Noop -> chooseAccount()
                is SlothAction.Relogin -> relogin()
                is SlothAction.SamlSsoAuth,
                is SlothAction.SocialAuth,
                is SlothAction.StorePhoneNumber,
                    -> IntentFactory.throwError("$it is not supported at auth sdk sloth")
            }
        }.launchIn(this)
        // An auth result becomes Success with the token, token type and expiry. A closed result
        // becomes Empty, a processing failure shows a dialog, and an error result becomes Failure.
        // Any other type is rejected.
        viewModel.results.onEach {
            when (it) {
                is SlothAuthSdkResult -> finishWithResult(
                    d_2.Q0(AuthSdkResult.Success(it.accessToken, it.tokenType, it.expiresIn))
                )
                is SlothClosedResult -> finishWithResult(d_2.Q0(AuthSdkResult.Empty.instance))
                is FailedToProcessResult -> errorAlert()
                is SlothErrorResult -> processError(it)
                else -> IntentFactory.throwError("$it is not supported at auth sdk sloth")
            }
        }.launchIn(this)
    }

    fun errorAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.passport_fatal_error_dialog_text)
        builder.setMessage(R.string.passport_error_unknown)
        // The dialog cannot be cancelled, so only its button closes the activity. finish() runs
        // with no result set here, so the caller gets the default RESULT_CANCELED, which the
        // contract parses as Empty.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.passport_fatal_error_dialog_button) { dialog, _ ->
            dialog as AlertDialog
            finish()
        }
        val dialog: Dialog = builder.create()
        dialog.show()
    }

    private fun processError(error: SlothErrorResult) {
        // The sloth errors are combined into one PassportErrorException and returned as a Failure.
        val exception = PassportErrorException.fromErrors(error.errors)
        finishWithResult(d_2.Q0(AuthSdkResult.Failure(exception)))
    }

    fun chooseAccount() {
        // Both chooseAccount and relogin require urlData to be a SlothUrlRequest, and any other
        // type throws ClassCastException. Its selectedUid is converted with toUid.
        val uid = (component.params.urlData as SlothUrlData.SlothUrlRequest).selectedUid.toUid()
        finishWithResult(
            d_2.Q0(AuthSdkResult.ChooseAccount(uid))
        )
    }

    fun relogin() {
        // Same uid lookup as chooseAccount; only the wrapper differs, Relogin instead of
        // ChooseAccount.
        val uid = (component.params.urlData as SlothUrlData.SlothUrlRequest).selectedUid.toUid()
        finishWithResult(
            d_2.Q0(AuthSdkResult.Relogin(uid))
        )
    }
}
