/*
 * Builds the ANR watchdog from the remote ANR config held by MetaData, and starts it only when
 * that config exists and is enabled.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.crashreport.ANRRemoteConfig;
import com.startapp.sdk.adsbase.crashreport.AnrDetector;
import com.startapp.sdk.adsbase.crashreport.AnrWatchdog;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

public final class AnrDetectorFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public AnrDetectorFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        ANRRemoteConfig session = MetaData.INSTANCE.getAnrConfig();
        // With no ANR config the timeout falls back to 2000 ms and silent is false, so a watchdog
        // is still returned, just never started.
        long timeoutMs = session != null ? session.getTimeout() : 2_000L;
        boolean silent = session != null && session.isSilent();
        AnrWatchdog watchdog = new AnrWatchdog(timeoutMs, silent);
        // The listener, detector and optional probe are assigned before start() so they are in
        // place once the watchdog runs. A disabled config returns the watchdog without them and
        // unstarted.
        if (session != null && session.isEnabled()) {
            watchdog.listener = new AuthorizationUrlPropertiesArgMethod(session);
            watchdog.detector = new AnrDetector(
                appContext,
                session.getReportUrl(),
                session.getMaxCount(),
                session.getSampleRate());
            // The probe is attached only when reporting is enabled as well; otherwise the started
            // watchdog has no probe.
            if (session.isReportingEnabled()) {
                watchdog.probe = new BooleanArgMethodTwo(this);
            }
            watchdog.start();
        }
        return watchdog;
    }
}
