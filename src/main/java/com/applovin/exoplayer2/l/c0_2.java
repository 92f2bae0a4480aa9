/*
 * Packs the arguments of one deferred static call into a Runnable, so that the call can run later
 * or on another thread. Each constructor fixes the selector in b to the branch whose casts match
 * its own parameter types. run() then casts d and e back to those types and passes them, together
 * with the int in c, to the chosen static method.
 */
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runnable that forwards to one of two static targets, chosen by {@link #b}.
 */
public final class c0_2 implements Runnable {
    public final int b;
    public final Object d;
    public final Object e;
    public final int c;

    public c0_2(com.monetization.ads.exo.drm.f_2.a_2 owner, com.monetization.ads.exo.drm.f_2 target, int value) {
        // Selector 1 is handled by the default branch of run(), which catches every value other
        // than 0.
        this.b = 1;
        this.d = owner;
        this.e = target;
        this.c = value;
    }

    /**
     * The event is stored in e and the int in c, the reverse of the other constructor's field
     * order, but run() reads them back consistently for selector 0.
     */
    public c0_2(CopyOnWriteArraySet listeners, int value, p_2.a_2 event) {
        this.b = 0;
        this.d = listeners;
        this.c = value;
        this.e = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                p_2.b((CopyOnWriteArraySet) this.d, this.c, (p_2.a_2) this.e);
                break;
            default:
                com.monetization.ads.exo.drm.f_2.a_2.e((com.monetization.ads.exo.drm.f_2.a_2) this.d, (com.monetization.ads.exo.drm.f_2) this.e, this.c);
                break;
        }
    }
}
