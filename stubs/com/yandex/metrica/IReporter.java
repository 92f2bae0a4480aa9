// Stand-in for the AppMetrica SDK's IReporter (mobmetricalib 3.16.2, the newest served, has this class but not YandexMetricaInternal, PulseConfig or the RTM types the code uses with it): the reporting calls the code makes.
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
