/*
 * Forwards lifecycle events to a back-stack entry. ON_CREATE calls its onViewCreated and
 * ON_DESTROY calls its onViewDestroy. Other events, and calls with onAny set, do nothing.
 */
package com.yandex.passport.internal.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FragmentBackStack_BackStackEntry_LifecycleAdapter implements GeneratedAdapter {
    public final FragmentBackStack.BackStackEntry mReceiver;

    public FragmentBackStack_BackStackEntry_LifecycleAdapter(FragmentBackStack.BackStackEntry backStackEntry) {
        this.mReceiver = backStackEntry;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // When a logger is given, the method runs only if approveCall allows it, which
                // keeps the same method from running twice for this event. Without a logger the
                // call always goes through.
                if (!hasLogger || logger.approveCall("onViewCreated", 1)) {
                    this.mReceiver.onViewCreated();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (!hasLogger || logger.approveCall("onViewDestroy", 1)) {
                    this.mReceiver.onViewDestroy();
                }
            }
        }
    }
}
