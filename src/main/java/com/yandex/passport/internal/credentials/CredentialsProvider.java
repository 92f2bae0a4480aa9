/*
 * Picks the client credentials for an Environment. A pair supplied through
 * PassportProperties.credentialsMap wins; otherwise a built-in pair fixed per environment is
 * returned. The provider keeps only the properties reference and builds a new Credentials object
 * on each fallback call.
 */
package com.yandex.passport.internal.credentials;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SettingsSource;
import com.yandex.passport.internal.properties.PassportProperties;

import z9.k_2;

public final class CredentialsProvider {
    /**
     * Looked up again on every getCredentials call; nothing is cached in this class.
     */
    public final PassportProperties properties;

    public CredentialsProvider(PassportProperties properties) {
        k_2.h(properties, "properties");
        this.properties = properties;
    }

    public final Credentials getCredentials(Environment environment) {
        Credentials credentials;
        k_2.h(environment, "environment");
        PassportProperties props = this.properties;
        k_2.h(props, "properties");
        // A null result means there is no entry for this environment, and the lookup falls through
        // to the built-in pairs below.
        Credentials settings = props.credentialsMap.get(environment);
        if (settings != null) {
            return settings;
        }
        // PRODUCTION and RC get the same pair of strings, while TESTING, TEAM_PRODUCTION and
        // TEAM_TESTING each have their own.
        if (environment == Environment.PRODUCTION) {
            int defaultValue = SettingsSource.DEFAULT_VALUE;
            credentials = new Credentials("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K", "iU22HYpAkbcAJLV6lf7Rn88TkDyl3p75/4+lBDT44hOpil36erxpPGmkTrRmttym");
        } else if (environment == Environment.TESTING) {
            int defaultValue2 = SettingsSource.DEFAULT_VALUE;
            credentials = new Credentials("30ijQ8HRkf8fOch+o6dM+So9Fehlk2+ASN3yODd9zekCziVhTFSM/dTo7s0CpQTV", "3xG+FMWbiixHYFg0z0/I+1BkFIKCfkpwGRwL0uuZ7sxAc2I+CTGo7OY80zvM16j0");
        } else if (environment == Environment.RC) {
            int defaultValue3 = SettingsSource.DEFAULT_VALUE;
            credentials = new Credentials("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K", "iU22HYpAkbcAJLV6lf7Rn88TkDyl3p75/4+lBDT44hOpil36erxpPGmkTrRmttym");
        } else if (environment == Environment.TEAM_PRODUCTION) {
            int defaultValue4 = SettingsSource.DEFAULT_VALUE;
            credentials = new Credentials("0Bq4TcSQfi2iF7Q2fwSBcKVWvhJCWwWCPHzavJBIRW+btGnEjNb8eqFhetj3JYs6", "jUy+IriOzS5qErnojdoK+lapyugOeQuGoh3b76HNNo/1abMto/z0mHWAAwZn8JIH");
        } else {
            // Any environment not matched above, other than TEAM_TESTING, ends in
            // IllegalArgumentException. A new Environment value therefore needs its own branch
            // here or an entry in credentialsMap, which is checked first.
            if (environment != Environment.TEAM_TESTING) {
                throw new IllegalArgumentException("Unknown environment " + environment);
            }
            int defaultValue5 = SettingsSource.DEFAULT_VALUE;
            credentials = new Credentials("jR7vSfejmzeJSgBihajIb+Z3zN7XIrlPRKDQUgnzksgPMGM24JpbJkjbSh/tW2Cb", "iU/eUpTJ3EdWTol6msIFgYOUoQJ3pzSnAL+VCgm7FTgx3Hk/slKXuA+/ELIcSsBj");
        }
        return credentials;
    }
}
