package com.yandex.passport.internal.entities

import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

/**
 * Reads the signing certificates of an installed application, so that one application may be
 * trusted with another's data only when both are signed alike (e.g. the payment authorization
 * handed to an application of the list the backend allows).
 */
object AuthorizationUrlPropertiesArgMethod {

    /** The signatures of [packageName]; none when it isn't installed. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getPackageInfo(packageManager: PackageManager, packageName: String): PackageSignatures {
        val signatures = try {
            // On a missing package, and when the signatures array is null, this yields no
            // signatures, so isCompatibleWith is always false for this application.
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            emptyArray()
        }
        // A fresh digest per call, since MessageDigest isn't thread-safe. digest() resets it after
        // each certificate, so reuse within the map is fine.
        val digest = MessageDigest.getInstance("SHA-256")
        // Each fingerprint is the Base64 of a 32-byte hash, 44 characters long. The set drops
        // duplicates and order, so the same certificates compare equal in any order.
        return PackageSignatures(
            signatures.map { Base64.encodeToString(digest.digest(it.toByteArray()), Base64.NO_WRAP) }.toSet()
        )
    }

    /** The SHA-256 fingerprints of an application's signing certificates. */
    class PackageSignatures(val fingerprints: Set<String>) {

        /** Both applications are signed, and with the same certificates. */
        fun isCompatibleWith(other: PackageSignatures): Boolean =
            fingerprints.isNotEmpty() && fingerprints == other.fingerprints
    }
}
