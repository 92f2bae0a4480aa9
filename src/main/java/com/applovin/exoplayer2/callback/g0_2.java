package com.applovin.exoplayer2.callback;

import com.applovin.exoplayer2.l.p_2;

// Listener event carrying an event source and an error; b selects the dispatch target.
public final class g0_2 implements p_2.a_2 {
    /**
     * Any value other than 0 falls through to the default branch, so only 0 selects the first
     * target.
     */
    public final int b;
    public final b_2.a_2 c;
    public final Exception d;

    @Override
    public final void invoke(Object listener) {
        switch (this.b) {
            case 0:
                a_2.U(this.c, this.d, (b_2) listener);
                return;
            default:
                a_2.y(this.c, this.d, (b_2) listener);
                return;
        }
    }

    /**
     * Argument order differs from field order: kind is last here but stored in b.
     */
    public g0_2(b_2.a_2 source, Exception error, int kind) {
        this.b = kind;
        this.c = source;
        this.d = error;
    }
}
