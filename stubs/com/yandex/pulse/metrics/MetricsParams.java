// Stand-in for the Pulse library's MetricsParams (not served by any registry): what a metrics log says about the app
// that writes it.
package com.yandex.pulse.metrics;

public interface MetricsParams {
    String getPackageName();

    Variation[] getVariations();

    String getMetricaDeviceId();

    int getChannel();

    String getMetricaApiKey();

    String getVersionString();

    /** Not reported by the stand-in (0). */
    default int getPlatform() {
        return 0;
    }

    default int getDeviceType() {
        return 0;
    }

    default int getDeviceSubtype() {
        return 0;
    }

    /** An experiment name and the group the app is in. */
    final class Variation {
        public final String name;
        public final String group;

        public Variation(String name, String group) {
            this.name = name;
            this.group = group;
        }
    }
}
