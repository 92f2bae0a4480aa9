// Stand-in for the AppMetrica SDK's IReporter (the maker's SDK, not taken from a registry): the reporting calls the code makes.
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface IReporter {
    void reportEvent(@NonNull String eventName);

    void reportEvent(@NonNull String eventName, @Nullable String jsonValue);

    void reportEvent(@NonNull String eventName, @Nullable Map<String, Object> attributes);

    void reportError(@NonNull String message, @Nullable Throwable error);
}
