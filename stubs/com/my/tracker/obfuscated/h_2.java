// Stand-in for a myTracker SDK class (obfuscated obfuscated.h; the myTracker SDK is not served by any registry): the posted attribution callback.
package com.my.tracker.obfuscated;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

public final class h_2 {
    public static void b(MyTracker.AttributionListener listener, MyTrackerAttribution attribution) {
        listener.onReceiveAttribution(attribution);
    }
}
