package com.google.android.play.core.assetpacks;

/**
 * Scheduler of the process CPU monitor; the monitor only creates it.
 */
public final class CpuMonitorScheduler {
}
