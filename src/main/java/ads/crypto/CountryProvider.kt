package ads.crypto

/**
 * The user's country as a two-letter code; CountryCodeProvider reads it from the network, a
 * one-day cache or the locale.
 */
interface CountryProvider {
    /**
     * Implementations pick the source, and callers cannot tell which source gave the code.
     */
    val countryCode: String
}
