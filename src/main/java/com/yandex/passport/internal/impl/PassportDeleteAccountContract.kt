/*
 * Launches the logout screen for the account from the UidProvider through the factory's logout
 * intent. The result code and the possibly null intent go unchanged to the shared AuthResult
 * parser instance, which builds the AuthResult.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.AuthResult
import com.yandex.passport.api.PassportIntentFactory
import com.yandex.passport.api.UidProvider

public class PassportDeleteAccountContract(
    private val intentFactory: PassportIntentFactory,
) : ActivityResultContract<UidProvider, AuthResult>() {

    override fun createIntent(context: Context, input: UidProvider): Intent {
        return intentFactory.createLogoutIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AuthResult {
        return AuthResult.AuthResultParser.INSTANCE.parseResult(resultCode, intent)
    }
}
