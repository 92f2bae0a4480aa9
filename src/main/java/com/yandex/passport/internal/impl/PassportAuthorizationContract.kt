/*
 * Launches the factory's createAccountIntent for an h0_2 input and leaves all result decoding,
 * including a null intent, to r_2.b_2.a, which returns a nullable r_2.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.h0_2
import com.yandex.passport.api.r_2

class PassportAuthorizationContract(
    private val intentFactory: e_2,
) : ActivityResultContract<h0_2, r_2?>() {
    override fun createIntent(context: Context, input: h0_2): Intent {
        return intentFactory.createAccountIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): r_2? {
        return r_2.b_2.a(resultCode, intent)
    }
}
