/*
 * Starts the activity whose intent a LaunchIntentException carries, and maps that activity's
 * answer to a Result<LoginResult>. parseResult checks the intent first and then lets
 * getResultByCode branch on the result code, so every path other than a parsed RESULT_OK ends in a
 * failure.
 */
package com.yandex.passport.internal.autologin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.LaunchIntentException
import com.yandex.passport.internal.entities.LoginResult

class AutoLoginResultContract : ActivityResultContract<LaunchIntentException, Result<LoginResult>>() {
    override fun createIntent(context: Context, input: LaunchIntentException): Intent {
        // The exception only carries the intent, which is started unchanged.
        return input.intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<LoginResult> {
        // A missing intent fails as not found whatever the result code, so getResultByCode can
        // rely on a non-null intent.
        return if (intent == null) {
            Result.failure(
                AccountNotFoundException("Accounts for auto login with provided filter not found")
            )
        } else {
            getResultByCode(resultCode, intent)
        }
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Result<LoginResult> {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val result = LoginResult.PARSER.parse(intent.extras)
                Result.success(result)
            }
            // this result code may carry the failure cause in the extras
            13 -> {
                val exception =
                    intent.extras?.getSerializable("exception") as? Exception
                // If the extra is absent or is not an Exception, the safe cast yields null and the
                // generic not-found failure is used instead.
                exception?.let { Result.failure(exception) }
                    ?: Result.failure(AccountNotFoundException("Accounts for auto login with provided filter not found"))
            }
            else -> Result.failure(
                AccountNotFoundException("Accounts for auto login with provided filter not found")
            )
        }
    }
}
