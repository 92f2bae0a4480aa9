// Stand-in for a StartApp SDK class (TrackerQueue; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import java.util.concurrent.Executor;

public class TrackerQueue {
    public TrackerQueue(Context context, LazyValue<Executor> executor, ValueFactory clock) {
    }
}
