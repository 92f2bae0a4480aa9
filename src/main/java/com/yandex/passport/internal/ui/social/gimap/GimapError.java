package com.yandex.passport.internal.ui.social.gimap;

/**
 * Why connecting a mailbox by IMAP/SMTP failed: errorCode goes to the screen, error to analytics.
 */
public enum GimapError {
    /**
     * Display text and analytics key differ only in form: a space versus an underscore.
     */
    UNKNOWN_ERROR("unknown error", "unknown_error");

    public final String errorCode;
    public final String error;

    GimapError(String errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }
}
