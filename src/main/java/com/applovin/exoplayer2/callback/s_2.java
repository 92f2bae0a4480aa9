/*
 * Holds three captured objects and a kind number, and forwards each callback to a static handler
 * after casting the objects to the types that handler expects. invoke switches on the kind to
 * choose between an applovin event source and an ads event source. The response and click
 * callbacks ignore the kind, so the objects given to the constructor must already match the types
 * those callbacks cast them to.
 */
package com.applovin.exoplayer2.callback;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.yandex.mobile.ads.impl.at0;
import com.yandex.mobile.ads.impl.da_2;
import com.yandex.mobile.ads.impl.ds;
import com.yandex.mobile.ads.impl.hf0;
import com.yandex.mobile.ads.impl.jk0;
import com.yandex.mobile.ads.impl.s10;
import com.yandex.mobile.ads.impl.tr0;
import com.yandex.mobile.ads.impl.vr;

import java.util.List;

// Callback holding three captured objects; b selects the dispatch target.
public final class s_2 implements p_2.a_2, d_2.a_2, jk0.a_2, hf0.a_2 {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    @Override
    public final void invoke(Object listener) {
        // Kind 0 expects an applovin event source with ad_2 and h_2 arguments. Every other kind
        // expects the ads event source, so kinds 1 and 7, for example, behave alike.
        switch (this.b) {
            case 0:
                a_2.O((b_2.a_2) this.c, (ad_2) this.d, (h_2) this.e, (b_2) listener);
                return;
            default:
                ds.F((da_2.a_2) this.c, (s10) this.d, (vr) this.e, (da_2) listener);
                return;
        }
    }

    public s_2(Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void a(com.monetization.ads.base.a_2 response) {
        // Passes the three captured objects and the response to one static handler, whatever the
        // kind.
        at0.c((MediatedNativeAd) this.c, (at0) this.d, (tr0) this.e, response);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 listItem,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.a((com.applovin.impl.mediation.debugger.ui.a.d_2) this.c,
                (List) this.d, (com.applovin.impl.sdk.n_2) this.e, listItem, cell);
    }
}
