// Stand-in for the AppMetrica SDK's io.appmetrica.analytics.ModulesFacade (the maker's SDK, not taken from a registry): keeps and logs session extras.
package io.appmetrica.analytics;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModulesFacade {
    private static final Map<String, byte[]> sessionExtras = new ConcurrentHashMap<>();

    private ModulesFacade() {
    }

    public static void setSessionExtra(String key, byte[] value) {
        if (value == null) {
            sessionExtras.remove(key);
        } else {
            sessionExtras.put(key, value.clone());
        }
        Log.i("AppMetrica", "session extra " + key + ": " + (value == null ? "removed" : value.length + " bytes"));
    }
}
