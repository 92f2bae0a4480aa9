/*
 * Lazily creates one shared FirebaseAnalytics instance for the default FirebaseApp, using
 * double-checked locking on lock; the default app must already be initialized.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    /**
     * volatile lets threads that skip the lock on the fast path see a fully created instance.
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (lock) {
                // Checked again inside the lock so that two threads racing past the first check
                // still create only one instance.
                if (analytics == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                    AnalyticsHolder.analytics = instance;
                }
            }
        }
        FirebaseAnalytics result = AnalyticsHolder.analytics;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
