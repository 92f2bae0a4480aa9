// Stand-in for the AppMetrica SDK's YandexMetricaInternal (the maker's SDK, not taken from a registry): starts the Pulse metrics the
// config it is given names, the modules in the tree and the RTM service, hands out logging reporters and reads
// the identifiers from the device.
package com.yandex.metrica;

import android.content.Context;
import android.os.Bundle;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;
import com.yandex.metrica.rtm.service.ReporterEventProcessor;

import io.appmetrica.analytics.coreutils.internal.executors.BlockingExecutor;
import io.appmetrica.analytics.impl.ServiceModules;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class YandexMetricaInternal {
    private static final String TAG = YandexMetrica.TAG;
    private static final String PREFERENCES = "appmetrica_stand_in";
    private static final String KEY_UUID = "uuid";

    private static final ConcurrentHashMap<String, IReporterInternal> reporters = new ConcurrentHashMap<>();
    private static final Map<String, String> errorEnvironment = new ConcurrentHashMap<>();
    private static final MviEventsReporter mviEventsReporter = new MviEventsReporter();
    @Nullable
    private static volatile ReporterEventProcessor rtmService;

    private YandexMetricaInternal() {
    }

    public static void initialize(@NonNull Context context, @NonNull YandexMetricaInternalConfig config) {
        Log.i(TAG, "initialized for " + context.getPackageName() + ", build " + config.appBuildNumber);
        PulseConfig pulse = config.pulseConfig;
        // The SDK starts the app's Pulse metrics component with the config it was given.
        if (pulse != null) {
            String version = String.valueOf(config.appBuildNumber);
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
            }
            com.yandex.pulse.PulseService.activate(context, new com.yandex.pulse.ComponentParams(pulse.histogramPrefix,
                    context.getPackageName(), String.valueOf(version), pulse.channelId != null ? pulse.channelId : 0,
                    config.apiKey, getDeviceId(context), new HashMap<>()));
        }
        // The SDK's service side: the modules in the tree, and the RTM service the reporters hand RTM reports to.
        ServiceModules serviceModules = new ServiceModules(context);
        serviceModules.start();
        rtmService = new ReporterEventProcessor(context, new BlockingExecutor(), new DefaultValuesProvider() {
        });
    }

    /** Hands an RTM action and its data to the RTM service; before activation there is none. */
    static void handOnToRtmService(@NonNull String action, @NonNull JSONObject data) {
        ReporterEventProcessor service = rtmService;
        if (service != null) {
            Bundle params = new Bundle();
            params.putString("action", action);
            params.putString("data", data.toString());
            service.reportData(params);
        }
    }

    @NonNull
    public static IReporterInternal getReporter(@NonNull Context context, @NonNull String apiKey) {
        IReporterInternal reporter = reporters.get(apiKey);
        if (reporter == null) {
            reporter = new LogReporter(apiKey);
            IReporterInternal previous = reporters.putIfAbsent(apiKey, reporter);
            if (previous != null) {
                reporter = previous;
            }
        }
        return reporter;
    }

    @NonNull
    public static MviEventsReporter getMviEventsReporter() {
        return mviEventsReporter;
    }

    /** The device id is the device's Android id. */
    @Nullable
    public static String getDeviceId(@NonNull Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? null : androidId;
    }

    /** The uuid is made once per installation and kept in the app's preferences. */
    @NonNull
    public static synchronized String getUuid(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String uuid = preferences.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    public static void requestStartupIdentifiers(@NonNull Context context, @NonNull IIdentifierCallback callback) {
        String deviceId = getDeviceId(context);
        if (deviceId == null) {
            callback.onRequestError(IIdentifierCallback.Reason.UNKNOWN);
            return;
        }
        Map<String, String> identifiers = new HashMap<>();
        identifiers.put("yandex_mobile_metrica_device_id", deviceId);
        identifiers.put("yandex_mobile_metrica_uuid", getUuid(context));
        callback.onReceive(identifiers);
    }

    public static void setUserInfo(@NonNull UserInfo userInfo) {
        Log.i(TAG, "user info " + userInfo);
    }

    public static void putErrorEnvironmentValue(@NonNull String key, @Nullable String value) {
        if (value == null) {
            errorEnvironment.remove(key);
        } else {
            errorEnvironment.put(key, value);
        }
        Log.i(TAG, "error environment " + key + "=" + value);
    }
}
