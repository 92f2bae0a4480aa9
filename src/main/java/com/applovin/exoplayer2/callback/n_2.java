/*
 * Dispatches a listener event that carries only its source: invoke sends it to one of two static
 * handlers. Kind 0 picks the first handler, and every other kind falls to the second.
 */
package com.applovin.exoplayer2.callback;

import com.applovin.exoplayer2.l.p_2;

// Listener event carrying an event source; b selects the dispatch target.
public final class n_2 implements p_2.a_2 {
    public final int b;
    public final b_2.a_2 c;

    @Override
    public final void invoke(Object listener) {
        switch (this.b) {
            case 0:
                a_2.c0(this.c, (b_2) listener);
                return;
            default:
                a_2.h(this.c, (b_2) listener);
                return;
        }
    }

    public n_2(b_2.a_2 source, int kind) {
        this.b = kind;
        this.c = source;
    }
}
