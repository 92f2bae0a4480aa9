package com.yandex.passport.internal.sloth.smartlock

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import logging.LogLevel
import logging.Logger

/**
 * Google Play services could not connect the Smart Lock client of [smartLock]; the client stays
 * unconnected and its requests and saves then fail on their own, so the failure is only logged.
 */
internal class SmartLockConnectionFailedListener(
    private val smartLock: GoogleApiClientSmartLockInterface,
) : GoogleApiClient.OnConnectionFailedListener {

    /**
     * Nothing is retried or reported from here. The line is written only while the logger is
     * enabled.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.ERROR, null, "$smartLock: connection failed: $result")
        }
    }
}
