package com.yandex.passport.internal.push

import android.os.Bundle

/** Reads the common fields of a push's data. */
class PushPayloadFactory {

    /** "timestamp" (seconds since the epoch) in milliseconds; 0 when missing. */
    fun getTimestamp(bundle: Bundle): Long = (bundle.getString(KEY_TIMESTAMP)?.toLongOrNull() ?: 0L) * 1000

    /** The uid value of the account the push is for ("uid"); 0 when missing. */
    fun getUid(bundle: Bundle): Long = bundle.getString(KEY_UID)?.toLongOrNull() ?: 0L

    /**
     * A missing or non-numeric field reads as 0; a timestamp "1700000000" gives 1700000000000.
     */
    private companion object {
        const val KEY_TIMESTAMP = "timestamp"
        const val KEY_UID = "uid"
    }
}
