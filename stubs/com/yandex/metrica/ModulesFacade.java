// Stand-in for the AppMetrica SDK's ModulesFacade (the maker's SDK, not taken from a registry): keeps and logs session extras.
package com.yandex.metrica;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModulesFacade {
    private static final Map<String, byte[]> sessionExtras = new ConcurrentHashMap<>();

    private ModulesFacade() {
    }

    public static void setSessionExtra(@NonNull String key, @Nullable byte[] value) {
        if (value == null) {
            sessionExtras.remove(key);
        } else {
            sessionExtras.put(key, value.clone());
        }
        Log.i("AppMetrica", "session extra " + key + ": " + (value == null ? "removed" : value.length + " bytes"));
    }
}
