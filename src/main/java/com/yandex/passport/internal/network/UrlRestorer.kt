package com.yandex.passport.internal.network

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.Labels
import com.yandex.passport.internal.helper.LocaleHelper

/**
 * Completes a web-am page URL the sign-in pages handed to the app (to show a sign-in code, or a
 * QR code to scan) before the app opens it for an account: the page is told the account's uid,
 * the language of the app's interface and who is asking (the application and device analytics
 * parameters). Parameters the URL already has are kept as they are.
 */
class UrlRestorer(
    private val context: Context,
    private val analyticsHelper: AnalyticsHelper,
    localeHelper: LocaleHelper,
    private val applicationDetailsProvider: Labels,
) {

    @WorkerThread
    fun restoreUrl(uid: Long, url: String): Uri = restore(uid, Uri.parse(url))

    @WorkerThread
    fun restoreQrUrl(uid: Long, url: String): Uri = restore(uid, Uri.parse(url))

    private fun restore(uid: Long, uri: Uri): Uri {
        val present = uri.queryParameterNames
        val builder = uri.buildUpon()
        // Insertion order is kept, and an analytics entry with the name "uid" or "lang" replaces
        // the value set above.
        val parameters = LinkedHashMap<String, String>()
        parameters["uid"] = uid.toString()
        // Only the first locale of the app's configuration is used.
        parameters["lang"] = context.resources.configuration.locales[0].language
        parameters += analyticsHelper.getAnalyticalDataForStatbox(
            applicationDetailsProvider.getTitle(),
            applicationDetailsProvider.getSubtitle(),
        )
        for ((name, value) in parameters) {
            // A parameter the URL already has is kept and not appended a second time.
            if (name !in present) {
                builder.appendQueryParameter(name, value)
            }
        }
        return builder.build()
    }
}
