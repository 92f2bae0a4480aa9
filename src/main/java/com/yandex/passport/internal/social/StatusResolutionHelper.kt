package com.yandex.passport.internal.social

import android.content.IntentSender
import com.google.android.gms.common.api.Status

/**
 * Lets the user resolve a Google Play services status that needs their action (pick an account,
 * confirm saving a password): the resolution's screen is started for a result with the request
 * code.
 */
object StatusResolutionHelper {

    /** Starts the status' resolution; the outcome comes back as an activity result. */
    fun interface Resolver {
        @Throws(IntentSender.SendIntentException::class)
        fun resolveStatus(status: Status, requestCode: Int)
    }

    /**
     * Returns false when the status has no resolution or its screen can't be started, so the
     * caller handles it as a failure.
     */
    @JvmStatic
    fun resolve(resolver: Resolver, status: Status, requestCode: Int): Boolean {
        // A status with no resolution is a plain failure for the caller.
        if (!status.hasResolution()) {
            return false
        }
        // Only SendIntentException becomes false. Any other exception from the resolver propagates
        // to the caller.
        return try {
            resolver.resolveStatus(status, requestCode)
            true
        } catch (e: IntentSender.SendIntentException) {
            false
        }
    }
}
