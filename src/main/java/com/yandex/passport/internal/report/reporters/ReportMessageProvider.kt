package com.yandex.passport.internal.report.reporters

/**
 * Why the library dropped an account's master token: each reason carries the message that goes
 * into the report, to which the caller may add details.
 */
enum class ReportMessageProvider(private val message: String) {
    /**
     * formatMessage appends ": " and the details, e.g. CORRUPT with "x" gives "Master token
     * reported corrupt by the application: x". Null or empty details give the bare message.
     */
    GET_CLIENT_TOKEN("Master token rejected while getting a client token"),
    GET_CODE_BY_UID_PERFORMER("Master token rejected while getting an authorization code"),
    REFRESH_MODERN_ACCOUNT("Master token rejected while refreshing the account"),
    LINKAGE_ACCOUNT_PERFORMER("Master token rejected while linking accounts"),
    BIND_PHONE_SUBMIT("Master token rejected while submitting a phone to bind"),
    BIND_PHONE_COMMIT("Master token rejected while committing a bound phone"),
    AUTH_SDK_NATIVE("Master token rejected in the native authorization SDK"),
    CORRUPT("Master token reported corrupt by the application"),
    GET_ACCOUNT("Account without a valid master token given to another application"),
    INSERT_ACCOUNT("Account without a valid master token received from another application");

    /** The reason's message, followed by [additionalMessage] when there is one. */
    fun formatMessage(additionalMessage: String?): String =
        if (additionalMessage.isNullOrEmpty()) message else "$message: $additionalMessage"
}
