// Stand-in for the Pulse library's CPU measurement of one process (not served by any registry).
package com.yandex.pulse.processcpu;

public final class ProcessCpuResult {

    public ProcessCpuResult(long cpuTicks, long timestampMillis) {
    }
}
