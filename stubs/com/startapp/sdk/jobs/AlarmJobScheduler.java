// Stand-in for a StartApp SDK class (AlarmJobScheduler; the StartApp SDK is not served by any registry).
package com.startapp.sdk.jobs;

import android.content.Context;

public class AlarmJobScheduler {
    public AlarmJobScheduler(Context context) {
    }
}
