package com.yandex.passport.api

import android.content.Intent
import com.yandex.passport.internal.Environment

/** Entry constants of the library. */
object h_2 {
    /** The production environment: the key of the application's own client credentials. */
    @JvmField
    val a: Environment = Environment.PRODUCTION

    /**
     * Reads the error codes a multi-account screen returned: "flow-error-codes" must be there,
     * "extra-errors" may be.
     */
    @JvmStatic
    fun a(intent: Intent): x0_2 {
        // A missing bundle or missing codes throws IllegalStateException. "extra-errors" may be
        // absent and is then passed as null.
        val extras = checkNotNull(intent.extras) { "Bundle is empty" }
        val codes = checkNotNull(extras.getStringArrayList("flow-error-codes")) {
            "Internal error: Required response data is missing: flow-error-codes"
        }
        // Only the code lists are read here; the first two fields always stay null.
        return FlowErrorCodes(null, null, codes, extras.getStringArrayList("extra-errors"))
    }
}
