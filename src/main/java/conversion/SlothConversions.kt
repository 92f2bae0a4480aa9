package conversion

import com.yandex.passport.common.account.Account2
import com.yandex.passport.internal.entities.Uid
import converters.toUid

/** The uid of a signed-in account as the library's results carry it. */
fun Account2.toPassportUid(): Uid = toUid()

/** The web side's login action is already the code the library's results carry. */
fun Int.toRegistrationResultCode(): Int = this
