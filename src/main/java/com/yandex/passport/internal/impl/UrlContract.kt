/*
 * Opens a Uri through the factory's url intent and reports a Boolean outcome, the same scheme the
 * filter and account-query contracts use with a different intent.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2

class UrlContract(
    private val intentFactory: e_2,
) : ActivityResultContract<Uri, Boolean>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        return intentFactory.createUrlIntent(context, input)
    }

    /**
     * The intent is never inspected, so a null intent and a present one give the same answer: true
     * only for RESULT_OK, false for every other code.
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
