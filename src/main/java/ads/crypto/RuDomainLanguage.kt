package ads.crypto

/**
 * Device languages served from the Russian domain (yandex.ru); every other language goes to
 * yandex.com.
 */
enum class RuDomainLanguage(val code: String) {
    /**
     * These are lowercase ISO 639 codes, the form Locale.getLanguage returns.
     */
    RU("ru"),
    UK("uk"),
    BE("be"),
    KK("kk")
}
