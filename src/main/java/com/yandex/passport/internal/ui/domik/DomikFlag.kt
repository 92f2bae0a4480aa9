package com.yandex.passport.internal.ui.domik

/**
 * What is still to be done once the sign-in screens have an account: a flag stays in the result's
 * set until the step has been taken (e.g. binding a phone after a phonish sign-in).
 */
enum class DomikFlag {
    BIND_PHONE,
}
