/*
 * Maps an activity result to a Result built by the caller, and passes the result code on to
 * onFailure. parser returns a Result itself, so a RESULT_OK reply can still fail. Only a code 13
 * extra holding an Exception becomes a failure without going through onFailure.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class ContractForResultContract<Input, Output : Any>(
    val intentProvider: (Context, Input) -> Intent,
    val onFailure: (Int) -> Result<Output>,
    val parser: (Intent) -> Result<Output>,
) : ActivityResultContract<Input, Result<Output>>() {

    override fun createIntent(context: Context, input: Input): Intent {
        return intentProvider.invoke(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<Output> {
        // The null-intent check comes before the code check, so a RESULT_OK (-1) with no data
        // still calls onFailure(-1).
        return if (intent == null) onFailure(resultCode) else getResultByCode(resultCode, intent)
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Result<Output> =
        when (resultCode) {
            Activity.RESULT_OK -> {
                parser(intent)
            }

            // Result code 13 carries the failure in the "exception" extra.
            13 -> {
                // If the extra is absent or is not an Exception, onFailure receives 13, so the
                // callback can tell this case apart from other codes.
                intent.extras?.getSerializable("exception")?.let {
                    (it as? Exception)?.let { exception -> Result.failure<Output>(exception) }
                } ?: onFailure(resultCode)
            }

            else -> {
                onFailure(resultCode)
            }
        }
}
