/*
 * Decides trust between packages by their signing certificates. Each signature is parsed as an
 * X.509 certificate, digested with SHA-256 through CertificateDigester and Base64-encoded, and two
 * packages match when their digest sets are non-empty and equal. getSsoGroup draws its candidates
 * from packages that have a receiver for the announce action. Failing to read a package's
 * signatures is reported to analytics and makes that package untrusted.
 */
package com.yandex.passport.internal.sso

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Tells which applications this one shares its accounts with: those signed with the same
 * certificate (compared by the digest of its public key) that have the library's single sign-on
 * receiver.
 */
class SsoAccountProvider(
    private val context: Context,
    private val eventReporter: EventReporter2,
) {

    /**
     * Computed once, on first use. If this app's own signatures cannot be read, the set is empty
     * and every isTrusted call returns false.
     */
    private val ownDigests: Set<String> by lazy { digestsOf(context.packageName).orEmpty() }

    fun isTrusted(packageName: String): Boolean {
        val digests = digestsOf(packageName) ?: return false
        // The sets are compared whole: a package signed with {A, B} is not trusted by an app
        // signed with {A}.
        return digests.isNotEmpty() && digests == ownDigests
    }

    /** The trusted applications other than this one. */
    fun getSsoGroup(): SsoGroup {
        val receivers = context.packageManager.queryBroadcastReceivers(Intent(SsoAnnouncer.ACTION_ANNOUNCE), 0)
        // distinct() checks a package with several announce receivers only once, and this app is
        // filtered out before its signatures are read.
        val applications = receivers.asSequence()
            .map { it.activityInfo.packageName }
            .distinct()
            .filter { it != context.packageName && isTrusted(it) }
            .map { SsoApplication(it) }
            .toList()
        return SsoGroup(applications)
    }

    @Suppress("DEPRECATION")
    private fun digestsOf(packageName: String): Set<String>? = try {
        val signatures = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val digester = CertificateDigester(MessageDigest.getInstance("SHA-256"))
        // Null signatures give an empty set, which isTrusted rejects.
        signatures.orEmpty().map { signature ->
            val certificate = certificateFactory.generateCertificate(ByteArrayInputStream(signature.toByteArray()))
            Base64.encodeToString(digester.invoke(certificate as X509Certificate) as ByteArray, Base64.NO_WRAP)
        }.toSet()
    } catch (e: Exception) {
        // Any exception, such as an unknown package or an unparsable certificate, is reported with
        // the package name and error text; returning null marks the package untrusted.
        eventReporter.analyticsTrackerWrapper.reportEvent(
            AnalyticsEvent.SsoEvent.isTrustedError,
            mapOf(KEY_PACKAGE to packageName, KEY_ERROR to e.toString()),
        )
        null
    }

    private companion object {
        const val KEY_PACKAGE = "remote_package_name"
        const val KEY_ERROR = "error"
    }
}
