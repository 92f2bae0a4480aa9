package com.yandex.passport.internal.network.backend

import com.yandex.passport.common.network.BackendError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error body of the OAuth token endpoints: `{"error": "invalid_grant", "error_description":
 * "..."}`. [error] is the code the request classes map to an exception; the description is the
 * backend's own text and may be missing.
 */
@Serializable
data class BackendErrorWithDescription(
    val error: BackendError,
    @SerialName("error_description")
    val description: String? = null,
) {
    /** [error], under the name some request classes read it by. */
    val details: BackendError
        get() = error
}
