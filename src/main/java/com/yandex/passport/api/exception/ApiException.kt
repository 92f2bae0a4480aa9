package com.yandex.passport.api.exception

import com.yandex.passport.internal.Environment

/**
 * The library is not set up for the call: e.g. no client credentials are given for the
 * environment the account belongs to.
 */
class ApiException(message: String?) : PassportException(message) {

    constructor() : this("Api error")

    /**
     * The environment's toString names the environment whose credentials are missing.
     */
    constructor(environment: Environment) : this("No client credentials for environment $environment")
}
