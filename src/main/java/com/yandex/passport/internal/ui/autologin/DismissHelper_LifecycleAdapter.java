/*
 * Routes lifecycle events to the observer's annotated methods: ON_RESUME calls onResume and
 * ON_PAUSE calls onPause. Any other event, or an ON_ANY pass, does nothing.
 */
package com.yandex.passport.internal.ui.autologin;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DismissHelper_LifecycleAdapter implements GeneratedAdapter {

    public final DismissHelper mReceiver;

    public DismissHelper_LifecycleAdapter(DismissHelper receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger the method runs directly; with one, it runs only when the logger
            // approves the call.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}
