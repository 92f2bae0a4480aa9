// Stand-in for myTracker's MyTrackerAttribution (the myTracker SDK is not served by any registry).
package com.my.tracker;

public final class MyTrackerAttribution {
}
