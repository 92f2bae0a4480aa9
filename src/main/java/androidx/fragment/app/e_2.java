package androidx.fragment.app;

import com.yandex.pulse.metrics.UploadScheduler;

/**
 * R8-merged lambda class of the app: the mode picks the caller's body, c is the captured object.
 * Mode 16 is the metrics manager acting as the upload scheduler's host.
 */
public final class e_2 implements UploadScheduler.Host {
    public final Object c;
    public final int mode;

    public e_2(Object c, int mode) {
        this.c = c;
        this.mode = mode;
    }
}
