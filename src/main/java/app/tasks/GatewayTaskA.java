/*
 * Runnable that calls g_2.l on the stored target when kind is 0 and g_2.p for any other kind, so
 * all nonzero kinds behave alike.
 */
package app.tasks;

import com.applovin.impl.sdk.a.g_2;

public final class GatewayTaskA implements Runnable {
    public final int kind;
    public final g_2 target;

    public GatewayTaskA(g_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.l(target);
                break;
            default:
                g_2.p(target);
                break;
        }
    }

}
