/*
 * Lifecycle adapter that maps create and destroy events to the ScreenshotDisabler's onCreate and
 * onDestroy. Other events and the on-any pass do nothing.
 */
package com.yandex.passport.internal.ui.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ScreenshotDisabler_LifecycleAdapter implements GeneratedAdapter {
    public final ScreenshotDisabler mReceiver;

    public ScreenshotDisabler_LifecycleAdapter(ScreenshotDisabler screenshotDisabler) {
        this.mReceiver = screenshotDisabler;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is present, the method runs only if approveCall returns true for its
            // name; with no logger it always runs.
            if (!hasLogger || methodCallsLogger.approveCall("onCreate", 1)) {
                this.mReceiver.onCreate();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("onDestroy", 1))) {
            this.mReceiver.onDestroy();
        }
    }
}
