package com.yandex.passport.internal.network

/**
 * The [RequestCreator] the DI graph builds; parts of the graph and most request classes know it
 * under this name.
 */
class RequestCreator2(baseUrlDispatcher: BackendUrlProvider) : RequestCreator(baseUrlDispatcher)
