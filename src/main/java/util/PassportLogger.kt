package util

import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.api.LoginType
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.properties.WebAmProperties
import com.yandex.passport.sloth.command.data.AccountType
import com.yandex.passport.sloth.dependencies.SlothLoginProperties

/**
 * Converters from the sign-in library's request to what the web sign-in (sloth) takes, as the
 * bouncer's middleware calls them.
 */
object PassportLogger {

    /** The account kinds the web sign-in may register: lite accounts when the filter takes them. */
    @JvmStatic
    fun createSlothLoginProperties(properties: PassportProperties, loginProperties: LoginProperties): SlothLoginProperties =
        SlothLoginProperties(
            if (loginProperties.filter.includes(LoginType.LITE)) setOf(AccountType.LITE) else emptySet()
        )

    /** The environment of id [environmentId] as the web sign-in names it. */
    @JvmStatic
    fun accountEnvironment(environmentId: Int): AccountEnvironment =
        Environment.from(environmentId).toCommonEnvironment()

    /**
     * The common web view settings of the web sign-in page: the defaults (web view caches off);
     * the web sign-in settings of the request carry nothing for the web view itself.
     */
    @JvmStatic
    fun commonWebProperties(@Suppress("UNUSED_PARAMETER") webProperties: WebAmProperties): CommonWebProperties =
        CommonWebProperties()
}
