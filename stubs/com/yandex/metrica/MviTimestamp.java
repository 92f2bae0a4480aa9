// Stand-in for the AppMetrica SDK's MviTimestamp (the maker's SDK, not taken from a registry): a point in time on the uptime clock.
package com.yandex.metrica;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public final class MviTimestamp {
    public final long uptimeMillis;

    private MviTimestamp(long uptimeMillis) {
        this.uptimeMillis = uptimeMillis;
    }

    @NonNull
    public static MviTimestamp fromUptimeMillis(long uptimeMillis) {
        return new MviTimestamp(uptimeMillis);
    }

    @NonNull
    public static MviTimestamp now() {
        return new MviTimestamp(SystemClock.uptimeMillis());
    }

    @Override
    public String toString() {
        return uptimeMillis + "ms";
    }
}
