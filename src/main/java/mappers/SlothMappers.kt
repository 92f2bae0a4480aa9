package mappers

import com.yandex.passport.common.account.Account2
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import converters.toUid as toInternalUid

/**
 * The sign-in library's environment for the one the web side names (same order, ids from 1);
 * none is production, as for an unknown id.
 */
fun AccountEnvironment?.toEnvironment(): Environment = Environment.from((this?.ordinal ?: 0) + 1)

/** The sign-in library's uid of an account the web side names; no account stays none. */
fun Account2?.toUid(): Uid? = this?.toInternalUid()

/** The uid as the sign-in library's screens hand it back. */
fun Account2.asPublic(): Uid = toInternalUid()

/** The sign-in library's uid of the one the web engine names. */
fun com.yandex.passport.common.account.Uid.toUid(): Uid = Uid.create(environment.toEnvironment(), value)

/** The web page's theme for the library's one (the custom light theme is light there). */
fun com.yandex.passport.api.Theme.toSlothTheme(): com.yandex.passport.sloth.data.SlothTheme = when (this) {
    // Only DARK and FOLLOW_SYSTEM map by name. Every other theme, the custom light one included,
    // becomes LIGHT, so a theme added to the library lands in the else branch without any error.
    com.yandex.passport.api.Theme.DARK -> com.yandex.passport.sloth.data.SlothTheme.DARK
    com.yandex.passport.api.Theme.FOLLOW_SYSTEM -> com.yandex.passport.sloth.data.SlothTheme.FOLLOW_SYSTEM
    else -> com.yandex.passport.sloth.data.SlothTheme.LIGHT
}
