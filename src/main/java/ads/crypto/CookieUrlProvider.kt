package ads.crypto

/**
 * The game host the app works against, and what is derived from it (its top-level domain, the
 * page origin, the home URL); GameUrlProvider computes them from BaseUrlFeature.
 */
interface CookieUrlProvider {
    val gameUrl: String
    val topLevelDomain: String
    val homeUrl: String
    val isYandexGamesUrl: Boolean
    val origin: String

    /** The URL whose cookies the game page and the backend share: the game URL. */
    fun getUrl(): String = gameUrl

    /** The names other callers use: the API host, the game URL, the top-level domain. */
    fun getBaseUrl(): String = homeUrl
    /**
     * getUrl and gameBaseUrl both give gameUrl, getBaseUrl gives homeUrl, and getTld and getDomain
     * both give topLevelDomain.
     */
    val gameBaseUrl: String get() = gameUrl
    fun getTld(): String = topLevelDomain
    fun getDomain(): String = topLevelDomain

    /** The device language, which also picks the ru or com domain. */
    fun currentLanguage(): String = java.util.Locale.getDefault().language
}
