// Stand-in for the Pulse library's cancel flag of the CPU monitor (not served by any registry).
package com.yandex.pulse.processcpu;

public final class CancelFlag {
}
