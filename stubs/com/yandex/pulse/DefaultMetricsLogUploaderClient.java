// Stand-in for the Pulse library's DefaultMetricsLogUploaderClient (not served by any registry): makes uploaders that
// write each metrics log to the log instead of sending it, and report it as accepted.
package com.yandex.pulse;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.yandex.pulse.metrics.MetricsLogUploader;

public final class DefaultMetricsLogUploaderClient {
    private static final int HTTP_OK = 200;

    @NonNull
    public final Context context;

    public DefaultMetricsLogUploaderClient(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public MetricsLogUploader createUploader(@NonNull Context context, @NonNull MetricsLogUploader.Callback callback) {
        return (log, hash) -> {
            Log.i("Pulse", "metrics log " + hash + ": " + log.length + " bytes");
            callback.onUploadComplete(HTTP_OK);
        };
    }
}
