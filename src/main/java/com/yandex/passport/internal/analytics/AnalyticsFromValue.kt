package com.yandex.passport.internal.analytics

/**
 * Where an account came from (the entry point of the sign-in that produced it). It is reported
 * with the account's save and fetch events, it names the announcement of the saved account
 * ([toEvent]), it tells the backend how a password was entered ([passwordSource]) and it gives
 * the login action code the sign-in result hands to the application ([sourceMode]).
 */
data class AnalyticsFromValue(
    @JvmField val fromValue: String,
    @JvmField val sourceMode: Int?,
    @JvmField val passwordSource: String = PASSWORD_SOURCE_LOGIN,
    /** Set by the flows that may finish with a subscription offer (e.g. phone login with Plus). */
    @JvmField val flag: Boolean = false,
    /** The application's source of the sign-in, when it gave one. */
    @JvmField val source: String? = null,
) {
    /** The announcement reason of an account saved from this entry point: "auth.<from value>". */
    fun toEvent(): AnalyticsEvent.BaseEvent = AnalyticsEvent.AuthEvent(fromValue)

    /**
     * Returns the same event as toEvent.
     */
    fun getEvent(): AnalyticsEvent.BaseEvent = toEvent()

    /**
     * Returns the same event as toEvent.
     */
    fun getValue(): AnalyticsEvent.BaseEvent = toEvent()

    /**
     * Returns a copy, so the shared constants below stay unchanged. fromValue, sourceMode and
     * passwordSource are kept.
     */
    fun withFlag(flag: Boolean): AnalyticsFromValue = copy(flag = flag)

    fun withSource(source: String?): AnalyticsFromValue = copy(source = source)

    /** The attributes this value adds to the events it is reported with. */
    fun toAttributes(): Map<String, String> {
        // A LinkedHashMap keeps "from" first, then "flag", then "source".
        val attributes = LinkedHashMap<String, String>()
        attributes[KEY_FROM] = fromValue
        // "flag" is written only when the flag is true. An absent key means false.
        if (flag) {
            attributes[KEY_FLAG] = "true"
        }
        // A null source is left out rather than sent empty.
        source?.let { attributes[KEY_SOURCE] = it }
        return attributes
    }

    /**
     * The companion is named AnalyticsKey. The two fields below expose it to Java callers.
     */
    companion object AnalyticsKey {
        /** The companion, under the names Java callers read it by. */
        @JvmField
        val ANALYTICS_KEY: AnalyticsKey = this

        @JvmField
        val Companion: AnalyticsKey = this

        /**
         * These are the keys the attributes are reported under. Renaming one changes what the
         * events carry.
         */
        private const val KEY_FROM = "from"
        private const val KEY_FLAG = "flag"
        private const val KEY_SOURCE = "source"

        private const val PASSWORD_SOURCE_LOGIN = "login"

        // Login action codes carried by the sign-in result (DomikResult.sourceMode).
        private const val ACTION_PASSWORD = 1
        /**
         * The token and track_id sign-ins share this code.
         */
        private const val ACTION_TOKEN = 2
        private const val ACTION_COOKIE = 3
        private const val ACTION_SMS = 4
        private const val ACTION_SOCIAL = 5
        private const val ACTION_MAGIC_LINK = 6
        private const val ACTION_DEVICE_CODE = 7
        private const val ACTION_REGISTRATION = 8

        /** A sign-in on the native screens with a login and password. */
        @JvmField
        val AUTHORIZE_BY_LOGIN = AnalyticsFromValue("login", ACTION_PASSWORD)

        @JvmField
        val AUTHORIZE_BY_COOKIE = AnalyticsFromValue("cookie", ACTION_COOKIE)

        @JvmField
        val AUTHORIZE_BY_TOKEN = AnalyticsFromValue("token", ACTION_TOKEN)

        /**
         * A track id sign-in reports the same action code as a token sign-in.
         */
        @JvmField
        val AUTHORIZE_BY_TRACK_ID = AnalyticsFromValue("track_id", ACTION_TOKEN)

        @JvmField
        val MAILING_SUBSCRIPTION = AnalyticsFromValue("mailing_subscription", ACTION_MAGIC_LINK)

        /**
         * The lite track finishes through a magic link, like the mailing subscription.
         */
        @JvmField
        val LITE_TRACK = AnalyticsFromValue("lite_track", ACTION_MAGIC_LINK)

        @JvmField
        val PHONISH_REGISTRATION = AnalyticsFromValue("phonish_registration", ACTION_REGISTRATION)

        @JvmField
        val PHONE_NUMBER_LOGIN = AnalyticsFromValue("phone_number", ACTION_SMS)

        /**
         * Captcha, TOTP, Smart Lock and autologin retry are still password sign-ins. They share
         * ACTION_PASSWORD and differ only in passwordSource.
         */
        @JvmField
        val CAPTCHA = AnalyticsFromValue("captcha", ACTION_PASSWORD, passwordSource = "captcha")

        @JvmField
        val TOTP = AnalyticsFromValue("totp", ACTION_PASSWORD, passwordSource = "otp")

        @JvmField
        val SMARTLOCK = AnalyticsFromValue("smartlock", ACTION_PASSWORD, passwordSource = "smartlock")

        @JvmField
        val AUTO_LOGIN_RETRY = AnalyticsFromValue("auto_login_retry", ACTION_PASSWORD, passwordSource = "autologin")

        @JvmField
        val SUSPICIOUS_ENTER = AnalyticsFromValue("suspicious_enter", ACTION_PASSWORD)

        @JvmField
        val GET_ACCOUNT_BY_LOGIN = AnalyticsFromValue("get_account_by_login", ACTION_PASSWORD)

        /**
         * The sign-ins that finish in a browser (custom tabs, SAML SSO, sloth) report the cookie
         * action code.
         */
        @JvmField
        val CHROME_CUSTOM_TABS = AnalyticsFromValue("chrome_custom_tabs", ACTION_COOKIE)

        @JvmField
        val SAML_SSO_AUTH = AnalyticsFromValue("saml_sso_auth", ACTION_COOKIE)

        @JvmField
        val SLOTH = AnalyticsFromValue("sloth", ACTION_COOKIE)

        @JvmField
        val NATIVE_SOCIAL_AUTH = AnalyticsFromValue("native_social", ACTION_SOCIAL)

        /**
         * Mail sign-ins (OAuth and gimap) report the social action code.
         */
        @JvmField
        val NATIVE_MAIL_OAUTH = AnalyticsFromValue("native_mail_oauth", ACTION_SOCIAL)

        @JvmField
        val WEBVIEW_SOCIAL = AnalyticsFromValue("webview_social", ACTION_SOCIAL)

        @JvmField
        val MAILISH_GIMAP = AnalyticsFromValue("mailish_gimap", ACTION_SOCIAL)

        @JvmField
        val DEVICE_CODE = AnalyticsFromValue("device_code", ACTION_DEVICE_CODE)
    }
}
