/*
 * Starts the factory's createPhoneIntent for an x input and passes the result code and possibly
 * null intent unchanged to r_2.b_2.a, returning a nullable r_2.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.r_2
import com.yandex.passport.api.x

class PassportBindPhoneContract(
    private val intentFactory: e_2,
) : ActivityResultContract<x, r_2?>() {
    override fun createIntent(context: Context, input: x): Intent {
        return intentFactory.createPhoneIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): r_2? {
        return r_2.b_2.a(resultCode, intent)
    }
}
