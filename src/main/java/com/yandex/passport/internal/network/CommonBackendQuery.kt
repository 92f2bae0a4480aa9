package com.yandex.passport.internal.network

import android.net.Uri
import android.os.Build
import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider
import com.yandex.passport.common.common.Labels
import com.yandex.passport.common.network.RequestBuilder

/**
 * The parameters every backend request carries besides its own: the device (manufacturer,
 * model), the library version, the calling application (package name and version, from
 * [applicationDetailsProvider]'s title and subtitle) and the analytics identifiers of the device.
 *
 * They go into the request's query string; a value that is not known yet (e.g. no identifiers
 * before the analytics SDK answered) is left out. The request classes call this under several
 * names, all of which do the same.
 */
class CommonBackendQuery internal constructor(
    private val analyticalIdentifiersProvider: AnalyticalIdentifiersProvider,
    private val applicationDetailsProvider: Labels,
) {

    fun execute(request: RequestBuilder) {
        for ((name, value) in parameters()) {
            // Values may be null here; only invoke below drops null values itself.
            request.addQueryParameter(name, value)
        }
    }

    /**
     * This name and the ones below do exactly what execute does.
     */
    fun query(request: RequestBuilder) = execute(request)

    fun applyTo(request: RequestBuilder) = execute(request)

    fun appendTo(request: RequestBuilder) = execute(request)

    fun addTo(request: RequestBuilder) = execute(request)

    fun addCommonParameters(request: RequestBuilder) = execute(request)

    /** The same parameters for a URL the library opens in a web view. */
    operator fun invoke(uriBuilder: Uri.Builder) {
        for ((name, value) in parameters()) {
            if (value != null) {
                uriBuilder.appendQueryParameter(name, value)
            }
        }
    }

    private fun parameters(): List<Pair<String, String?>> {
        // The identifiers are read on each call rather than once, and either field may be null.
        val identifiers = analyticalIdentifiersProvider.getCachedIdentifiers()
        // Parameters are appended in this list order.
        return listOf(
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "app_platform" to "android",
            "am_version_name" to AM_VERSION_NAME,
            "app_id" to applicationDetailsProvider.getTitle(),
            "app_version_name" to applicationDetailsProvider.getSubtitle(),
            "deviceid" to identifiers.deviceId,
            "uuid" to identifiers.uuid,
        )
    }

    private companion object {
        /** The library version, as the analytics parameters report it. */
        const val AM_VERSION_NAME = "7.36.2(736023182)"
    }
}
