// Stand-in for a StartApp SDK class (AnrWatchdog; the StartApp SDK is not served by any registry): watches the main thread; the stand-in watches nothing.
package com.startapp.sdk.adsbase.crashreport;

import com.startapp.sdk.components.AuthorizationUrlPropertiesArgMethod;
import com.startapp.sdk.components.BooleanArgMethodTwo;

public class AnrWatchdog {
    public AuthorizationUrlPropertiesArgMethod listener;
    public AnrDetector detector;
    public BooleanArgMethodTwo probe;

    public AnrWatchdog(long timeoutMs, boolean silent) {
    }

    public void start() {
    }
}
