package com.yandex.passport.internal.entities

import android.content.pm.PackageManager

/**
 * The signing certificates of an installed application, as the payment authorization compares
 * them: an application is trusted with the payment extras only when it is signed like this one.
 */
class AuthorizationUrlPropertiesArgMethod private constructor(
    @JvmField val packageName: String,
    private val signatures: List<String>,
) {

    /** Both applications are installed and share a signing certificate. */
    fun isCompatibleWith(other: AuthorizationUrlPropertiesArgMethod): Boolean =
        signatures.isNotEmpty() && signatures.any { it in other.signatures }

    companion object {
        /** The certificates of [packageName]; none when it is not installed. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getPackageInfo(packageManager: PackageManager, packageName: String): AuthorizationUrlPropertiesArgMethod {
            val signatures = try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                    .orEmpty().map { it.toCharsString() }
            } catch (e: PackageManager.NameNotFoundException) {
                emptyList()
            }
            return AuthorizationUrlPropertiesArgMethod(packageName, signatures)
        }
    }
}
