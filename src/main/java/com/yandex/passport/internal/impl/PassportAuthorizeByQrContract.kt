/*
 * Builds its intent with the factory's createSocialIntent for a q_2 input and delegates the result
 * code and optional intent to r_2.b_2.a, giving a nullable r_2.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.q_2
import com.yandex.passport.api.r_2

class PassportAuthorizeByQrContract(
    private val intentFactory: e_2,
) : ActivityResultContract<q_2, r_2?>() {
    override fun createIntent(context: Context, input: q_2): Intent {
        return intentFactory.createSocialIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): r_2? {
        return r_2.b_2.a(resultCode, intent)
    }
}
