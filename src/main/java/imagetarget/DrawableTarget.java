package imagetarget;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

/**
 * Receives the stages of an image load; every callback runs on the main thread.
 */
public interface DrawableTarget {
    /**
     * Start image loading request.
     */
    @MainThread
    public void onStart(Drawable drawable);

    /**
     * Image load was successful.
     */
    @MainThread
    public void onSuccess(Drawable drawable);

    /**
     * Image loading was unsuccessful.
     */
    @MainThread
    public void onError(Drawable drawable);
}
