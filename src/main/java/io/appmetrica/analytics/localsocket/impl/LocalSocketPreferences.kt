/*
 * Persists local-socket state in ModulePreferences: the last certificate request etag, the next
 * allowed certificate request time, and a last report time per certificate and endpoint pair.
 * Setters write straight through and return the storage itself so calls can be chained.
 */
package io.appmetrica.analytics.localsocket.impl

import io.appmetrica.analytics.modulesapi.internal.ModulePreferences

class LocalSocketPreferences(private val preferences: ModulePreferences) : LocalSocketStorage {

    override fun getCertificateRequestEtag(): String? {
        return preferences.getString(KEY_CERTIFICATE_REQUEST_ETAG)
    }

    override fun setCertificateRequestEtag(etag: String?): LocalSocketStorage {
        preferences.putString(KEY_CERTIFICATE_REQUEST_ETAG, etag)
        return this
    }

    override fun setCertificateRequestNextAttemptTime(nextAttemptTime: Long): LocalSocketStorage {
        preferences.putLong(KEY_CERTIFICATE_REQUEST_NEXT_ATTEMPT_TIME, nextAttemptTime)
        return this
    }

    fun setLastSocketReportTime(certId: String, endpointAddress: String, reportTime: String?): LocalSocketPreferences {
        // For certId "c1" and address "h:443", the key is LAST_SOCKET_REPORT_TIMES_c1_h:443.
        // getLastSocketReportTime builds the key the same way, so the two methods must change
        // together.
        preferences.putString(LAST_SOCKET_REPORT_TIMES_PREFIX + certId + "_" + endpointAddress, reportTime)
        return this
    }

    fun getLastSocketReportTime(certId: String, endpointAddress: String): String? {
        // Passes null as the default, so a pair with no report time stored yields null.
        return preferences.getString(LAST_SOCKET_REPORT_TIMES_PREFIX + certId + "_" + endpointAddress, null)
    }

    override fun getCertificateRequestNextAttemptTime(): Long {
        return preferences.getLong(KEY_CERTIFICATE_REQUEST_NEXT_ATTEMPT_TIME)
    }

    companion object {
        private const val KEY_CERTIFICATE_REQUEST_ETAG: String = "CERTIFICATE_REQUEST_ETAG"
        private const val KEY_CERTIFICATE_REQUEST_NEXT_ATTEMPT_TIME: String =
            "CERTIFICATE_REQUEST_NEXT_ATTEMPT_TIME"
        private const val LAST_SOCKET_REPORT_TIMES_PREFIX: String = "LAST_SOCKET_REPORT_TIMES_"
    }
}
