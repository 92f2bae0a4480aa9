// Stand-in for the Vungle SDK's analytics client (not served by any registry): the error-report call, which writes the error to the log.
package sdkmethods;

import android.util.Log;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ErrorReporter {
    public static void report(Sdk$SDKError.b_2 error, String message, String placementId, String creativeId, String eventId) {
        Log.w("VungleAnalytics", "error: " + message + " placement=" + placementId + " creative=" + creativeId + " event=" + eventId);
    }
}
