// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.l.p; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the listener set and its events.
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

public class p_2 {
    /** Delivers a queued event; the stand-in has no listeners to reach. */
    public static void b(CopyOnWriteArraySet listeners, int eventFlag, a_2 event) {
    }

    /** An event sent to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Runs for each listener once a round of events is done. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
