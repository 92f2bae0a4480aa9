package ads.crypto;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class TimeUtils {
    public static final int defaultFlag = 0;
    /**
     * Set when the class first loads, so session duration counts from first use of TimeUtils.
     */
    public static final long appStartMillis = System.currentTimeMillis();

    /** The current wall-clock time in milliseconds. */
    public static final long now() {
        return System.currentTimeMillis();
    }

    public static final long getSessionDuration() {
        return System.currentTimeMillis() - appStartMillis;
    }

    public static final long getTotalTimePlayed(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        // Returns 0 when nothing is stored.
        return sharedPreferences.getLong("total_time_played", 0L);
    }

    /** Adds the milliseconds a game was on screen to the played time that getTotalTimePlayed reads. */
    public static final void addTimePlayed(SharedPreferences sharedPreferences, long millis) {
        sharedPreferences.edit().putLong("total_time_played", getTotalTimePlayed(sharedPreferences) + millis).apply();
    }

    /** Read by callers only to make sure the class (and appStartMillis) is initialized. */
    public static final int classMarker = 0;
}
