// Stand-in for ironSource's IronLog (not served by any registry): writes to the log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
