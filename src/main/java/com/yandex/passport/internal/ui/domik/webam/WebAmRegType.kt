package com.yandex.passport.internal.ui.domik.webam

/**
 * Which registration the web account manager offers; the flag stores its ordinal. The order is
 * the web engine's (sloth RegistrationType): portal, neophonish, doregish, none.
 */
enum class WebAmRegType {
    /**
     * Ordinal 0. Reordering changes the meaning of stored flag values.
     */
    Portal,
    Neophonish,
    Doregish,
    Nothing,
}
