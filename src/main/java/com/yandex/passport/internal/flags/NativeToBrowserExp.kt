package com.yandex.passport.internal.flags

/** The experiment that moves native sign-in to the browser; the flag stores its ordinal. */
enum class NativeToBrowserExp {
    OFF,
}
