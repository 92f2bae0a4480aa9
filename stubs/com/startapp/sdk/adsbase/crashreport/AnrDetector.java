// Stand-in for a StartApp SDK class (AnrDetector; the StartApp SDK is not served by any registry).
package com.startapp.sdk.adsbase.crashreport;

import android.content.Context;

public class AnrDetector {
    public AnrDetector(Context context, String reportUrl, int maxCount, double sampleRate) {
    }
}
