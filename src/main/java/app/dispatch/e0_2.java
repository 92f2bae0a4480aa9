package app.dispatch;

import java.util.concurrent.CountDownLatch;

/**
 * R8-merged runnables of the app: the mode picks the caller's body, c is its capture.
 */
public final class e0_2 implements Runnable {
    public final Object c;
    public final int mode;

    public e0_2(Object c, int mode) {
        // For mode 2, c must be a CountDownLatch, or run throws ClassCastException.
        this.c = c;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Only mode 2 exists; an unknown mode throws.
        switch (mode) {
            case 2:
                // The wrapped work is done: release whoever waits on the latch.
                ((CountDownLatch) c).countDown();
                return;
            default:
                throw new IllegalStateException("Unknown runnable mode " + mode);
        }
    }
}
