/*
 * Forwards MVI screen lifecycle and input callbacks to a MviEventsReporter unless it was built
 * with disabled set to true; in that case every callback does nothing beyond its parameter checks.
 * Lifecycle callbacks also write a debug line tagged MVI-REPORTER naming the screen. Key and touch
 * events are forwarded without logging, and only when non-null.
 */
package reporting.mvi;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.yandex.metrica.MviEventsReporter;
import com.yandex.metrica.MviMetricsReporter;
import com.yandex.metrica.MviScreen;
import com.yandex.metrica.MviTimestamp;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingScreenListener implements ScreenReporter {
    public final boolean disabled;
    public final MviEventsReporter reporter;

    public LoggingScreenListener(MviEventsReporter reporter, boolean disabled) {
        this.reporter = reporter;
        this.disabled = disabled;
    }

    @Override
    public final void onCreate(MviScreen screen, Bundle bundle, MviTimestamp mviTimestamp, MviMetricsReporter.StartupType startupType) {
        // Parameter checks run before the disabled test, so a null screen or timestamp fails even
        // when reporting is off; bundle and startupType may be null.
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(mviTimestamp, "timestamp");
        if (!this.disabled) {
            // Forwarding comes before logging, so the event has already reached the reporter if
            // building the log line fails.
            this.reporter.onCreate(screen, bundle, mviTimestamp, startupType);
            StringBuilder builder = new StringBuilder("onCreate called for ");
            // Requires screen to be a FragmentMviScreen; any other MviScreen makes this cast throw
            // ClassCastException.
            builder.append(((FragmentMviScreen) screen).simpleName);
            builder.append(" with startupType is ");
            // A null startupType is appended as the text null.
            builder.append(startupType);
            Log.d("MVI-REPORTER", builder.toString());
        }
    }

    @Override
    public final void onDestroy(MviScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        if (!this.disabled) {
            // Same order as onCreate: forward first, then log through the FragmentMviScreen cast.
            this.reporter.onDestroy(screen);
            StringBuilder builder = new StringBuilder("onDestroyed called for ");
            builder.append(((FragmentMviScreen) screen).simpleName);
            Log.d("MVI-REPORTER", builder.toString());
        }
    }

    @Override
    public final void onFirstFrameDrawn(MviScreen screen, MviTimestamp mviTimestamp) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(mviTimestamp, "timestamp");
        if (!this.disabled) {
            // Forwarded as a first-frame event; the log line says onFirstTimeDrawn, which is the
            // text to search for in logs.
            this.reporter.onFirstFrameDrawn(screen, mviTimestamp);
            StringBuilder builder = new StringBuilder("onFirstTimeDrawn called for ");
            builder.append(((FragmentMviScreen) screen).simpleName);
            Log.d("MVI-REPORTER", builder.toString());
        }
    }

    @Override
    public final void onFullyDrawn(MviScreen screen, MviTimestamp mviTimestamp) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(mviTimestamp, "timestamp");
        if (!this.disabled) {
            this.reporter.onFullyDrawn(screen, mviTimestamp);
            StringBuilder builder = new StringBuilder("onFullyDrawn called for ");
            builder.append(((FragmentMviScreen) screen).simpleName);
            Log.d("MVI-REPORTER", builder.toString());
        }
    }

    @Override
    public final void onKeyEvent(MviScreen screen, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // keyEvent gets no Intrinsics check; a null one is dropped, and no key event is logged.
        if (!this.disabled && keyEvent != null) {
            this.reporter.onKeyEvent(screen, keyEvent);
        }
    }

    @Override
    public final void onStart(MviScreen screen, MviTimestamp mviTimestamp) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(mviTimestamp, "timestamp");
        if (!this.disabled) {
            this.reporter.onStart(screen, mviTimestamp);
            StringBuilder builder = new StringBuilder("onStart called for ");
            builder.append(((FragmentMviScreen) screen).simpleName);
            Log.d("MVI-REPORTER", builder.toString());
        }
    }

    @Override
    public final void onStop(MviScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        if (!this.disabled) {
            this.reporter.onStop(screen);
            StringBuilder builder = new StringBuilder("onStop called for ");
            builder.append(((FragmentMviScreen) screen).simpleName);
            Log.d("MVI-REPORTER", builder.toString());
        }
    }

    @Override
    public final void onTouchEvent(MviScreen screen, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Same handling as onKeyEvent: null motion events are dropped and the others are forwarded
        // without logging.
        if (!this.disabled && motionEvent != null) {
            this.reporter.onTouchEvent(screen, motionEvent);
        }
    }
}
