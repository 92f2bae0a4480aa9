package callbacks;

import com.yandex.pulse.metrics.MetricsLogUploader;
import com.yandex.pulse.metrics.UploadController;

/**
 * Upload callback merged by the code shrinker: the kind picks the caller's action on the target.
 * Kind 16: the metrics upload controller learns how its upload went.
 */
public final class IndexedCallback implements MetricsLogUploader.Callback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onUploadComplete(int responseCode) {
        // Only kind 16 has an action; any other kind throws at the first upload result instead of
        // being ignored.
        switch (this.kind) {
            // Kind 16 needs an UploadController as its target, or the cast below throws.
            case 16:
                ((UploadController) this.target).onUploadComplete(responseCode);
                return;
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}
