/*
 * Opens a Uri through the factory's url intent and maps the activity's result code onto a
 * UrlResult: Cancelled, OpenUrl or FailedWithException. Codes 13 and 42 read their details from
 * the result intent's extras. Any code outside the handled ones becomes a failure whose message
 * names that code.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.e_2
import com.yandex.passport.api.UrlResult as y_2

class PassportConfirmQrContract(
    private val intentFactory: e_2,
) : ActivityResultContract<Uri, y_2>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        return intentFactory.createUrlIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): y_2 {
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                return y_2.Cancelled.INSTANCE
            }

            Activity.RESULT_OK -> {
                return y_2.Cancelled.INSTANCE
            }

            // Result code carrying a Throwable in the "exception" extra
            13 -> {
                // A missing intent, missing extras or a stored value that is not a Throwable all
                // fall back to the IllegalArgumentException, so code 13 always yields
                // FailedWithException.
                val exception = intent?.extras?.getSerializable("exception") as? Throwable
                    ?: IllegalArgumentException("Throwable is missing in data")
                return y_2.FailedWithException(exception)
            }

            // Result code carrying a url and its purpose in the extras
            42 -> {
                val extras = intent?.extras
                // The checks run in order, so a null bundle short-circuits before any key lookup,
                // and if both keys are absent only the first missing one is reported.
                val errorMessage = when {
                    extras == null -> "Bundle is empty"
                    !extras.containsKey("passport-result-url") -> "Environment"
                    !extras.containsKey("passport-result-purpose") -> "Uid"
                    else -> null
                }
                if (errorMessage != null) {
                    return y_2.FailedWithException(IllegalStateException("Internal error: Required response data is missing: $errorMessage"))
                }
                checkNotNull(extras) { "Internal error" }
                // containsKey also passes for a key that holds null or a non-String value. In that
                // case getString returns null, and checkNotNull throws IllegalStateException out
                // of parseResult instead of returning a FailedWithException.
                val url = checkNotNull(extras.getString("passport-result-url")) {
                    "can't get required string passport-result-url"
                }
                val openUrlPurpose = checkNotNull(extras.getString("passport-result-purpose")) {
                    "can't get required string passport-result-purpose"
                }
                return y_2.OpenUrl(url, openUrlPurpose)
            }

            else -> {
                return y_2.FailedWithException(IllegalStateException("Unknown resultCode=$resultCode"))
            }
        }
    }
}
