/*
 * Runnable that, when run, calls one of two static methods of e_2 with the stored target: u when
 * caseIndex is 0, and n for any other index.
 */
package app.ads.callbacks;

import com.inmobi.ads.controllers.e_2;

public final class CallbackRunnable implements Runnable {
    public final int caseIndex;
    public final e_2 target;

    public CallbackRunnable(e_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                e_2.u(this.target);
                return;
            default:
                e_2.n(this.target);
                return;
        }
    }
}
