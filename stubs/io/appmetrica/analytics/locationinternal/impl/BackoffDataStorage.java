// Stand-in for the AppMetrica location module's host backoff storage (not in AppMetrica 7.6.0, the newest served): made over the module
// preferences; the code only passes it on.
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.modulesapi.internal.ModulePreferences;
import io.appmetrica.analytics.networktasks.internal.HostRetryInfoProvider;

public final class BackoffDataStorage implements HostRetryInfoProvider {

    public BackoffDataStorage(ModulePreferences preferences) {
    }
}
