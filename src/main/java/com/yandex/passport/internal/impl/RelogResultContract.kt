/*
 * Launches the factory's relog intent for a j0_2 input and maps the result code to one of three
 * k0_2 values. Whether the activity returned an intent decides which mapping applies.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.j0_2
import com.yandex.passport.api.k0_2

class RelogResultContract(
    private val intentFactory: e_2,
) : ActivityResultContract<j0_2, k0_2>() {
    override fun createIntent(context: Context, input: j0_2): Intent {
        return intentFactory.createRelogIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): k0_2 {
        // Only RESULT_OK with a non-null intent yields d_2. RESULT_CANCELED and code 4 yield a_2
        // either way, and RESULT_OK without an intent falls through to c_2 like any other code.
        return intent?.let { getResultByCode(resultCode, intent) } ?: handleCancelledResult(resultCode)
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): k0_2 {
        return when (resultCode) {
            Activity.RESULT_OK -> k0_2.d_2
            Activity.RESULT_CANCELED -> k0_2.a_2
            4 -> k0_2.a_2
            else -> k0_2.c_2
        }
    }

    private fun handleCancelledResult(resultCode: Int): k0_2 {
        return when (resultCode) {
            4 -> k0_2.a_2
            Activity.RESULT_CANCELED -> k0_2.a_2
            else -> k0_2.c_2
        }
    }
}
