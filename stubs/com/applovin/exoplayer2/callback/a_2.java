// Stand-in for the analytics collector of AppLovin's ExoPlayer copy (obfuscated exoplayer2.a.a; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's).
package com.applovin.exoplayer2.callback;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.j.h_2;

public class a_2 {
    // The collector's posted listener events. The stand-in plays no media, so there is nothing to report.

    public static void F(b_2.a_2 eventTime, String decoderName, b_2 listener) {
    }

    public static void M(b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData,
            b_2 listener) {
    }

    public static void O(b_2.a_2 eventTime, ad_2 trackGroups, h_2 trackSelections, b_2 listener) {
    }

    public static void Q(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void U(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void y(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }
}
