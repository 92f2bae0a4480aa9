package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.Environment

/**
 * The legacy backend and frontend clients, one pair for each environment the network module
 * configured. Asking for an environment without a client is a programming error.
 */
class ClientChooser(
    private val backendClients: Map<Environment, BackendClient>,
    private val frontendClients: Map<Environment, FrontendClient>,
) : BackendClientChooser {

    /**
     * checkNotNull throws IllegalStateException naming the environment when no client was
     * configured for it.
     */
    override fun getBackendClient(environment: Environment): BackendClient =
        checkNotNull(backendClients[environment]) { "No backend client for environment $environment" }

    override fun getFrontendClient(environment: Environment): FrontendClient =
        checkNotNull(frontendClients[environment]) { "No frontend client for environment $environment" }

    /**
     * selectClient, getClient and forEnvironment only delegate to the getters above and fail the
     * same way.
     */
    fun selectClient(environment: Environment): BackendClient = getBackendClient(environment)

    fun getClient(environment: Environment): BackendClient = getBackendClient(environment)

    fun forEnvironment(environment: Environment): FrontendClient = getFrontendClient(environment)
}
