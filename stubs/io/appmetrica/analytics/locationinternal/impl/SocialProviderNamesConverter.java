// Stand-in for the AppMetrica location module's converter of the raw provider names (not in AppMetrica 7.6.0, the newest served).
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public final class SocialProviderNamesConverter {
    @NonNull
    public SocialProviderNames toModel(@NonNull String[] raw) {
        return new SocialProviderNames(raw[0], raw[1]);
    }
}
