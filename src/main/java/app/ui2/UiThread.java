/*
 * Runs work on the Android main thread from any thread. A caller that is already on the main
 * thread runs the work inline. Any other caller hands it to an optional executor when one is set,
 * or else posts it to a handler bound to the main looper.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class UiThread {
    public static final UiThread INSTANCE = new UiThread();
    /**
     * Created when the class loads and tied to the main looper, so anything posted to it runs on
     * the main thread.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * This field is null until the setter is called. Once it is set, it replaces the handler for
     * calls made off the main thread.
     */
    private static Executor uiExecutor;

    private UiThread() {
    }

    @VisibleForTesting
    public static void getUiExecutor$vungle_ads_release$annotations() {
    }

    public final Executor getUiExecutor$vungle_ads_release() {
        return uiExecutor;
    }

    public final void setUiExecutor$vungle_ads_release(Executor executor) {
        uiExecutor = executor;
    }

    public final boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        // If there is no main looper, the caller is treated as off the main thread.
        if (mainLooper == null) {
            return false;
        }
        return mainLooper.isCurrentThread();
    }

    public final void runOnUiThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        if (isMainThread()) {
            // The runnable runs synchronously, so it has finished by the time this method returns.
            runnable.run();
            return;
        }
        // The field is read into a local once, so a concurrent call to the setter cannot change
        // which executor this call uses.
        Executor executor = uiExecutor;
        if (executor != null) {
            if (executor != null) {
                executor.execute(runnable);
            }
        } else {
            // The runnable goes to the end of the main message queue and runs later, after this
            // method has returned.
            UI_HANDLER.post(runnable);
        }
    }
}
