// Stand-in for the Pulse library's cancel flag of the CPU monitor (not served by any registry).
package com.yandex.pulse.processcpu;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlag {
    public final AtomicBoolean cancelled = new AtomicBoolean();
}
