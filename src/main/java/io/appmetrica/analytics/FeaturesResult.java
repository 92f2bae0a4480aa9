/*
 * Immutable holder for a single features setting, the libSsl flag, which may be null when it is
 * not known.
 */
package io.appmetrica.analytics;

import androidx.annotation.Nullable;

/**
 * Object containing features configuration
 */
public class FeaturesResult {
    @Nullable
    private final Boolean libSslEnabled;

    public FeaturesResult(@Nullable Boolean libSslEnabled) {
        this.libSslEnabled = libSslEnabled;
    }

    @Nullable
    public Boolean getLibSslEnabled() {
        return libSslEnabled;
    }
}
