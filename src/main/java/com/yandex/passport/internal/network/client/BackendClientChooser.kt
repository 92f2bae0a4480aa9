package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.Environment

/**
 * Picks the legacy backend and frontend clients of an environment. The DI graph provides it as
 * [ClientChooser].
 */
interface BackendClientChooser {
    /**
     * In ClientChooser, an environment without a configured client throws IllegalStateException.
     */
    fun getBackendClient(environment: Environment): BackendClient

    fun getFrontendClient(environment: Environment): FrontendClient
}
