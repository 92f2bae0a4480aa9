// Stand-in for the AppMetrica location module's host backoff storage (the maker's SDK, not taken from a registry): made over the module
// preferences; the code only passes it on.
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.modulesapi.internal.ModulePreferences;
import io.appmetrica.analytics.networktasks.internal.HostRetryInfoProvider;

public final class BackoffDataStorage implements HostRetryInfoProvider {

    public BackoffDataStorage(ModulePreferences preferences) {
    }
}
