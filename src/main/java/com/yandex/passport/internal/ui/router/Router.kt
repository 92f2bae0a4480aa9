package com.yandex.passport.internal.ui.router

/**
 * The router activity a sign-in request came in through; [defaultName] names the request in the
 * diary when its intent carries no name of its own.
 */
enum class Router(val defaultName: String) {
    /**
     * Each default is the simple class name of its router activity.
     */
    GLOBAL("GlobalRouterActivity"),
    LOGIN("LoginRouterActivity"),
}
