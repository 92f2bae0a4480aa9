// Stand-in for myTracker's MyTracker (the myTracker SDK is not served by any registry): only the nested listener the code names.
package com.my.tracker;

public final class MyTracker {
    private MyTracker() {
    }

    /** Receives the install attribution. */
    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }
}
