// Stand-in for the AppMetrica SDK's IIdentifierCallback (mobmetricalib 3.16.2, the newest served, has this class but not YandexMetricaInternal, PulseConfig or the RTM types the code uses with it): receives the startup identifiers.
package com.yandex.metrica;

import java.util.Map;

public interface IIdentifierCallback {
    void onReceive(Map<String, String> identifiers);

    void onRequestError(Reason reason);

    enum Reason {
        UNKNOWN
    }
}
