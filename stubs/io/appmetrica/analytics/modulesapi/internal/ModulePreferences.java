// Stand-in for the AppMetrica SDK's ModulePreferences (the maker's SDK, not taken from a registry): a module's key-value storage.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ModulePreferences {
    @Nullable
    String getString(@NonNull String key);

    @Nullable
    String getString(@NonNull String key, @Nullable String fallback);

    void putString(@NonNull String key, @Nullable String value);

    long getLong(@NonNull String key);

    void putLong(@NonNull String key, long value);
}
