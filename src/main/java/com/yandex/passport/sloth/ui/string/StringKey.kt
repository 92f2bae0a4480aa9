package com.yandex.passport.sloth.ui.string

/**
 * Texts the web sign-in screens show around the page. The order matters: the passport side maps
 * each key to its resource by position.
 */
enum class StringKey {
    /**
     * Add keys only at the end, because inserting or reordering shifts the resources mapped by
     * position.
     */
    ERROR_UNEXPECTED,
    ERROR_404,
    ERROR_CONNECTION_LOST,
    BACK_BUTTON,
    FATAL_ERROR_DIALOG_TEXT,
    FATAL_ERROR_DIALOG_BUTTON,
    DEBUG_INFORMATION_TITLE,
    TRY_AGAIN,
}
