// Stand-in for the Pulse library's CPU measurement of one process (not served by any registry).
package com.yandex.pulse.processcpu;

public final class ProcessCpuResult {
    public final long cpuTicks;
    public final long timestampMillis;

    public ProcessCpuResult(long cpuTicks, long timestampMillis) {
        this.cpuTicks = cpuTicks;
        this.timestampMillis = timestampMillis;
    }
}
