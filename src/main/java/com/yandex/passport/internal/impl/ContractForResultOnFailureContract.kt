/*
 * Combines a plain-valued parser with a failure callback that knows the result code. A RESULT_OK
 * reply with a non-null intent is wrapped as Result.success(parser(intent)). A null intent, any
 * other code, or a code 13 without an Exception extra goes to onFailure(resultCode), which builds
 * its own Result.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class ContractForResultOnFailureContract<Input, Output : Any>(
    val intentProvider: (Context, Input) -> Intent,
    val onFailure: (Int) -> Result<Output>,
    val parser: (Intent) -> Output,
) : ActivityResultContract<Input, Result<Output>>() {

    override fun createIntent(context: Context, input: Input): Intent {
        return intentProvider.invoke(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<Output> {
        return if (intent == null) onFailure(resultCode) else getResultByCode(resultCode, intent)
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Result<Output> =
        when (resultCode) {
            Activity.RESULT_OK -> {
                Result.success(parser(intent))
            }

            // Result code 13 carries the failure in the "exception" extra.
            13 -> {
                // For example, code 13 with an Error stored under "exception" fails the as?
                // Exception cast and returns onFailure(13).
                intent.extras?.getSerializable("exception")?.let {
                    (it as? Exception)?.let { exception -> Result.failure<Output>(exception) }
                } ?: onFailure(resultCode)
            }

            else -> {
                onFailure(resultCode)
            }
        }
}
