/*
 * Returns a bare Output with no Result wrapper. Output has no Any bound, so it may be nullable.
 * parser handles RESULT_OK with a non-null intent. Everything else goes to onFailure(resultCode).
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class ContractForWithoutResultContract<Input, Output>(
    val intentProvider: (Context, Input) -> Intent,
    val onFailure: (Int) -> Output,
    val parser: (Intent) -> Output,
) : ActivityResultContract<Input, Output>() {

    override fun createIntent(context: Context, input: Input): Intent {
        return intentProvider.invoke(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Output {
        return if (intent == null) onFailure(resultCode) else getResultByCode(resultCode, intent)
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Output =
        when (resultCode) {
            Activity.RESULT_OK -> {
                // No code 13 branch exists here, so a 13 reply carrying an "exception" extra
                // reaches onFailure(13) and the extra is ignored.
                parser(intent)
            }

            else -> {
                onFailure(resultCode)
            }
        }
}
