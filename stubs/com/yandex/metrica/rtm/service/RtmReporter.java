// Stand-in for the AppMetrica RTM service's RtmReporter (the maker's SDK, not taken from a registry): keeps the report data it is set,
// builds each event and error it is given on the RTM library for that data and hands it to the library's uploader.
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import rtmlib.BuilderFactory;
import rtmlib.ReportBuilder;

public class RtmReporter {
    private static final String TAG = "RTM";

    @NonNull
    private final Executor executor;
    private final RtmLibBuilderWrapper builderWrapper = new RtmLibBuilderWrapper();
    private final Map<String, String> data = new LinkedHashMap<>();

    public RtmReporter(@NonNull Context context, @NonNull Executor executor,
                       @NonNull DefaultValuesProvider defaultValuesProvider) {
        this.executor = executor;
    }

    public void reportEvent(@NonNull EventBuilderFiller filler) {
        report(filler);
    }

    public void reportError(@NonNull ErrorBuilderFiller filler) {
        report(filler);
    }

    /** The report is built now, with the data set so far, and uploaded on the executor. */
    private void report(@NonNull BuilderFiller filler) {
        BuilderFactory.Builder factoryBuilder;
        synchronized (this) {
            factoryBuilder = builderWrapper.newBuilder(data.get("projectName"), data.get("version"),
                    payload -> executor.execute(() -> builderWrapper.uploadEventAndWaitResult(payload)));
            factoryBuilder.userId = data.get("userId");
        }
        ReportBuilder builder = filler.createBuilder(factoryBuilder.build());
        filler.fill(builder);
        builder.send();
    }

    public void sendException(@NonNull String message, @NonNull String exception) {
        Log.e(TAG, "exception " + message + ": " + exception);
    }

    /**
     * Each field is an object holding its value under "value": a field left out keeps its value, an object
     * without a value clears it.
     */
    public synchronized void setData(@Nullable JSONObject projectName, @Nullable JSONObject version,
                                     @Nullable JSONObject platform, @Nullable JSONObject versionFlavor,
                                     @Nullable JSONObject userAgent, @Nullable JSONObject environment,
                                     @Nullable JSONObject userId, @Nullable JSONObject experiment,
                                     @Nullable JSONObject slot) {
        put("projectName", projectName);
        put("version", version);
        put("platform", platform);
        put("versionFlavor", versionFlavor);
        put("userAgent", userAgent);
        put("environment", environment);
        put("userId", userId);
        put("experiment", experiment);
        put("slot", slot);
        Log.i(TAG, "data " + data);
    }

    private void put(@NonNull String key, @Nullable JSONObject field) {
        if (field != null) {
            data.put(key, field.optString("value", null));
        }
    }
}
