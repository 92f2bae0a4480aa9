// Stand-in for the AppMetrica RTM service's RtmReporter (not served by any registry): keeps the report data it is set
// and writes each event, error and exception it is given to the log.
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RtmReporter {
    private static final String TAG = "RTM";

    @NonNull
    private final Context context;
    @NonNull
    private final Executor executor;
    @NonNull
    private final DefaultValuesProvider defaultValuesProvider;
    private final Map<String, JSONObject> data = new LinkedHashMap<>();

    public RtmReporter(@NonNull Context context, @NonNull Executor executor,
                       @NonNull DefaultValuesProvider defaultValuesProvider) {
        this.context = context;
        this.executor = executor;
        this.defaultValuesProvider = defaultValuesProvider;
    }

    public void reportEvent(@NonNull EventBuilderFiller filler) {
        Log.i(TAG, "event " + filler.getName() + " " + filler.getJson());
    }

    public void reportError(@NonNull ErrorBuilderFiller filler) {
        Log.e(TAG, "error " + filler.getMessage() + " " + filler.getJson());
    }

    public void sendException(@NonNull String message, @NonNull String exception) {
        Log.e(TAG, "exception " + message + ": " + exception);
    }

    public synchronized void setData(@Nullable JSONObject projectName, @Nullable JSONObject version,
                                     @Nullable JSONObject platform, @Nullable JSONObject versionFlavor,
                                     @Nullable JSONObject userAgent, @Nullable JSONObject environment,
                                     @Nullable JSONObject userId, @Nullable JSONObject experiment,
                                     @Nullable JSONObject slot) {
        data.put("projectName", projectName);
        data.put("version", version);
        data.put("platform", platform);
        data.put("versionFlavor", versionFlavor);
        data.put("userAgent", userAgent);
        data.put("environment", environment);
        data.put("userId", userId);
        data.put("experiment", experiment);
        data.put("slot", slot);
        Log.i(TAG, "data " + data);
    }
}
