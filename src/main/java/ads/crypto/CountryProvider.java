/*
 * Contract supplying a single identifier string; implementations decide its source.
 */
package ads.crypto;

public interface CountryProvider {
    String getIdentifier();
}
