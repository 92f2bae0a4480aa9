/*
 * Callback contract for MVI screen events, with the same methods LoggingScreenListener forwards to
 * MviEventsReporter. Annotations state the threading: create, start, stop and destroy run on the
 * main thread, first-frame and fully-drawn come from any thread, and key and touch events are
 * unannotated.
 */
package reporting.mvi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import com.yandex.metrica.MviMetricsReporter;
import com.yandex.metrica.MviScreen;
import com.yandex.metrica.MviTimestamp;

public interface ScreenReporter {
    @MainThread
    void onCreate(MviScreen mviScreen, Bundle bundle, MviTimestamp mviTimestamp, MviMetricsReporter.StartupType startupType);

    @MainThread
    void onDestroy(MviScreen mviScreen);

    @AnyThread
    void onFirstFrameDrawn(MviScreen mviScreen, MviTimestamp mviTimestamp);

    @AnyThread
    void onFullyDrawn(MviScreen mviScreen, MviTimestamp mviTimestamp);

    /**
     * Implementations may receive a null keyEvent; LoggingScreenListener drops nulls.
     */
    void onKeyEvent(MviScreen mviScreen, KeyEvent keyEvent);

    @MainThread
    void onStart(MviScreen mviScreen, MviTimestamp mviTimestamp);

    @MainThread
    void onStop(MviScreen mviScreen);

    void onTouchEvent(MviScreen mviScreen, MotionEvent motionEvent);
}
