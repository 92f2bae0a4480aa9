package com.yandex.passport.internal.ui.bouncer.model

/**
 * Keeps what the sign-in page tells the bouncer beside the login itself (the phone number it was
 * given), until the login result arrives.
 */
class AdditionalInfoSaver {
    /**
     * Null until a number is stored. The field is mutable, so every holder of this instance sees
     * the latest value.
     */
    @JvmField
    var number: String? = null
}
