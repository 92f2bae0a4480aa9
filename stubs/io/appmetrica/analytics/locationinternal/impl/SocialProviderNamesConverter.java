// Stand-in for the AppMetrica location module's converter of the raw provider names (the maker's SDK, not taken from a registry).
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public final class SocialProviderNamesConverter {
    @NonNull
    public SocialProviderNames toModel(@NonNull String[] raw) {
        return new SocialProviderNames(raw[0], raw[1]);
    }
}
