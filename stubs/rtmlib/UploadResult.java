// Stand-in for the RTM library's UploadResult (not served by any registry): the outcome of one upload.
package rtmlib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UploadResult {

    private UploadResult(boolean success, @Nullable Throwable error) {
    }

    @NonNull
    public static UploadResult success() {
        return new UploadResult(true, null);
    }

    /** The outcome of an upload that threw. */
    @NonNull
    public static UploadResult fromThrowable(@NonNull Throwable error) {
        return new UploadResult(false, error);
    }
}
