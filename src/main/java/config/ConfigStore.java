package config;

/**
 * The app's part of the User-Agent (app, version and installer) that the web view and the backend
 * requests append to the platform's default agent, and the full agent; UserAgentProvider builds
 * them.
 */
public interface ConfigStore {
    String getAppSuffix();

    String getUserAgent();

    /** The names other callers use for getAppSuffix. */
    default String getSuffix() {
        // This is only an alias. Implement getAppSuffix and all three names return its value.
        return getAppSuffix();
    }

    /**
     * Overriding one alias leaves the others unchanged.
     */
    default String userAgentSuffix() {
        return getAppSuffix();
    }
}
