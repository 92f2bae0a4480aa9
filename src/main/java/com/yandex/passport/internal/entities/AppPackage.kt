package com.yandex.passport.internal.entities

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * An installed application as the library tells builds apart: a debuggable build is a development
 * one, any other installed build a production one.
 */
class AppPackage private constructor(
    val packageName: String,
    private val applicationInfo: ApplicationInfo?,
) {

    /**
     * An application that isn't installed has no ApplicationInfo and is neither production nor
     * development.
     */
    fun isProduction(): Boolean = applicationInfo != null && !isDebuggable()

    fun isDevelopment(): Boolean = applicationInfo != null && isDebuggable()

    /**
     * This is only reached after the non-null check in both callers, so the !! never throws here.
     */
    private fun isDebuggable(): Boolean = applicationInfo!!.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        /** The application [packageName]; neither production nor development when it is not installed. */
        fun from(packageManager: PackageManager, packageName: String): AppPackage {
            // Flags 0 ask for no extra metadata. Only a missing package is caught; any other
            // failure propagates.
            val info = try {
                packageManager.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            return AppPackage(packageName, info)
        }
    }
}
