/*
 * Runnable that runs one static j4_2 method on the stored target: kind 0 calls e, kind 1 calls b,
 * and any other kind, including negatives, calls q.
 */
package app.sdk.tasks;

import com.chartboost.sdk.impl.j4_2;

public final class ChartboostImplTask implements Runnable {
    public final int kind;
    public final j4_2 target;

    public ChartboostImplTask(j4_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j4_2.e(target);
                break;
            case 1:
                j4_2.b(target);
                break;
            default:
                j4_2.q(target);
                break;
        }
    }

}
