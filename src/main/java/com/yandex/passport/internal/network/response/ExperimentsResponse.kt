package com.yandex.passport.internal.network.response

import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest

/**
 * The experiments the backend assigned to the device, with the server time of the reply in
 * seconds (from its `Date` header; null when the header was missing).
 */
data class ExperimentsResponse(
    val result: ExperimentsRequest.Result,
    val serverTime: String?,
)
