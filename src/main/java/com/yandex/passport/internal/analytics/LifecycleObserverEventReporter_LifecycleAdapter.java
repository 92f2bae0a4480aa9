/*
 * Forwards ON_CREATE and ON_DESTROY to the matching methods of a LifecycleObserverEventReporter
 * and does nothing for other lifecycle events.
 */
package com.yandex.passport.internal.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleObserverEventReporter_LifecycleAdapter implements GeneratedAdapter {
    public final LifecycleObserverEventReporter mReceiver;

    public LifecycleObserverEventReporter_LifecycleAdapter(LifecycleObserverEventReporter lifecycleObserverEventReporter) {
        this.mReceiver = lifecycleObserverEventReporter;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger;
        if (methodCallsLogger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        // Returning on onAny keeps each receiver method from also running on the generic any-event
        // pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (hasLogger && !methodCallsLogger.approveCall("onCreate", 1)) {
                return;
            }
            this.mReceiver.onCreate();
            return;
        }
        // A null logger means no approval step; otherwise approveCall returning false suppresses
        // onDestroy, just as it does onCreate above.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("onDestroy", 1))) {
            this.mReceiver.onDestroy();
        }
    }
}
