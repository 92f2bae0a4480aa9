// Stand-in for the AppMetrica SDK's MviMetricsReporter (not in mobmetricalib 3.16.2, the newest served): the startup kinds a screen reports.
package com.yandex.metrica;

public interface MviMetricsReporter {
    enum StartupType {
        COLD,
        WARM,
        HOT
    }
}
