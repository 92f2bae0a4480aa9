/*
 * Builds the game and home URLs, picking ".ru" or ".com" from the default locale's language. When
 * the override is enabled, the crowdtest, static crowdtest and custom URL options take priority in
 * that order. The remaining properties are derived from gameUrl: its last host label, its https
 * origin and whether it fits the standard games pattern. Each getter recomputes from the current
 * config and locale.
 */
package ads.crypto

import android.net.Uri
import ads.loader.BaseUrlFeature
import java.util.Locale
import java.util.regex.Pattern

internal class GameUrlProvider(
    private val config: BaseUrlFeature,
) : CookieUrlProvider {
    override val gameUrl: String
        get() = if (!config.isOverrideEnabled) {
            "https://yandex.${Locale.getDefault().language.let { language -> if (RuDomainLanguage.values().any { it.code == language }) "ru" else "com" }}/games/"
        }else {
            if (config.getOption(config.crowdtestOption).value as Boolean) {
                "https://${(config.getOption(config.crowdtestBranchOption).value as String).takeIf { it.isNotEmpty() }?.let { "$it." } ?: ""}crowdtest.games.yandex.${Locale.getDefault().language.let { language -> if (RuDomainLanguage.values().any { it.code == language }) "ru" else "com" }}/games"
            }else if (config.getOption(config.staticCrowdtestOption).value as Boolean) {
                "https://static.crowdtest.games.yandex.${Locale.getDefault().language.let { language -> if (RuDomainLanguage.values().any { it.code == language }) "ru" else "com" }}/games"
            }else {
                val url = config.getOption(config.urlOption).value as String
                if (Locale.getDefault().language.let { language -> RuDomainLanguage.values().any { it.code == language } }) {
                    // replace rewrites every occurrence of the substring anywhere in the URL, not
                    // only the domain suffix.
                    url.replace(".com", ".ru")
                }else {
                    url.replace(".ru", ".com")
                }
            }
        }

    override val topLevelDomain: String
        get() = checkNotNull(Uri.parse(gameUrl).host?.split(".")?.last()) { "Can't extra tld" }
    override val homeUrl: String
        get() = if (!config.isOverrideEnabled) {
            "https://games.yandex.ru"
        } else {
            config.getOption(config.apiUrlOption).value as String
        }
    override val isYandexGamesUrl: Boolean
        get() = Pattern.compile("https://yandex\\.\\w+/games/.*")
            .matcher(gameUrl)
            .matches()
    override val origin: String
        get() {
            val uri = Uri.parse(gameUrl)
            return Uri.Builder()
                .scheme("https")
                .encodedAuthority(uri.encodedAuthority)
                .build()
                .toString()
        }
}
