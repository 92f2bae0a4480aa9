// Stand-in for the RTM library's UploadScheduler (not served by any registry): where finished reports are handed for
// upload.
package rtmlib;

import androidx.annotation.NonNull;

public interface UploadScheduler {
    void scheduleUpload(@NonNull String payload);
}
