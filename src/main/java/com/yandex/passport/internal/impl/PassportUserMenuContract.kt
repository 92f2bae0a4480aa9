/*
 * Launches the upgrade flow and turns its reply into an AuthOutcome, choosing the branch by result
 * code. RESULT_OK yields a chosen item, code 13 a failure, RESULT_CANCELED a cancel, and code 42 a
 * url to open. Unknown codes and missing required extras become FailedOutcome instead of throwing,
 * so parseResult always returns an outcome.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.AuthOutcome
import com.yandex.passport.api.PassportIntentFactory
import com.yandex.passport.api.UpgradeParams

public class PassportUserMenuContract(
    private val intentFactory: PassportIntentFactory,
) : ActivityResultContract<UpgradeParams, AuthOutcome>() {

    override fun createIntent(context: Context, input: UpgradeParams): Intent {
        return intentFactory.createUpgradeIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AuthOutcome {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                // A null intent makes item null, so RESULT_OK without data becomes the
                // missing-item failure.
                val item = intent?.extras?.getString("item")
                if (item == null) {
                    AuthOutcome.FailedOutcome(IllegalArgumentException("Item is missing in data"))
                } else {
                    // params is optional, so SuccessItem may carry a null second value.
                    val params = intent?.extras?.getString("params")
                    AuthOutcome.SuccessItem(item, params)
                }
            }

            // Result code 13 carries the failure in the "exception" extra.
            13 -> {
                // Unlike the generic contracts, any Throwable is accepted here, not only an
                // Exception.
                val throwable = intent?.extras?.getSerializable("exception") as? Throwable
                    ?: IllegalArgumentException("Throwable is missing in data")

                AuthOutcome.FailedOutcome(throwable)
            }

            Activity.RESULT_CANCELED -> {
                // This branch ignores the intent, so a cancel with null data is still Cancelled.
                AuthOutcome.Cancelled.INSTANCE
            }

            // Result code 42 asks to open the url from the "url" extra.
            42 -> {
                val url = intent?.extras?.getString("url")
                if (url == null) {
                    AuthOutcome.FailedOutcome(IllegalArgumentException("Url is missing in data"))
                } else {
                    // A missing purpose becomes an empty string, so only the url is required.
                    val purpose = intent?.extras?.getString("purpose") ?: ""
                    AuthOutcome.SuccessUrl(url, purpose)
                }
            }

            else -> AuthOutcome.FailedOutcome(IllegalStateException("Unknown resultCode=$resultCode"))
        }
    }
}
