/*
 * Runnable that dispatches on kind to one static j4_2 method with the stored target: 0 calls z, 1
 * calls l, 2 calls s, and any other value, including negatives, calls k.
 */
package app.sdk.tasks;

import com.chartboost.sdk.impl.j4_2;

public final class ChartboostImplTaskN implements Runnable {
    public final int kind;
    public final j4_2 target;

    public ChartboostImplTaskN(j4_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j4_2.z(target);
                break;
            case 1:
                j4_2.l(target);
                break;
            case 2:
                j4_2.s(target);
                break;
            default:
                j4_2.k(target);
                break;
        }
    }

}
