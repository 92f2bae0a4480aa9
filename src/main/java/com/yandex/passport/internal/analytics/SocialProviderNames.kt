package com.yandex.passport.internal.analytics

/**
 * The names social sign-in events give a provider ("subtype"): a social network by its own name,
 * a mail provider signed in with its mail account ("mailish") by a "mailish_" name. Providers are
 * given by their short code (SocialConfiguration.shortCode, MasterAccount.provider).
 */
object SocialProviderNames {
    /** The same names, under the name Java callers read them by. */
    @JvmField
    val ALL: SocialProviderNames = this

    /** Subtypes of social network accounts (account type 6). */
    @JvmField
    val type6Subtypes: Map<String, String> = mapOf(
        "vk" to "vkontakte",
        "fb" to "facebook",
        "tw" to "twitter",
        "mr" to "mailru",
        "gg" to "google",
        "ok" to "odnoklassniki",
        "esia" to "esia",
    )

    /** Subtypes of mail accounts (account type 12). */
    @JvmField
    val type12Subtypes: Map<String, String> = mapOf(
        "gg" to "mailish_google",
        "mr" to "mailish_mailru",
        "ms" to "mailish_outlook",
        "yh" to "mailish_yahoo",
        "ra" to "mailish_rambler",
        "other" to "mailish_other",
    )

    /** The subtype of the provider; an unknown code is reported as it is. */
    @JvmStatic
    fun providerSubtype(providerCode: String, isMailish: Boolean): String =
        (if (isMailish) type12Subtypes else type6Subtypes)[providerCode] ?: providerCode

    /**
     * Same lookup as providerSubtype. Codes in both maps depend on isMailish: "gg" gives "google"
     * or "mailish_google". A code in neither map, such as "xx", comes back as "xx".
     */
    fun getSubtype(providerCode: String, isMailish: Boolean): String = providerSubtype(providerCode, isMailish)
}
