/*
 * Builds the launch intent with the factory's createExternalIntent for a k_2 input. It passes the
 * raw result code and the possibly null intent to r_2.b_2.a, which yields a nullable r_2.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.k_2
import com.yandex.passport.api.r_2

class PassportAccountNotAuthorizedContract(
    private val intentFactory: e_2,
) : ActivityResultContract<k_2, r_2?>() {
    override fun createIntent(context: Context, input: k_2): Intent {
        return intentFactory.createExternalIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): r_2? {
        return r_2.b_2.a(resultCode, intent)
    }
}
