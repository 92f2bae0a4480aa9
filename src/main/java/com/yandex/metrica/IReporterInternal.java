/*
 * Extends IReporter with methods for user info, Rtm exceptions, events, errors and config, and an
 * app environment key-value store. It also covers diagnostic and statbox events.
 * reportRtmException accepts either a string or a Throwable. The diagnostic and statbox reporters
 * each take their payload either as a JSON string or as an attribute map.
 */
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface IReporterInternal extends IReporter {
    void setUserInfo(@NonNull UserInfo userInfo);

    void reportUserInfoEvent(@NonNull UserInfo userInfo);

    void reportRtmException(@NonNull String method, @NonNull String exception);

    void reportRtmException(@NonNull String method, @NonNull Throwable error);

    void reportRtmEvent(@NonNull RtmClientEvent event);

    void reportRtmError(@NonNull RtmErrorEvent errorEvent);

    void updateRtmConfig(@NonNull RtmConfig config);

    void putAppEnvironmentValue(@NonNull String key, @Nullable String value);

    void clearAppEnvironment();

    void reportDiagnosticStatboxEvent(@NonNull String eventName, @Nullable String jsonValue);

    void reportDiagnosticEvent(@NonNull String eventName, @Nullable String jsonValue);

    void reportDiagnosticEvent(@NonNull String eventName, @Nullable Map<String, Object> attributes);

    /**
     * Unlike the diagnostic methods, these accept a null eventName.
     */
    void reportStatboxEvent(@Nullable String eventName, @Nullable String jsonValue);

    void reportStatboxEvent(@Nullable String eventName, @Nullable Map<String, Object> attributes);
}
