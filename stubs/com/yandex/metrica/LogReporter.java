// Stand-in for the AppMetrica SDK's reporter implementation (the maker's SDK, not taken from a registry): writes what it is given to
// the log, and hands RTM errors and the RTM config on to the SDK's RTM service.
package com.yandex.metrica;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each report here is only written to the Android log, unlike the AppMetrica SDK's reporter, which
 * sends what it is given to the AppMetrica service; only reportRtmError and updateRtmConfig also
 * pass their JSON on.
 */
final class LogReporter implements IReporterInternal {
    private final String tag;
    /**
     * Values kept here are never added to the logged events, whereas the AppMetrica SDK sends the
     * app environment along with later events.
     */
    private final Map<String, String> appEnvironment = new ConcurrentHashMap<>();

    LogReporter(@NonNull String apiKey) {
        // The tag names the reporter without writing the whole key to the log.
        this.tag = "AppMetrica:" + (apiKey.length() > 8 ? apiKey.substring(0, 8) : apiKey);
    }

    @Override
    public void reportEvent(@NonNull String eventName) {
        Log.i(tag, "event " + eventName);
    }

    @Override
    public void reportEvent(@NonNull String eventName, @Nullable String jsonValue) {
        Log.i(tag, "event " + eventName + " " + jsonValue);
    }

    @Override
    public void reportEvent(@NonNull String eventName, @Nullable Map<String, Object> attributes) {
        Log.i(tag, "event " + eventName + " " + attributes);
    }

    @Override
    public void reportError(@NonNull String message, @Nullable Throwable error) {
        Log.e(tag, "error " + message, error);
    }

    @Override
    public void setUserInfo(@NonNull UserInfo userInfo) {
        Log.i(tag, "user info " + userInfo);
    }

    @Override
    public void reportUserInfoEvent(@NonNull UserInfo userInfo) {
        Log.i(tag, "user info event " + userInfo);
    }

    @Override
    public void reportRtmException(@NonNull String method, @NonNull String exception) {
        Log.e(tag, "rtm exception in " + method + ": " + exception);
    }

    @Override
    public void reportRtmException(@NonNull String method, @NonNull Throwable error) {
        Log.e(tag, "rtm exception in " + method, error);
    }

    @Override
    public void reportRtmEvent(@NonNull RtmClientEvent event) {
        Log.i(tag, "rtm event " + event);
    }

    @Override
    public void reportRtmError(@NonNull RtmErrorEvent errorEvent) {
        Log.e(tag, "rtm error " + errorEvent);
        YandexMetricaInternal.handOnToRtmService("com.yandex.metrica.rtm.REPORT_ERROR", errorEvent.json);
    }

    @Override
    public void updateRtmConfig(@NonNull RtmConfig config) {
        Log.i(tag, "rtm config " + config);
        YandexMetricaInternal.handOnToRtmService("com.yandex.metrica.rtm.SET_DATA", config.json);
    }

    @Override
    public void putAppEnvironmentValue(@NonNull String key, @Nullable String value) {
        if (value == null) {
            appEnvironment.remove(key);
        } else {
            appEnvironment.put(key, value);
        }
        Log.i(tag, "app environment " + key + "=" + value);
    }

    @Override
    public void clearAppEnvironment() {
        appEnvironment.clear();
        Log.i(tag, "app environment cleared");
    }

    @Override
    public void reportDiagnosticStatboxEvent(@NonNull String eventName, @Nullable String jsonValue) {
        Log.i(tag, "diagnostic statbox event " + eventName + " " + jsonValue);
    }

    @Override
    public void reportDiagnosticEvent(@NonNull String eventName, @Nullable String jsonValue) {
        Log.i(tag, "diagnostic event " + eventName + " " + jsonValue);
    }

    @Override
    public void reportDiagnosticEvent(@NonNull String eventName, @Nullable Map<String, Object> attributes) {
        Log.i(tag, "diagnostic event " + eventName + " " + attributes);
    }

    @Override
    public void reportStatboxEvent(@Nullable String eventName, @Nullable String jsonValue) {
        Log.i(tag, "statbox event " + eventName + " " + jsonValue);
    }

    @Override
    public void reportStatboxEvent(@Nullable String eventName, @Nullable Map<String, Object> attributes) {
        Log.i(tag, "statbox event " + eventName + " " + attributes);
    }
}
