// Stand-in for the AppMetrica SDK's IIdentifierCallback (the maker's SDK, not taken from a registry): receives the startup identifiers.
package com.yandex.metrica;

import java.util.Map;

public interface IIdentifierCallback {
    void onReceive(Map<String, String> identifiers);

    void onRequestError(Reason reason);

    enum Reason {
        UNKNOWN
    }
}
