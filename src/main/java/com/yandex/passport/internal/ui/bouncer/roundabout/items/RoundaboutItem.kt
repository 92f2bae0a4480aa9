package com.yandex.passport.internal.ui.bouncer.roundabout.items

/**
 * How an account row of the list looks: a plain account, a child's ("other") account, or an
 * account of a social network, which shows the network. Kotlin version of RoundaboutItem.java, for
 * the Kotlin slabs that name the kinds as objects.
 */
sealed interface RoundaboutItem {
    /**
     * The kinds without data are single objects, so `is` and `==` checks match; only SocialItem
     * carries data.
     */
    object PlainItem : RoundaboutItem

    object OtherItem : RoundaboutItem

    /** [provider] is one of the [SocialConfiguration] codes. */
    data class SocialItem(@JvmField val provider: Int) : RoundaboutItem
}

/**
 * The social networks an account row can show, by the code the account list gives them.
 */
internal object SocialConfiguration {
    /**
     * These must match the codes the account list gives. An unknown code matches none of them.
     */
    const val VK = 1
    const val FACEBOOK = 2
    const val TWITTER = 3
    const val ODNOKLASSNIKI = 4
    const val MAILRU = 5
    const val GOOGLE = 6
    const val ESIA = 7
}
