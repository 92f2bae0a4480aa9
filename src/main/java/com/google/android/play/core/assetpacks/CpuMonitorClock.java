package com.google.android.play.core.assetpacks;

/**
 * Clock of the process CPU monitor; the monitor only creates it.
 */
public final class CpuMonitorClock {
}
