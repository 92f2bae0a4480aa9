package com.yandex.passport.internal.flags

/**
 * The experiment that moves native sign-in to the browser (the "native_to_browser_exp" flag
 * stores its ordinal): off, offered as a checkbox, or offered in a dialog after sign-in.
 */
enum class BrowserAuthMode {
    /**
     * The flag stores the ordinal, so reordering or inserting constants changes what stored values
     * mean.
     */
    OFF,
    AS_CHECKBOX,
    AS_DIALOG,
}

/** The name the password screen compares the flag's value with. */
typealias FlagValue = BrowserAuthMode
