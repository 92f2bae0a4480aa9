/*
 * Routes lifecycle events to a DomikStatefulReporter, calling its onCreate on ON_CREATE and its
 * onDestroy on ON_DESTROY; every other event is ignored.
 */
package com.yandex.passport.internal.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DomikStatefulReporter_LifecycleAdapter implements GeneratedAdapter {
    public final DomikStatefulReporter mReceiver;

    public DomikStatefulReporter_LifecycleAdapter(DomikStatefulReporter domikStatefulReporter) {
        this.mReceiver = domikStatefulReporter;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger;
        if (methodCallsLogger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        // Calls flagged onAny are skipped, so the receiver's methods run only on the
        // event-specific dispatch.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, the call runs only if the logger approves it; without one, it
            // always runs.
            if (hasLogger && !methodCallsLogger.approveCall("onCreate", 1)) {
                return;
            }
            this.mReceiver.onCreate();
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("onDestroy", 1))) {
            this.mReceiver.onDestroy();
        }
    }
}
