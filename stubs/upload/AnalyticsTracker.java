// Stand-in for the RTM library's event uploader (not served by any registry): writes the payload to the log instead
// of sending it.
package upload;

import android.util.Log;

import androidx.annotation.NonNull;

import rtmlib.UploadResult;

public final class AnalyticsTracker {
    @NonNull
    private final String eventPayload;

    public AnalyticsTracker(@NonNull String eventPayload) {
        this.eventPayload = eventPayload;
    }

    @NonNull
    public UploadResult upload() {
        Log.i("RTM", "upload " + eventPayload);
        return UploadResult.success();
    }

    /** Uploads and leaves the result unread. */
    public void send() {
        upload();
    }
}
