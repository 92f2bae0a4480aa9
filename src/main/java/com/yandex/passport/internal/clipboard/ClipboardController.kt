package com.yandex.passport.internal.clipboard

/** Puts text on the system clipboard (the error details the user copies, for instance). */
interface ClipboardController {
    /**
     * The interface puts no limit on the length or content of the text.
     */
    fun copyText(text: String)
}
