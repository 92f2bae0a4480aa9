package androidx.activity;

import android.view.WindowManager;

import app.bridge.FullScreenBridge;
import app.pulse.PulseTracker;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;

/**
 * R8-merged runnables of the app: the mode picks the caller's body, the captured object is that
 * caller.
 */
public final class c_2 implements Runnable {
    public final Object c;
    public final int mode;

    public c_2(Object outer, int mode) {
        this.c = outer;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Each mode casts c to its own owner type, so a runnable built with a mismatched pair
        // throws ClassCastException.
        switch (mode) {
            case 21:
                // Posted by changePassword(): asks for the change-password page.
                SuspiciousEnterFragment.onChangePasswordRequested((SuspiciousEnterFragment) c);
                return;
            case 22:
                // The pulse scheduler fired: the listeners are flushed once.
                ((PulseTracker) c).flushListeners();
                return;
            case 23:
                // The page hid its sensitive data: screenshots of the window are allowed again.
                ((FullScreenBridge) c).activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
            default:
                // Modes other than 21 to 23 throw rather than silently doing nothing.
                throw new IllegalStateException("Unknown runnable mode " + mode);
        }
    }
}
