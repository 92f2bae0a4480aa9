package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.exception.ActivityResultParsingException
import com.yandex.passport.api.z0_2

class UidProviderResultContract(
    private val parser: Function1<Intent, z0_2>,
    private val intentFactory: e_2,
) : ActivityResultContract<z0_2, Result<z0_2>>() {
    override fun createIntent(context: Context, input: z0_2): Intent {
        return intentFactory.createSettingsIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<z0_2> {
        // A null intent is a failure with ActivityResultParsingException() whatever the result code, even RESULT_OK.
        return intent?.let { getResultByCode(resultCode, it) }
            ?: Result.failure(ActivityResultParsingException())
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Result<z0_2> {
        return when (resultCode) {
            // The parser is not wrapped in runCatching, so its exception escapes parseResult
            // instead of becoming Result.failure.
            Activity.RESULT_OK -> Result.success(parser(intent))

            // Result code carrying an Exception in the "exception" extra
            13 -> {
                // Only an Exception subtype is kept; any other Throwable or a missing extra is
                // replaced by ActivityResultParsingException().
                Result.failure(
                    intent.extras
                        ?.getSerializable("exception") as? Exception
                        ?: ActivityResultParsingException()
                )
            }

            else -> Result.failure(ActivityResultParsingException())
        }
    }
}
