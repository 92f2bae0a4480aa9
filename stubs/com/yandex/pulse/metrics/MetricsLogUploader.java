// Stand-in for the Pulse library's MetricsLogUploader (not served by any registry): sends one staged metrics log and
// tells its callback how it went.
package com.yandex.pulse.metrics;

import androidx.annotation.NonNull;

public interface MetricsLogUploader {
    void upload(@NonNull byte[] log, @NonNull String hash);

    interface Callback {
        /** Called once per upload with the HTTP-style response code. */
        void onUploadComplete(int responseCode);
    }
}
