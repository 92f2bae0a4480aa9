package com.yandex.passport.internal.usecase

/**
 * The check whether an account may be used right away; its outcome is a [State] (reported as the
 * "state" parameter of the bouncer's reports).
 */
class AccessCheckUseCase {

    /**
     * Sealed, so a `when` over State is exhaustive with these three cases; adding a subtype breaks
     * every such `when`.
     */
    sealed class State {
        /** The account may be used. */
        object Passed : State()

        /** The account may not be used. */
        object Denied : State()

        /** The user has to pass the check at [url] first. */
        class Needed(@JvmField val url: String) : State()
    }
}
