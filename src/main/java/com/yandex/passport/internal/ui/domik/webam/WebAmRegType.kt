package com.yandex.passport.internal.ui.domik.webam

/** Which registration the web account manager offers; the flag stores its ordinal. */
enum class WebAmRegType {
    Portal,
}
