// Stand-in for the AppMetrica SDK's MviMetricsReporter (the maker's SDK, not taken from a registry): the startup kinds a screen reports.
package com.yandex.metrica;

public interface MviMetricsReporter {
    enum StartupType {
        COLD,
        WARM,
        HOT
    }
}
