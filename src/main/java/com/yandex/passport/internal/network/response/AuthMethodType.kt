package com.yandex.passport.internal.network.response

import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.internal.SocialConfiguration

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

    fun toSocialConfiguration(): SocialConfiguration? = socialConfiguration
}
