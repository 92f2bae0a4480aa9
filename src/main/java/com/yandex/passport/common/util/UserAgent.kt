package com.yandex.passport.common.util

import android.os.Build

/**
 * The User-Agent every request of the library carries: the library's name and version, then the
 * device and its Android release.
 */
object UserAgent {
    @JvmField
    val userAgent: String =
        "com.yandex.mobile.auth.sdk/7.36.2 (${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
}
