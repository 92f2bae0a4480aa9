package ads.crypto;

/**
 * Supplies the user's country code (two letters); implementations choose where it comes from.
 */
public interface CountryProvider {
    String getCountryCode();
}
