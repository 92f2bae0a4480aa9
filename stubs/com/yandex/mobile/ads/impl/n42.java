// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a runnable R8 merged for several owners; kind picks the owner's step.
package com.yandex.mobile.ads.impl;

import com.yandex.pulse.metrics.SerialExecutor;

/**
 * Kind 10 (com.yandex.pulse.metrics.SerialExecutor): runs the queued task, then lets the executor
 * start the next one, also when the task throws.
 */
public final class n42 implements Runnable {

    private final Object first;
    private final Object second;
    private final int kind;

    public n42(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                try {
                    ((Runnable) second).run();
                } finally {
                    ((SerialExecutor) first).scheduleNext();
                }
                break;
            default:
                throw new IllegalStateException("n42: no step for kind " + kind);
        }
    }
}
