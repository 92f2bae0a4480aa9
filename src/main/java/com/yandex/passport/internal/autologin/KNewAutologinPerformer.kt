/*
 * Drives autologin for one ActivityResultCaller and publishes each outcome as a
 * Result<AccountInfo> on resultFlow. launch starts launchCoroutine in emitScope, which either
 * opens the account picker through autologinWithAccountLauncher or, for a LaunchIntentException,
 * opens the sign-in screen through autologinLauncher. Each launcher's callback, and the matching
 * on...Result method for answers delivered from outside, passes the answer to a top-level
 * coroutine that converts and emits it.
 */
package com.yandex.passport.internal.autologin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.AccountChooser
import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.PassportIntentFactory
import com.yandex.passport.api.c_2
import com.yandex.passport.api.g_2
import com.yandex.passport.api.limited.PassportLimitedApi
import com.yandex.passport.internal.entities.LoginResult
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class KNewAutologinPerformer(
    val context: Context,
    val kPassportUiApi: g_2,
    val limitedApi: PassportLimitedApi,
    val passportApi: c_2,
    intentFactory: PassportIntentFactory,
    resultCaller: ActivityResultCaller,
    val emitScope: CoroutineScope,
    val resultFlow: MutableSharedFlow<Result<AccountInfo>>,
) {
    /**
     * Both launchers are registered during construction, and androidx rejects registration once
     * the caller's lifecycle has reached STARTED, so the performer must be created early.
     */
    val autologinWithAccountLauncher = resultCaller.registerForActivityResult(
        PassportAutoLoginContract(intentFactory),
    ) { result -> emitScope.launch { autologinWithAccountCoroutine(result, this@KNewAutologinPerformer, resultFlow) } }

    val autologinLauncher = resultCaller.registerForActivityResult(
        AutoLoginResultContract(),
    ) { result -> emitScope.launch { autologinLauncherCoroutine(result, this@KNewAutologinPerformer, resultFlow) } }

    /** The account picker's answer handed over by a result callback that is not registered here. */
    @Suppress("UNCHECKED_CAST")
    fun onAutologinWithAccountResult(result: Any?) {
        // This shares the conversion path with the registered launcher's callback, so both sources
        // emit the same way.
        emitScope.launch { autologinWithAccountCoroutine(result as Result<Uid>, this@KNewAutologinPerformer, resultFlow) }
    }

    fun launch(properties: AccountChooser, isChildMode: Boolean) {
        // Returns at once; launchCoroutine decides, according to isChildMode, which screen opens,
        // if any.
        emitScope.launch { launchCoroutine(isChildMode, this@KNewAutologinPerformer, properties) }
    }

    /** The sign-in screen's result as a Java activity-result callback hands it on (a boxed [Result]). */
    @Suppress("UNCHECKED_CAST")
    fun onAutologinResult(result: Any?) {
        emitScope.launch { autologinLauncherCoroutine(result as Result<LoginResult>, this@KNewAutologinPerformer, resultFlow) }
    }

    /**
     * Opens the account picker for an account that is already known and reads the picked uid back.
     */
    class PassportAutoLoginContract(private val intentFactory: PassportIntentFactory) :
        ActivityResultContract<AutoLoginWithAccountParams, Result<Uid>>() {


        override fun createIntent(context: Context, input: AutoLoginWithAccountParams): Intent {
            val intent = intentFactory.createAccountPickerIntent(context, input.account.uid, input.properties)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Result<Uid> {
            try {
                // The result code is ignored. A null intent makes !! throw, and that or any
                // exception from Uid.fromBundle becomes the same IllegalStateException failure.
                return Result.success(Uid.fromBundle(intent?.extras!!))
            } catch (e: Exception) {
                return Result.failure(
                    IllegalStateException("Internal error: Required response data is missing: uid")
                )
            }
        }
    }

    /**
     * Launcher input pairing the chooser properties with the account found by tryAutoLogin; equals
     * and hashCode use both fields.
     */
    class AutoLoginWithAccountParams(val properties: AccountChooser, val account: AccountInfo) {

        override fun toString(): String {
            return "AutoLoginWithAccountParams(properties=$properties, account=$account)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AutoLoginWithAccountParams) return false

            if (properties != other.properties) return false
            if (account != other.account) return false

            return true
        }

        override fun hashCode(): Int {
            var result = properties.hashCode()
            result = 31 * result + account.hashCode()
            return result
        }
    }
}
