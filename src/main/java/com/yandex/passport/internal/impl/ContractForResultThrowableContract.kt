/*
 * Pairs a parser that returns a Result with a code-blind failure factory. Only RESULT_OK with a
 * non-null intent reaches parser. Code 13 can carry its own Exception, and every other case fails
 * with a fresh throwable() that does not see the result code.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class ContractForResultThrowableContract<Input, Output : Any>(
    val intentProvider: (Context, Input) -> Intent,
    val parser: (Intent) -> Result<Output>,
    val throwable: () -> Throwable,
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
                parser(intent)
            }

            // Result code 13 carries the failure in the "exception" extra.
            13 -> {
                // A non-Exception Throwable in the extra is dropped in favour of throwable().
                intent.extras?.getSerializable("exception")?.let {
                    (it as? Exception)?.let { exception -> Result.failure<Output>(exception) }
                } ?: Result.failure(throwable())
            }

            else -> {
                Result.failure(throwable())
            }
        }
}
