// Stand-in for the AppMetrica SDK's io.appmetrica.analytics.ModulesFacade (served in AppMetrica's main aar, 7.2.1 and 7.6.0, which brings the whole reporting SDK): keeps and logs session extras.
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
