package com.yandex.passport.internal.entities

/**
 * How the backend is asked to deliver the code that confirms a phone number: by SMS, or by a
 * flash call whose calling number carries the code. [value] is the `confirm_method` the backend
 * receives.
 */
enum class ConfirmMethod(val value: String) {
    /**
     * The backend receives these strings as they stand; changing one changes the request.
     */
    BY_SMS("by_sms"),
    BY_FLASH_CALL("by_flash_call"),
}
