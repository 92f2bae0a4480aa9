// Stand-in for the Pulse library's environment of the metrics service (not served by any registry): the client that
// makes the log uploaders.
package com.yandex.pulse.metrics;

import com.yandex.pulse.DefaultMetricsLogUploaderClient;

public final class Environment2 {
    public final DefaultMetricsLogUploaderClient uploaderClient;

    public Environment2(DefaultMetricsLogUploaderClient uploaderClient) {
        this.uploaderClient = uploaderClient;
    }
}
