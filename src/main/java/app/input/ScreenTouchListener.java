/*
 * Forwards each touch event it receives to the ScreenReporter, tagged with the screen given at
 * construction.
 */
package app.input;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.metrica.MviScreen;
import reporting.mvi.ScreenReporter;

public final class ScreenTouchListener implements TouchEventDispatcher.TouchListener {
    public final MviScreen screen;
    public final ScreenReporter reporter;

    /**
     * Both arguments are checked here, so a null screen or reporter fails at construction instead
     * of on the first touch.
     */
    public ScreenTouchListener(MviScreen redirectionScreen, ScreenReporter reporter) {
        Intrinsics.checkNotNullParameter(redirectionScreen, "mviScreen");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.screen = redirectionScreen;
        this.reporter = reporter;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        reporter.onTouchEvent(screen, motionEvent);
    }
}
