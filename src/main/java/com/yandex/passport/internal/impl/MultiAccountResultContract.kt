package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.exception.ActivityResultParsingErrorsException
import com.yandex.passport.api.h_2
import com.yandex.passport.api.v0_2
import com.yandex.passport.api.x0_2

/**
 * impl is stored but not read by this class.
 */
class MultiAccountResultContract(
    private val intentFactory: e_2,
    val impl: PassportContractsImpl,
) : ActivityResultContract<v0_2, Result<x0_2>>() {
    override fun createIntent(context: Context, input: v0_2): Intent {
        return intentFactory.createLoginIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<x0_2> {
        // A null intent fails with ActivityResultParsingErrorsException regardless of code, so even RESULT_OK needs an intent.
        return intent?.let { getResultByCode(resultCode, intent) }
            ?: Result.failure(ActivityResultParsingErrorsException("Activity result parsing failed", emptyList()))
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Result<x0_2> {
        return when (resultCode) {
            // runCatching turns any exception from h_2.a into Result.failure instead of letting it
            // escape.
            Activity.RESULT_OK -> runCatching { h_2.a(intent) }

            // Result code carrying an Exception in the "exception" extra
            13 -> {
                // Non-Exception Throwables and a missing extra both fall back to the generic ActivityResultParsingErrorsException
                // failure.
                Result.failure(
                    intent.extras?.getSerializable("exception") as? Exception
                        ?: ActivityResultParsingErrorsException("Activity result parsing failed", emptyList())
                )
            }

            else -> Result.failure(ActivityResultParsingErrorsException("Activity result parsing failed", emptyList()))
        }
    }
}
