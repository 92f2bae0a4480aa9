package com.yandex.passport.common.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the application holds a permission the library needs, by the library's permission
 * codes: 12 reading the phone state (the carrier name for analytics), 13 keeping the device awake
 * (the job service of push subscriptions before Android 8).
 */
class PermissionManager(@JvmField val context: Context) {

    companion object {
        private val PERMISSIONS = mapOf(
            12 to Manifest.permission.READ_PHONE_STATE,
            13 to Manifest.permission.WAKE_LOCK,
        )

        @JvmStatic
        fun isGranted(context: Context, permission: Int): Boolean {
            // A code missing from the map reads as not granted, never as an error.
            val name = PERMISSIONS[permission] ?: return false
            return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: Int): Boolean = isGranted(context, permission)
    }
}
