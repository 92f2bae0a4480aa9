/*
 * Turns a call's parameters into an OkHttp request, suspending while building.
 */
package com.yandex.passport.internal.network.backend

import com.yandex.passport.common.exception.EmptyResultException
import okhttp3.Request

interface BackendRequestFactory<T> {
    @Throws(EmptyResultException::class)
    suspend fun createRequest(params: T): Request
}
