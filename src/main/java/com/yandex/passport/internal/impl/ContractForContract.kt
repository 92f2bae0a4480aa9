/*
 * Turns an activity launch into a Kotlin Result. createIntent hands the input to intentProvider,
 * and parseResult passes the returned intent to parser only when the code is RESULT_OK and the
 * intent is non-null. Every failure path, including a null intent, gets a new Throwable from the
 * throwable factory, except code 13 with a stored Exception.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class ContractForContract<Input, Output : Any>(
    val intentProvider: (Context, Input) -> Intent,
    val parser: (Intent) -> Output,
    val throwable: () -> Throwable
) : ActivityResultContract<Input, Result<Output>>() {
    override fun createIntent(context: Context, input: Input): Intent {
        return intentProvider.invoke(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<Output> {
        return if (intent == null) Result.failure(throwable()) else getResultByCode(resultCode, intent)
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Result<Output> =
        when (resultCode) {
            Activity.RESULT_OK -> {
                Result.success(parser(intent))
            }

            // Result code 13 carries the failure in the "exception" extra.
            13 -> {
                // A missing extras bundle, a missing key, or a Throwable that is not an Exception
                // (for example a serialized Error) all fall back to Result.failure(throwable()).
                intent.extras?.getSerializable("exception")?.let {
                    (it as? Exception)?.let { exception -> Result.failure<Output>(exception) }
                } ?: Result.failure(throwable())
            }

            else -> {
                Result.failure(throwable())
            }
        }
}
