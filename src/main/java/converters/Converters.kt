package converters

import com.yandex.passport.common.account.Account2
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

/** The sign-in library's uid of an account the web side names by environment and value. */
fun Account2.toUid(): Uid =
    this as? Uid ?: Uid.create(Environment.from(token.ordinal + 1), value)

/** The web side's login action is already the int code the bouncer events carry. */
fun Int.toLoginActionCode(): Int = this

/** The environment as the web sign-in side names it. */
fun Environment.toAccountEnvironment(): AccountEnvironment = toCommonEnvironment()
