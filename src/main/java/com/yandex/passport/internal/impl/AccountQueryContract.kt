/*
 * Adapts the factory's mail intent for a p0_2 input to the Activity Result API and reports the
 * outcome as a Boolean.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.p0_2

class AccountQueryContract(
    private val intentFactory: e_2,
) : ActivityResultContract<p0_2, Boolean>() {
    override fun createIntent(context: Context, input: p0_2): Intent {
        return intentFactory.createMailIntent(context, input)
    }

    /**
     * The intent never changes the outcome. With or without an intent, the result is true only for
     * RESULT_OK, so RESULT_CANCELED or any custom code gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return intent?.let { getResultByCode(resultCode, intent) }
            ?: (resultCode == Activity.RESULT_OK)
    }

    private fun getResultByCode(resultCode: Int, intent: Intent): Boolean {
        return when (resultCode) {
            Activity.RESULT_OK -> true
            else -> resultCode == Activity.RESULT_OK
        }
    }
}
