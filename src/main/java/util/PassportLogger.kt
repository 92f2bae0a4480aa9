package util

import com.yandex.passport.api.LoginType
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.sloth.command.data.AccountType
import com.yandex.passport.sloth.dependencies.SlothLoginProperties

/** Converters the bouncer uses to hand a sign-in request over to the web sign-in (sloth). */
object PassportLogger {

    /**
     * The sign-in settings a web route carries: the lite account type when the request's filter
     * admits lite accounts (the web side then may register a neo-phonish account).
     */
    @JvmStatic
    fun createSlothLoginProperties(properties: PassportProperties, loginProperties: LoginProperties): SlothLoginProperties =
        SlothLoginProperties(
            if (loginProperties.filter.containsLoginType(LoginType.LITE)) setOf(AccountType.LITE) else emptySet()
        )
}
