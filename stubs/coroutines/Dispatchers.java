// Stand-in for the renamed copy of kotlinx.coroutines.Dispatchers (served library): hands the background dispatcher on to the real Dispatchers.IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    /** Work off the main thread that may block on disk or IPC. */
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
