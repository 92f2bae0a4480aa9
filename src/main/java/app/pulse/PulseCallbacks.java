/*
 * Enter, exit and reset callbacks, all marked to run on the main thread.
 */
package app.pulse;

import androidx.annotation.MainThread;

public interface PulseCallbacks {
    @MainThread
    void onEnter();

    @MainThread
    void onExit();

    @MainThread
    void onReset();
}
