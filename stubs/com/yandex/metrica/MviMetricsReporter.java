// Stand-in for the AppMetrica SDK's MviMetricsReporter (not served by any registry): the startup kinds a screen reports.
package com.yandex.metrica;

public interface MviMetricsReporter {
    enum StartupType {
        COLD,
        WARM,
        HOT
    }
}
