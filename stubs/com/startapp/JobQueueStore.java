// Stand-in for a StartApp SDK class (JobQueueStore; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

public class JobQueueStore {
    public JobQueueStore(Context context) {
    }
}
