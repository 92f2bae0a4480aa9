/*
 * Runnable that dispatches on kind to one static j4_2 method with the stored target: 0 calls o, 1
 * calls i, 2 calls f, and any other value, including negatives, calls w.
 */
package app.sdk.tasks;

import com.chartboost.sdk.impl.j4_2;

public final class ChartboostImplTaskL implements Runnable {
    public final int kind;
    public final j4_2 target;

    public ChartboostImplTaskL(j4_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j4_2.o(target);
                break;
            case 1:
                j4_2.i(target);
                break;
            case 2:
                j4_2.f(target);
                break;
            default:
                j4_2.w(target);
                break;
        }
    }

}
