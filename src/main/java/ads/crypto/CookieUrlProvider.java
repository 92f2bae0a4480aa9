/*
 * Contract supplying an API key, app version, device id, token and an enabled flag.
 */
package ads.crypto;

public interface CookieUrlProvider {
    String getApiKey();

    String getAppVersion();

    String getDeviceId();

    boolean isEnabled();

    String getToken();
}
