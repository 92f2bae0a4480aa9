/*
 * Gathers device, application and identifier details into the key-value maps that go with
 * analytics events and request headers. collectRequestInfo works out the package, version,
 * language and carrier, and uses the host context when an argument is null or empty. Identifier
 * values come from dataProvider in one of two ways: awaited with the shared TIMEOUT, or read from
 * its cache without waiting. getAnalyticalDataForStatbox blocks its thread and belongs on a worker
 * thread, while buildStatboxParams and fetchUid suspend.
 */
package com.yandex.passport.common.analytics

import android.content.Context
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import com.yandex.passport.common.permission.PermissionManager
import com.yandex.passport.common.util.runBlockingSafe
import com.yandex.passport.common.value.Uuid
import java.util.Collections
import java.util.Locale
import logging.PassportLogger
import strings.nullEmpty
import time.TimeUtils

/**
 * appIdentifier becomes the partner code and deviceId the firebaseInstanceId in
 * collectRequestInfo; this deviceId is separate from the one the provider returns.
 */
class AnalyticsHelper(
    private val context: Context,
    private val dataProvider: AnalyticalIdentifiersProvider,
    private val appIdentifier: String?,
    private val deviceId: String?,
) {

    /**
     * Any failure inside the runBlockingSafe block ends in an empty map through getOrElse, so
     * callers get no exception and no partial map.
     */
    @WorkerThread
    fun getAnalyticalDataForStatbox(
        applicationPackageName: String?,
        applicationVersion: String?
    ): Map<String, String> {
        // Reports a call made on the main thread.
        if (!PassportLogger.isMuted()) {
            // Looper.myLooper() is null on threads without a looper, so those never match the main
            // looper; a match is only reported and the work still runs.
            val mainLooper = Looper.getMainLooper()
            val looper = Looper.myLooper()
            if (PassportLogger.isEnabled() && mainLooper === looper) {
                PassportLogger.fail("Code run in main thread! expected not same", null)
            }
        }
        return runBlockingSafe {
            val analyticalCharacteristics = collectRequestInfo(applicationPackageName, applicationVersion)
            val identifiers = dataProvider.getAnalyticalIdentifiers(TIMEOUT)
            val appId = analyticalCharacteristics.applicationPackageName
            val appVersion = analyticalCharacteristics.applicationVersion
            // am_app joins package and version with a space: package "com.example" with version
            // "1.2" gives "com.example 1.2", and an empty version leaves the package alone.
            val params = mapOf(
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "app_platform" to String.format(
                    Locale.US,
                    "Android %s (%s)",
                    Build.VERSION.RELEASE,
                    Build.VERSION.CODENAME
                ),
                "am_version_name" to "7.36.2(736023182)",
                "app_id" to appId,
                "app_version_name" to appVersion,
                "am_app" to if (!TextUtils.isEmpty(appVersion)) "$appId $appVersion" else appId,
                "deviceid" to identifiers.deviceId,
                "uuid" to identifiers.uuid,
            )
            Collections.unmodifiableMap(com.google.android.play.core.review.d_2.M(params))
        }.getOrElse { emptyMap() }
    }

    /**
     * Suspends instead of blocking, and keeps null values in the map. Unlike the header map it
     * uses the key device_id, a fixed "android" platform and no uuid.
     */
    suspend fun buildStatboxParams(
        applicationPackageName: String?,
        applicationVersion: String?
    ): Map<String, String?> {
        val analyticalCharacteristics = collectRequestInfo(applicationPackageName, applicationVersion)
        val identifiers = dataProvider.getAnalyticalIdentifiers(TIMEOUT)
        val params = mapOf(
            "app_id" to analyticalCharacteristics.applicationPackageName,
            "app_platform" to "android",
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "am_version_name" to "7.36.2(736023182)",
            "app_version_name" to analyticalCharacteristics.applicationVersion,
            "device_id" to identifiers.deviceId,
        )
        return Collections.unmodifiableMap(params)
    }

    /**
     * Waits on the provider with the same TIMEOUT; a null uuid gives null, and any other value is
     * wrapped in Uuid.
     */
    suspend fun fetchUid(): Uuid? {
        val analyticalIdentifiers = dataProvider.getAnalyticalIdentifiers(TIMEOUT)
        return when (analyticalIdentifiers.uuid) {
            null -> null
            else -> Uuid(analyticalIdentifiers.uuid)
        }
    }

    /** [getAnalyticalDataForStatbox], as the requests that send it in headers name it. */
    @WorkerThread
    fun buildHeaders(applicationPackageName: String?, applicationVersion: String?): Map<String, String> =
        getAnalyticalDataForStatbox(applicationPackageName, applicationVersion)

    /** The package of the application the library runs in (the `sourceapp` of frontend links). */
    fun getApplicationId(): String = context.packageName

    /**
     * Reads the provider's cached identifiers, with no timeout wait, so it can be called from any
     * thread.
     */
    @AnyThread
    fun getDeviceId(): String? {
        val analyticalIdentifiers = dataProvider.getCachedIdentifiers()
        return analyticalIdentifiers.deviceId
    }

    /** The uuid known so far, without waiting on the provider (see [getDeviceId]). */
    @AnyThread
    fun getUuid(): String? = dataProvider.getCachedIdentifiers().uuid

    /**
     * The device part of the analytics parameters with the given identifiers (for forms that
     * carry them themselves, such as the mail sign-in ones).
     */
    fun getAnalyticalData(deviceId: String?, uuid: String?): Map<String, String> {
        // Carries the same device entries and version string as getAnalyticalDataForStatbox; a
        // change to one map needs the same change in the other.
        val params = mapOf(
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "app_platform" to String.format(Locale.US, "Android %s (%s)", Build.VERSION.RELEASE, Build.VERSION.CODENAME),
            "am_version_name" to "7.36.2(736023182)",
            "deviceid" to deviceId,
            "uuid" to uuid,
        )
        return Collections.unmodifiableMap(com.google.android.play.core.review.d_2.M(params))
    }

    fun collectRequestInfo(
        appPackageName: String?,
        appVersionCode: String?,
    ): AnalyticalCharacteristics {
        // The language comes only from the first locale in the current configuration.
        val language = context.resources.configuration.locales[0].language
        var androidCarrier: String? = null
        // The carrier is only read when this permission check passes; otherwise it stays null.
        if (PermissionManager.hasPermission(context, 12)) {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            androidCarrier = telephonyManager.networkOperatorName.nullEmpty()
        }
        androidCarrier = androidCarrier.nullEmpty()
        val partnerCode = appIdentifier.nullEmpty()
        // A null or empty package argument falls back to the host application's package.
        val applicationPackageName = appPackageName.nullEmpty() ?: context.packageName
        var applicationVersion = appVersionCode.nullEmpty()
        if (applicationVersion == null) {
            // This lookup is used only when the caller gave no version.
            applicationVersion = com.google.android.play.core.review.d_2.R(context).nullEmpty()
        }
        val firebaseInstanceId = deviceId.nullEmpty()
        return AnalyticalCharacteristics(
            language,
            androidCarrier,
            partnerCode,
            applicationPackageName,
            applicationVersion,
            firebaseInstanceId
        )
    }

    companion object {
        /**
         * One duration covers every awaited provider call in this class.
         */
        private val TIMEOUT = TimeUtils.duration(0, 5, 0, 11)
    }
}
