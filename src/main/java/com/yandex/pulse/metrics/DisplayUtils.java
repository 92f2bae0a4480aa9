/*
 * Gathers device facts for the metrics log. Display metrics are read once through a double-checked
 * cache. Each nested holder class reads one system value in its static initializer, so the value
 * is taken when that class is first accessed and is kept for the process. Failed system queries
 * fall back to fixed defaults instead of failing.
 */
package com.yandex.pulse.metrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructUtsname;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicReference;

/** Utility functions for extracting the environment information. */
@SuppressLint("ObsoleteSdkInt")
public final class DisplayUtils {
    /**
     * Holds the metrics once they are read. getDisplayMetrics sets it only while it is still null,
     * so every later call returns the same DisplayMetrics instance.
     */
    public static final AtomicReference<DisplayMetrics> displayMetricsCache = new AtomicReference<>(null);

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = displayMetricsCache.get();
        if (displayMetrics == null) {
            // The second read under the lock stops two threads that both saw null from each
            // querying the display; only the first thread to enter stores a value.
            synchronized (displayMetricsCache) {
                displayMetrics = displayMetricsCache.get();
                if (displayMetrics == null) {
                    Display defaultDisplay =
                            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                                    .getDefaultDisplay();
                    displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    displayMetricsCache.set(displayMetrics);
                }
            }
        }
        return displayMetrics;
    }

    /** Lazily initialized PageInfo. Get page size only once. */
    public static final class PageInfo {
        public static final long pageSize;
        static {
            final long pageSizeResult = Os.sysconf(OsConstants._SC_PAGESIZE);
            // A non-positive sysconf result, such as -1 on failure, falls back to 4096.
            pageSize = pageSizeResult > 0 ? pageSizeResult : 4096;
        }
    }

    /** Lazily initialized ClockInfo. Get clock ticks per second only once. */
    public static final class ClockInfo {
        public static final long clockTicksPerSecond;
        static {
            final long clockTicksPerSecondResult = Os.sysconf(OsConstants._SC_CLK_TCK);
            // Same rule as the page size: a non-positive result becomes 100.
            clockTicksPerSecond = clockTicksPerSecondResult > 0 ? clockTicksPerSecondResult : 100;
        }
    }

    /** Lazily get total memory from system. */
    public static final class MemoryInfo {
        public static final long totalMemory;
        static {
            final long pages = Os.sysconf(OsConstants._SC_PHYS_PAGES);
            final long pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
            // Total bytes are pages times page size, for example 1000000 pages of 4096 bytes give
            // 4096000000; a -1 from either query gives 0.
            totalMemory = (pages != -1 && pageSize != -1) ? pages * pageSize : 0;
        }
    }

    /** Lazily get processor count from system. */
    public static final class ProcessorInfo {
        public static final int processorCount;
        static {
            processorCount = Runtime.getRuntime().availableProcessors();
        }
    }

    /** Lazily get architecture from system. */
    public static final class CpuInfo {
        public static final String cpuArch;
        static {
            final StructUtsname name = Os.uname();
            // Falls back to Build.CPU_ABI when Os.uname returns null.
            cpuArch = name != null ? name.machine : Build.CPU_ABI;
        }
    }

    /** Lazily get fingerprint from system. */
    public static final class BuildInfo {
        public static final String buildFingerprint;
        static {
            final String value = Build.FINGERPRINT;
            // Keeps at most the first 128 characters: a 200-character fingerprint is cut to 128,
            // and a shorter one is kept whole.
            buildFingerprint = value.substring(0, Math.min(value.length(), 128));
        }
    }
}
