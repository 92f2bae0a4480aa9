// Stand-in for Firebase's analytics accessor of the ktx library (Firebase.analytics, renamed by R8; firebase-analytics-ktx is not served here).
package firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    /** The analytics of the default app. */
    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
