package com.yandex.passport.internal.network.response

import com.yandex.passport.R
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.ui.domik.DomikConfig

/** The name the password screen gives [AuthMethodType]. */
typealias LoginMethod = AuthMethodType

/** The name the identifier screen gives [AuthMethodType]. */
typealias SocialProviderType = AuthMethodType

/**
 * A way the backend offers to sign in to an account found by its identifier. The sign-in screens
 * filter these by position: SMS_CODE and MAGIC_LINK depend on flags, the rest always stay.
 * [analyticsName] is the name the backend gives the method.
 */
enum class AuthMethodType(val analyticsName: String, private val provider: ExternalProvider?) {
    /**
     * The screens filter methods by their position, so inserting or reordering constants changes
     * which ones are filtered. analyticsName is the backend's name for the method.
     */
    PASSWORD("password", null),
    SMS_CODE("sms_code", null),
    OTP("otp", null),
    MAGIC_LINK("magic_link", null),
    SOCIAL_VK("social_vk", ExternalProvider.SOCIAL_VKONTAKTE),
    SOCIAL_FB("social_fb", ExternalProvider.SOCIAL_FACEBOOK),
    SOCIAL_TW("social_tw", ExternalProvider.SOCIAL_TWITTER),
    SOCIAL_OK("social_ok", ExternalProvider.SOCIAL_ODNOKLASSNIKI),
    SOCIAL_MR("social_mr", ExternalProvider.SOCIAL_MAILRU),
    SOCIAL_GG("social_gg", ExternalProvider.SOCIAL_GOOGLE);

    /** Signing in through a social network rather than with a code or password. */
    @JvmField
    val isSocial: Boolean = provider != null

    /** The social network to sign in with; null for the other methods. */
    val socialConfiguration: SocialConfiguration?
        get() = provider?.let { SocialConfiguration.create(it, null) }

    /**
     * Builds a new SocialConfiguration on each call; null for the non-social methods.
     */
    fun toSocialConfiguration(): SocialConfiguration? = socialConfiguration

    /** The text of the button that offers the method; for a social one, the network's name. */
    val titleRes: Int
        get() = when (this) {
            // Exhaustive with no else branch: a new constant will not compile until it gets a
            // title.
            PASSWORD -> R.string.passport_enter_with_password_button
            SMS_CODE -> R.string.passport_auth_by_sms_button
            // OTP's button shows the plain login text, not a text of its own.
            OTP -> R.string.passport_login
            MAGIC_LINK -> R.string.passport_login_magiclink_button
            SOCIAL_VK -> R.string.passport_am_social_vk
            SOCIAL_FB -> R.string.passport_am_social_fb
            SOCIAL_TW -> R.string.passport_am_social_twitter
            SOCIAL_OK -> R.string.passport_am_social_ok
            SOCIAL_MR -> R.string.passport_am_social_mailru
            SOCIAL_GG -> R.string.passport_am_social_google
        }

    /** What the password screen does when the method's button is pressed. */
    val authMethod: DomikConfig.AuthMethod
        get() = when (this) {
            // OTP opens the same step as PASSWORD. Every constant not listed falls to SOCIAL, so a
            // new non-social constant has to be added here.
            PASSWORD, OTP -> DomikConfig.AuthMethod.PASSWORD
            SMS_CODE -> DomikConfig.AuthMethod.SMS
            MAGIC_LINK -> DomikConfig.AuthMethod.MAGIC_LINK
            else -> DomikConfig.AuthMethod.SOCIAL
        }
}
